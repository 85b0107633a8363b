/*
 * Forwards native DTMF tone events to Java through JNI. The tone is sent as its integer value, and
 * the call as its native pointer plus wrapper. Construction creates and links an owned native
 * listener, and delete frees it once.
 */
package com.evrizo.engine;

public class CallDtmfToneListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallDtmfToneListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallDtmfToneListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CallDtmfToneListener obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallDtmfToneListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallDtmfToneListener() {
    this(enginesdkJNI.new_CallDtmfToneListener(), true);
    // Links the native object to this instance so overrides of onDtmfTone receive events.
    enginesdkJNI.CallDtmfToneListener_director_connect(this, swigCPtr, true, true);
  }

  public void onDtmfTone(Call call, ICall.DtmfTone tone) {
    // Subclasses use the explicit base entry so a super call does not re-enter Java. A null tone
    // fails with NullPointerException on swigValue before any native call is made.
    if (getClass() == CallDtmfToneListener.class) enginesdkJNI.CallDtmfToneListener_onDtmfTone(swigCPtr, this, Call.getCPtr(call), call, tone.swigValue());
    else enginesdkJNI.CallDtmfToneListener_onDtmfToneSwigExplicitCallDtmfToneListener(swigCPtr, this, Call.getCPtr(call), call, tone.swigValue());
  }

  /**
   * Ownership is cleared first, so only the Java pointer is dropped.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.CallDtmfToneListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.CallDtmfToneListener_change_ownership(this, swigCPtr, true);
  }

}
