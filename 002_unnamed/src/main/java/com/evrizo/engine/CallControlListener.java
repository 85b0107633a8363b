/*
 * Bridges native call-control requests (answer, hold, resume) to Java. The no-argument constructor
 * creates a native listener owned by this object and links it back to this instance, so native
 * code reaches subclass overrides. Callbacks pass the call's native pointer along with its Java
 * wrapper.
 */
package com.evrizo.engine;

public class CallControlListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallControlListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallControlListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native pointer and gives up ownership. Throws when the object is not owned, and
   * returns 0 for null.
   */
  public static long swigRelease(CallControlListener obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned, then zeroes the pointer so later calls, including
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallControlListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallControlListener() {
    this(enginesdkJNI.new_CallControlListener(), true);
    enginesdkJNI.CallControlListener_director_connect(this, swigCPtr, true, true);
  }

  public void onCallAnswerRequested(Call call) {
    // The class test sends subclass calls to the explicit base entry, which keeps a super call
    // from looping back into Java.
    if (getClass() == CallControlListener.class) enginesdkJNI.CallControlListener_onCallAnswerRequested(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallControlListener_onCallAnswerRequestedSwigExplicitCallControlListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onCallHoldRequested(Call call) {
    if (getClass() == CallControlListener.class) enginesdkJNI.CallControlListener_onCallHoldRequested(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallControlListener_onCallHoldRequestedSwigExplicitCallControlListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onCallResumeRequested(Call call) {
    if (getClass() == CallControlListener.class) enginesdkJNI.CallControlListener_onCallResumeRequested(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallControlListener_onCallResumeRequestedSwigExplicitCallControlListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  /**
   * Drops the pointer without freeing native memory, since ownership is cleared before delete.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.CallControlListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete and finalize free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.CallControlListener_change_ownership(this, swigCPtr, true);
  }

}
