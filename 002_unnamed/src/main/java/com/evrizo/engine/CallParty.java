/*
 * Wraps a native call-party record with four string fields. The four-string constructor creates a
 * native object owned by this wrapper, and each getter reads its field from native memory through
 * JNI.
 */
package com.evrizo.engine;

public class CallParty {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallParty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallParty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native object to the caller. Throws if it is not owned, and returns 0 for null.
   */
  public static long swigRelease(CallParty obj) {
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
   * Non-owning wrappers, such as those returned by CallParties.get, only have their pointer
   * cleared here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallParty(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallParty(String participantId_, String remotePartyId_, String remotePartyDisplayName_, String remotePartyDisplayNumber_) {
    this(enginesdkJNI.new_CallParty(participantId_, remotePartyId_, remotePartyDisplayName_, remotePartyDisplayNumber_), true);
  }

  /**
   * Each call goes to native code through swigCPtr, and after delete that pointer is zero.
   */
  public String getParticipantId() {
    return enginesdkJNI.CallParty_getParticipantId(swigCPtr, this);
  }

  public String getRemotePartyDisplayName() {
    return enginesdkJNI.CallParty_getRemotePartyDisplayName(swigCPtr, this);
  }

  public String getRemotePartyDisplayNumber() {
    return enginesdkJNI.CallParty_getRemotePartyDisplayNumber(swigCPtr, this);
  }

  public String getRemotePartyId() {
    return enginesdkJNI.CallParty_getRemotePartyId(swigCPtr, this);
  }

}
