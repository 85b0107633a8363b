/*
 * Wraps a handle for the outcome of a conference-list request and exposes an int result code plus
 * the value as a Conferences list. delete passes the handle to delete_ConferencesAsyncResult only
 * while swigCMemOwn is set, then zeroes it. Repeated calls therefore do nothing, and so does the
 * later call from finalize.
 */
package com.evrizo.engine;

public class ConferencesAsyncResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConferencesAsyncResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConferencesAsyncResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ConferencesAsyncResult obj) {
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
        enginesdkJNI.delete_ConferencesAsyncResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getResultCode() {
    return enginesdkJNI.ConferencesAsyncResult_getResultCode(swigCPtr, this);
  }

  public Conferences getValue() {
    // Each call wraps the returned handle in a new Conferences marked as owned.
    return new Conferences(enginesdkJNI.ConferencesAsyncResult_getValue(swigCPtr, this), true);
  }

}
