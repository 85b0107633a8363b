/*
 * A java.util.List of Conference.Participant backed by a native container: every read and write
 * goes through enginesdkJNI on swigCPtr. AbstractList builds iteration and the remaining list
 * methods on get, set, add, remove and size. The modCount increments in the structural operations
 * let its iterators detect changes made during iteration. swigCMemOwn decides whether delete frees
 * the native container.
 */
package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed access as cheap, so generic algorithms loop with get(i) instead of an
 * iterator.
 */
public class Participants extends AbstractList<Conference.Participant>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Participants(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(Conference.Participant value) {
    enginesdkJNI.Participants_doAdd__SWIG_0(swigCPtr, this, Conference.Participant.getCPtr(value), value);
  }

  private void doAdd(int index, Conference.Participant value) {
    enginesdkJNI.Participants_doAdd__SWIG_1(swigCPtr, this, index, Conference.Participant.getCPtr(value), value);
  }

  private int doCapacity() {
    return enginesdkJNI.Participants_doCapacity(swigCPtr, this);
  }

  /**
   * Passes false as the ownership flag: the element stays in the container and the returned
   * wrapper never frees it.
   */
  private Conference.Participant doGet(int index) {
    return new Conference.Participant(enginesdkJNI.Participants_doGet(swigCPtr, this, index), false);
  }

  /**
   * Passes true as the ownership flag, since the removed element is no longer held by the
   * container and becomes the wrapper's to free.
   */
  private Conference.Participant doRemove(int index) {
    return new Conference.Participant(enginesdkJNI.Participants_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    enginesdkJNI.Participants_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    enginesdkJNI.Participants_doReserve(swigCPtr, this, n);
  }

  /**
   * Wraps the native element returned by the replacement with ownership true, the same as
   * doRemove.
   */
  private Conference.Participant doSet(int index, Conference.Participant value) {
    return new Conference.Participant(enginesdkJNI.Participants_doSet(swigCPtr, this, index, Conference.Participant.getCPtr(value), value), true);
  }

  private int doSize() {
    return enginesdkJNI.Participants_doSize(swigCPtr, this);
  }

  public Participants(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(Participants obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  public static long swigRelease(Participants obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public Participants() {
    this(enginesdkJNI.new_Participants__SWIG_0(), true);
  }

  public Participants(Participants in) {
    this(enginesdkJNI.new_Participants__SWIG_1(getCPtr(in), in), true);
  }

  public Participants(int n, Conference.Participant value) {
    this(enginesdkJNI.new_Participants__SWIG_2(n, Conference.Participant.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty native list and appends each element in iteration order; the array form
   * below reserves in.length slots first.
   */
  public Participants(Iterable<Conference.Participant> in) {
    this();
    for (Conference.Participant x : in)
      add(x);
  }

  public Participants(Conference.Participant[] in) {
    this();
    reserve(in.length);
    for (Conference.Participant x : in)
      add(x);
  }

  /**
   * Always returns true, as the Collection contract requires when an element was added.
   */
  public boolean add(Conference.Participant x) {
      ++modCount;
      doAdd(x);
      return true;
    }

  public int capacity() {
    return doCapacity();
  }

  public void clear() {
    enginesdkJNI.Participants_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return enginesdkJNI.Participants_isEmpty(swigCPtr, this);
  }

  /**
   * Structural, so modCount is bumped before the native removal.
   */
  public Conference.Participant remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

  public Conference.Participant get(int index) {
        return doGet(index);
      }

  /**
   * Replacement is not structural, so modCount is left unchanged and open iterators remain valid.
   */
  public Conference.Participant set(int index, Conference.Participant x) {
        return doSet(index, x);
      }

  public void add(int index, Conference.Participant x) {
        ++modCount;
        doAdd(index, x);
      }

}
