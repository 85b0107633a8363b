/*
 * Presents a sequence of Conference objects, held behind a handle, as a java.util.List, with
 * RandomAccess marking indexed access as cheap. Public List methods delegate to private do*
 * helpers that call enginesdkJNI with this list's handle. The structural changes add, remove and
 * removeRange bump AbstractList's modCount, so iterators created over this list can detect changes
 * made while they run. Elements returned by get are wrapped as not owned, while those returned by
 * remove and set are wrapped as owned.
 */
package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Conferences extends AbstractList<Conference> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Conferences(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Conferences obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Conferences obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Conferences(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  private void doAdd(int index, Conference x) {
    enginesdkJNI.Conferences_doAdd__SWIG_1(swigCPtr, this, index, Conference.getCPtr(x), x);
  }

  private int doCapacity() {
    return enginesdkJNI.Conferences_doCapacity(swigCPtr, this);
  }

  private Conference doGet(int index) {
    // Marked not owned, so delete or finalize on the returned Conference only zeroes that
    // wrapper's handle.
    return new Conference(enginesdkJNI.Conferences_doGet(swigCPtr, this, index), false);
  }

  private Conference doRemove(int index) {
    // Marked owned, unlike doGet, because the element has been taken out of the list.
    return new Conference(enginesdkJNI.Conferences_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    enginesdkJNI.Conferences_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    enginesdkJNI.Conferences_doReserve(swigCPtr, this, n);
  }

  private Conference doSet(int index, Conference x) {
    return new Conference(enginesdkJNI.Conferences_doSet(swigCPtr, this, index, Conference.getCPtr(x), x), true);
  }

  private int doSize() {
    return enginesdkJNI.Conferences_doSize(swigCPtr, this);
  }

  public boolean add(Conference x) {
    modCount++;
    // add(Conference) returns true every time, as Collection.add requires when the list changes.
    doAdd(x);
    return true;
  }

  public int capacity() {
    return doCapacity();
  }

  public void clear() {
    enginesdkJNI.Conferences_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return enginesdkJNI.Conferences_isEmpty(swigCPtr, this);
  }

  public Conference remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

  public Conferences() {
    this(enginesdkJNI.new_Conferences__SWIG_0(), true);
  }

  public Conferences(Conferences other) {
    this(enginesdkJNI.new_Conferences__SWIG_1(Conferences.getCPtr(other), other), true);
  }

  public Conference get(int index) {
    return doGet(index);
  }

  public Conference set(int index, Conference val) {
    return doSet(index, val);
  }

  public Conferences(Iterable<Conference> list) {
    // Starts from an empty list and appends in iteration order; a null Iterable throws
    // NullPointerException.
    this();
    for (Conference e : list)
      add(e);
  }

  public Conferences(Conference[] initial_elements) {
    this();
    // Capacity for the array's length is reserved before the adds; a null array throws
    // NullPointerException at .length.
    reserve(initial_elements.length);

    for (Conference element : initial_elements) {
      add(element);
    }
  }

  public Conferences(int count, Conference value) {
    // count and value's handle go to enginesdkJNI in one constructor call rather than through a
    // loop of add calls.
    this(enginesdkJNI.new_Conferences__SWIG_2(count, Conference.getCPtr(value), value), true);
  }

  public void add(int index, Conference x) {
    modCount++;
    doAdd(index, x);
  }

  private void doAdd(Conference x) {
    enginesdkJNI.Conferences_doAdd__SWIG_0(swigCPtr, this, Conference.getCPtr(x), x);
  }

}
