package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List of @ref StringPair values.
 */
public class StringPairVector extends AbstractList<StringPair> implements RandomAccess {
  /**
   * All elements live in a native vector. Structural changes bump modCount so that AbstractList
   * iterators fail fast.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public StringPairVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long getCPtr(StringPairVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long swigRelease(StringPairVector obj) {
    // Only an owning wrapper can give up ownership. Otherwise this reports a failure and returns
    // 0.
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
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public synchronized void delete() {
    // Idempotent, because a second call finds the pointer already 0.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_StringPairVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void finalize() {
    delete();
  }
  
  /**
   * Constructs an empty vector.
   */
  public StringPairVector() {
    this(enginesdkJNI.new_StringPairVector__SWIG_0(), true);
  }
  
  /**
   * Instantiates a vector by copying the content of another.
   */
  public StringPairVector(StringPairVector another) {
    this(enginesdkJNI.new_StringPairVector__SWIG_1(StringPairVector.getCPtr(another), another), true);
  }
  
  /**
   * Instantiates a vector filled with a sequence of equal values.
   */
  public StringPairVector(int n, StringPair value) {
    // Fills with n entries equal to value. For example, n=3 gives size 3.
    this(enginesdkJNI.new_StringPairVector__SWIG_2(n, StringPair.getCPtr(value), value), true);
  }
  
  /**
   * Returns true if the vector is empty.
   */
  public boolean isEmpty() {
    return enginesdkJNI.StringPairVector_isEmpty(swigCPtr, this);
  }
  
  /**
   * Returns the number of elements currently being owned by this vector.
   */
  public int size() {
    return doSize();
  }
  
  /**
   * Returns the number of elements the vector can hold before requiring a reallocation.
   */
  public int capacity() {
    return doCapacity();
  }
  
  /**
   * Reserves capacity for at least @e n elements.
   */
  public void reserve(int n) {
    doReserve(n);
  }
  
  /**
   * Returns the element associated to the given index.
   */
  public StringPair get(int index) {
    return doGet(index);
  }
  
  /**
   * Sets the element associated to the given index.
   */
  public StringPair set(int index, StringPair value) {
    return doSet(index, value);
  }
  
  /**
   * Appends the given element to the vector.
   */
  public boolean add(StringPair value) {
    // modCount is bumped before the native add, so any open iterator detects the change.
    modCount++;
    doAdd(value);
    return true;
  }
  
  /**
   * Inserts a @e val in the given position.
   */
  public void add(int index, StringPair value) {
    modCount++;
    doAdd(index, value);
  }
  
  /**
   * Removes the specified element from the vector.
   */
  public StringPair remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * Removes the elements included in the interval @p [from, to).
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // Removes the half-open range. removeRange(1,3) on 5 elements leaves 3.
    doRemoveRange(fromIndex, toIndex);
  }
  
  /**
   * Clears the vector.
   */
  public void clear() {
    enginesdkJNI.StringPairVector_clear(swigCPtr, this);
  }
  
  private int doSize() {
    return enginesdkJNI.StringPairVector_doSize(swigCPtr, this);
  }
  
  private int doCapacity() {
    return enginesdkJNI.StringPairVector_doCapacity(swigCPtr, this);
  }
  
  private void doReserve(int n) {
    enginesdkJNI.StringPairVector_doReserve(swigCPtr, this, n);
  }
  
  private StringPair doGet(int index) {
    // The returned wrapper does not own the element, so deleting it frees nothing and the vector
    // keeps the element.
    return new StringPair(enginesdkJNI.StringPairVector_doGet(swigCPtr, this, index), false);
  }
  
  private StringPair doSet(int index, StringPair value) {
    // The returned wrapper owns its native object and frees it on delete or finalize.
    return new StringPair(enginesdkJNI.StringPairVector_doSet(swigCPtr, this, index, StringPair.getCPtr(value), value), true);
  }
  
  private void doAdd(StringPair value) {
    // The wrapper is passed alongside its pointer, which keeps it reachable during the native
    // call.
    enginesdkJNI.StringPairVector_doAdd__SWIG_0(swigCPtr, this, StringPair.getCPtr(value), value);
  }
  
  private void doAdd(int index, StringPair value) {
    enginesdkJNI.StringPairVector_doAdd__SWIG_1(swigCPtr, this, index, StringPair.getCPtr(value), value);
  }
  
  private StringPair doRemove(int index) {
    // The removed element comes back owned, and it is freed when its wrapper is deleted or
    // finalized.
    return new StringPair(enginesdkJNI.StringPairVector_doRemove(swigCPtr, this, index), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    enginesdkJNI.StringPairVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  /**
   * Creates an instance initialized from an array of elements.
   */
  public StringPairVector(StringPair[] arr) {
    this();
    // Reserving once up front avoids repeated reallocation. A 3-element array gives a capacity of
    // at least 3.
    reserve(arr.length);
    for (StringPair value : arr)
      add(value);
  }
  
  /**
   * Creates an instance initialized from another collection.
   */
  public StringPairVector(Iterable<StringPair> col) {
    // No reserve here, because an Iterable's size is not known in advance.
    this();
    for (StringPair value : col)
      add(value);
  }
  
}
