/*
 * Wraps a long handle for the outcome of a single-conference request and exposes an int result
 * code plus the value as a Conference. The swigCMemOwn flag decides whether delete hands the
 * handle to enginesdkJNI.delete_ConferenceAsyncResult. delete then zeroes the handle, so a second
 * delete, including the one from finalize, does nothing.
 */
package com.evrizo.engine;

public class ConferenceAsyncResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConferenceAsyncResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConferenceAsyncResult obj) {
    // A null wrapper maps to handle 0, so callers can pass null straight through.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ConferenceAsyncResult obj) {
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
        enginesdkJNI.delete_ConferenceAsyncResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getResultCode() {
    return enginesdkJNI.ConferenceAsyncResult_getResultCode(swigCPtr, this);
  }

  public Conference getValue() {
    return new Conference(enginesdkJNI.ConferenceAsyncResult_getValue(swigCPtr, this), true);
  }

}
