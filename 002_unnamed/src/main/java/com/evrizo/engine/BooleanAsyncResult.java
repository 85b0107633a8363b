/*
 * Wraps a native result object, reached through a raw pointer, that holds an integer result code
 * and a boolean value. Both getters read from native code on every call. delete() frees the native
 * object only when swigCMemOwn is set.
 */
package com.evrizo.engine;

public class BooleanAsyncResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public BooleanAsyncResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BooleanAsyncResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(BooleanAsyncResult obj) {
    if (obj != null) {
      // Releasing a wrapper that does not own its native object throws rather than hand out a
      // pointer it cannot give away.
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

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After the first pass the pointer is 0, so later delete() calls, including the one from
    // finalize, skip native code.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_BooleanAsyncResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getResultCode() {
    // After delete() this passes pointer 0 to native code.
    return enginesdkJNI.BooleanAsyncResult_getResultCode(swigCPtr, this);
  }

  public boolean getValue() {
    return enginesdkJNI.BooleanAsyncResult_getValue(swigCPtr, this);
  }

}
