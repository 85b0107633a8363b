/*
 * Presents a native list of calls as a java.util List, so indexing, iteration and the standard
 * collection methods work on it. get, set, size and the add and remove overrides each forward to a
 * private do-method, which passes the list's native address to enginesdkJNI. isEmpty and clear
 * call the native side directly. Elements come back as unowned Call wrappers, or as null when the
 * native address is zero. Structural changes bump modCount, so iterators inherited from
 * AbstractList throw ConcurrentModificationException after a change made through these methods.
 */
package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Calls extends AbstractList<Call> implements RandomAccess {
  /**
   * Native address of the list; zero after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Calls(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Calls obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The owned flag is cleared before delete, so the pointer is returned unfreed. A null argument
   * gives 0, and an unowned object throws RuntimeException.
   */
  public static long swigRelease(Calls obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  /**
   * Frees only when owned and clears the flag first, so a repeated delete or a later finalize
   * frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Calls(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(int arg0, Call arg1) {
    // Index insert goes through the SWIG_1 entry; the one-argument overload below appends through
    // SWIG_0.
    enginesdkJNI.Calls_doAdd__SWIG_1(swigCPtr, this, arg0, Call.getCPtr(arg1), arg1);
  }

  private void doAdd(Call arg0) {
    enginesdkJNI.Calls_doAdd__SWIG_0(swigCPtr, this, Call.getCPtr(arg0), arg0);
  }

  private int doCapacity() {
    return enginesdkJNI.Calls_doCapacity(swigCPtr, this);
  }

  private Call doGet(int arg0) {
    long cPtr = enginesdkJNI.Calls_doGet(swigCPtr, this, arg0);
    // Zero address gives null, otherwise an unowned Call that does not free the native element.
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  private Call doRemove(int arg0) {
    // The removed element comes back under the same null-on-zero, unowned rule as doGet.
    long cPtr = enginesdkJNI.Calls_doRemove(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  private void doRemoveRange(int arg0, int arg1) {
    enginesdkJNI.Calls_doRemoveRange(swigCPtr, this, arg0, arg1);
  }

  private void doReserve(int n) {
    enginesdkJNI.Calls_doReserve(swigCPtr, this, n);
  }

  private Call doSet(int arg0, Call arg1) {
    long cPtr = enginesdkJNI.Calls_doSet(swigCPtr, this, arg0, Call.getCPtr(arg1), arg1);
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  private int doSize() {
    return enginesdkJNI.Calls_doSize(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public Calls() {
    this(enginesdkJNI.new_Calls__SWIG_0(), true);
  }

  public Calls(Calls other) {
    // A null other is sent as address 0; the result is a new owned native list.
    this(enginesdkJNI.new_Calls__SWIG_1(getCPtr(other), other), true);
  }

  public Calls(int count, Call value) {
    this(enginesdkJNI.new_Calls__SWIG_2(count, Call.getCPtr(value), value), true);
  }

  @Override
  public Call get(int index) {
    return doGet(index);
  }

  @Override
  public Call set(int index, Call val) {
    // Replacing an element is not structural, so modCount stays unchanged and open iterators stay
    // valid.
    return doSet(index, val);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean isEmpty() {
    return enginesdkJNI.Calls_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    enginesdkJNI.Calls_clear(swigCPtr, this);
  }

  @Override
  public boolean add(Call val) {
    // Returns true, as List.add requires when the element was accepted.
    ++modCount;
    doAdd(val);
    return true;
  }

  @Override
  public void add(int index, Call val) {
    ++modCount;
    doAdd(index, val);
  }

  @Override
  public Call remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public Calls(Iterable<Call> list) {
    // Starts from an empty owned native list and appends in iteration order; a null list throws
    // NullPointerException.
    this();
    for (Call elem : list)
      add(elem);
  }

  public Calls(Call[] collection) {
    this();
    // Reserves the array length before appending; a null array throws NullPointerException at
    // collection.length.
    reserve(collection.length);
    for (Call e : collection) add(e);
  }

}
