package com.evrizo.engine;

/**
 * Represents a pair of strings.
 */
public class StringPair {
  /**
   * Both strings live in native memory, and swigCMemOwn decides whether delete frees them.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public StringPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long getCPtr(StringPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long swigRelease(StringPair obj) {
    if (obj != null) {
      // Only an owning wrapper can give up ownership. Otherwise this reports a failure and returns
      // 0.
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
        enginesdkJNI.delete_StringPair(swigCPtr);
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
  
  public String getFirst() {
    // Reads the native field on every call, with nothing cached on the Java side.
    return enginesdkJNI.StringPair_first_get(swigCPtr, this);
  }
  
  public String getSecond() {
    return enginesdkJNI.StringPair_second_get(swigCPtr, this);
  }
  
  public void setFirst(String value) {
    enginesdkJNI.StringPair_first_set(swigCPtr, this, value);
  }
  
  public void setSecond(String value) {
    enginesdkJNI.StringPair_second_set(swigCPtr, this, value);
  }
  
  /**
   * Creates a new pair.
   */
  public StringPair() {
    this(enginesdkJNI.new_StringPair__SWIG_0(), true);
  }
  
  /**
   * Creates a pair with the given values.
   */
  public StringPair(String first, String second) {
    this(enginesdkJNI.new_StringPair__SWIG_1(first, second), true);
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public StringPair(StringPair value) {
    // Creates a separate native pair owned by this wrapper. A null argument is passed as pointer
    // 0.
    this(enginesdkJNI.new_StringPair__SWIG_2(StringPair.getCPtr(value), value), true);
  }
  
}
