/*
 * Wraps a native transaction object, reached through a raw pointer, and reads its integer result
 * code from native code on each call. The swigCMemOwn flag decides whether delete(), called
 * directly or from finalize, frees the native object.
 */
package com.evrizo.engine;

public class AsyncTransaction {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AsyncTransaction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AsyncTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AsyncTransaction obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      // Ownership is cleared before delete(), so the native object is not freed and the pointer
      // returned here stays usable.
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_AsyncTransaction(swigCPtr);
      }
      // The pointer is zeroed whether or not it was owned, so later calls pass 0 to native code.
      swigCPtr = 0;
    }
  }

  public int getResultCode() {
    return enginesdkJNI.AsyncTransaction_getResultCode(swigCPtr, this);
  }

}
