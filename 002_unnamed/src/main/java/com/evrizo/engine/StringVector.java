package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List of @c std::string values.
 */
public class StringVector extends AbstractList<String> implements RandomAccess {
  /**
   * Elements live in a native vector, and swigCMemOwn decides whether delete frees it.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long swigRelease(StringVector obj) {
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
        enginesdkJNI.delete_StringVector(swigCPtr);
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
  public StringVector() {
    this(enginesdkJNI.new_StringVector__SWIG_0(), true);
  }
  
  /**
   * Instantiates a vector by copying the content of another.
   */
  public StringVector(StringVector another) {
    this(enginesdkJNI.new_StringVector__SWIG_1(StringVector.getCPtr(another), another), true);
  }
  
  /**
   * Instantiates a vector filled with a sequence of equal values.
   */
  public StringVector(int n, String value) {
    // Fills with n entries equal to value. For example, n=2 with "a" gives ["a","a"].
    this(enginesdkJNI.new_StringVector__SWIG_2(n, value), true);
  }
  
  /**
   * Returns true if the vector is empty.
   */
  public boolean isEmpty() {
    return enginesdkJNI.StringVector_isEmpty(swigCPtr, this);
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
  public String get(int index) {
    return doGet(index);
  }
  
  /**
   * Sets the element associated to the given index.
   */
  public String set(int index, String value) {
    return doSet(index, value);
  }
  
  /**
   * Appends the given element to the vector.
   */
  public boolean add(String value) {
    // modCount is bumped before the native add, so any open iterator detects the change.
    modCount++;
    doAdd(value);
    return true;
  }
  
  /**
   * Inserts a @e val in the given position.
   */
  public void add(int index, String value) {
    modCount++;
    doAdd(index, value);
  }
  
  /**
   * Removes the specified element from the vector.
   */
  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * Removes the elements included in the interval @p [from, to).
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // Removes the half-open range. removeRange(0,2) on 4 elements leaves 2.
    doRemoveRange(fromIndex, toIndex);
  }
  
  /**
   * Clears the vector.
   */
  public void clear() {
    enginesdkJNI.StringVector_clear(swigCPtr, this);
  }
  
  private int doSize() {
    return enginesdkJNI.StringVector_doSize(swigCPtr, this);
  }
  
  private int doCapacity() {
    return enginesdkJNI.StringVector_doCapacity(swigCPtr, this);
  }
  
  private void doReserve(int n) {
    enginesdkJNI.StringVector_doReserve(swigCPtr, this, n);
  }
  
  private String doGet(int index) {
    // Strings come back as Java values, so there is no wrapper or ownership to track.
    return enginesdkJNI.StringVector_doGet(swigCPtr, this, index);
  }
  
  private String doSet(int index, String value) {
    // Returns the element that was replaced at index.
    return enginesdkJNI.StringVector_doSet(swigCPtr, this, index, value);
  }
  
  private void doAdd(String value) {
    enginesdkJNI.StringVector_doAdd__SWIG_0(swigCPtr, this, value);
  }
  
  private void doAdd(int index, String value) {
    enginesdkJNI.StringVector_doAdd__SWIG_1(swigCPtr, this, index, value);
  }
  
  private String doRemove(int index) {
    // Returns the removed string.
    return enginesdkJNI.StringVector_doRemove(swigCPtr, this, index);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    enginesdkJNI.StringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  /**
   * Creates an instance initialized from an array of elements.
   */
  public StringVector(String[] arr) {
    this();
    // Reserving once up front avoids repeated reallocation. A 4-element array gives a capacity of
    // at least 4.
    reserve(arr.length);
    for (String value : arr)
      add(value);
  }
  
  /**
   * Creates an instance initialized from another collection.
   */
  public StringVector(Iterable<String> col) {
    // No reserve here, because an Iterable's size is not known in advance.
    this();
    for (String value : col)
      add(value);
  }
  
}
