/*
 * Callback wrapper whose three handlers receive an AsyncTransaction. Java subclasses override
 * onSuccess, onFailure or onTimeout. The no-arg constructor creates a native listener and connects
 * it to this Java instance so native code can reach those overrides. Each handler passes the
 * transaction's raw pointer and the Java object together. Ownership of the native listener is
 * tracked in swigCMemOwn and can be moved with swigReleaseOwnership and swigTakeOwnership.
 */
package com.evrizo.engine;

public class AsyncTransactionListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AsyncTransactionListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AsyncTransactionListener obj) {
    // A null listener yields pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AsyncTransactionListener obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      // The pointer is read before delete() zeroes it, and ownership is dropped first so the
      // native listener is not freed.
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
    // Zeroing the pointer makes a second delete(), for example from finalize, a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_AsyncTransactionListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onFailure(AsyncTransaction transaction) {
  // A null transaction reaches native code as pointer 0 through AsyncTransaction.getCPtr. An
  // exact-class check chooses the plain entry point over the explicit one.
  if (getClass() == AsyncTransactionListener.class) enginesdkJNI.AsyncTransactionListener_onFailure(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction); else enginesdkJNI.AsyncTransactionListener_onFailureSwigExplicitAsyncTransactionListener(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction);
}

  public void onSuccess(AsyncTransaction transaction) {
  if (getClass() == AsyncTransactionListener.class) enginesdkJNI.AsyncTransactionListener_onSuccess(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction); else enginesdkJNI.AsyncTransactionListener_onSuccessSwigExplicitAsyncTransactionListener(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction);
}

  public void onTimeout(AsyncTransaction transaction) {
  if (getClass() == AsyncTransactionListener.class) enginesdkJNI.AsyncTransactionListener_onTimeout(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction); else enginesdkJNI.AsyncTransactionListener_onTimeoutSwigExplicitAsyncTransactionListener(swigCPtr, this, AsyncTransaction.getCPtr(transaction), transaction);
}

  public AsyncTransactionListener() {
    this(enginesdkJNI.new_AsyncTransactionListener(), true);
    // Connecting needs the swigCPtr set by the delegating constructor, so it must come second.
    enginesdkJNI.AsyncTransactionListener_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership before delete() means disconnecting only forgets the pointer and leaves
    // the native listener alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is told of the change, so the Java flag and the native ownership stay in
    // step.
    enginesdkJNI.AsyncTransactionListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.AsyncTransactionListener_change_ownership(this, swigCPtr, true);
  }

}
