/*
 * Concrete call object that forwards every ICall operation to a native function, passing its own
 * pointer along. The constructor hands ICall the pointer converted by Call_SWIGUpcast, while this
 * class keeps the original. The ownership flag lives in ICall and is shared by both. The can*
 * checks sit beside the actions they correspond to. States, failures and reasons come back from
 * native code as integers and are turned into ICall enums. delete() frees through this class's
 * pointer, then lets ICall run its own delete().
 */
package com.evrizo.engine;

public class Call extends ICall {
  /**
   * Pointer as given to the constructor. ICall holds the upcast form.
   */
  private transient long swigCPtr;

  public Call(long cPtr, boolean cMemoryOwn) {
    super(enginesdkJNI.Call_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Call obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Call obj) {
    if (obj != null) {
      // swigCMemOwn is the inherited ICall field, so this check covers both levels.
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The shared flag is cleared before the native delete, so super.delete() sees the object as
      // not owned.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Call(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs on every path, including when this class's pointer was already 0.
    super.delete();
  }

  @Override
  public void addParticipant(ICall call) {
    // A null call reaches native code as pointer 0 through ICall.getCPtr.
    enginesdkJNI.Call_addParticipant(swigCPtr, this, ICall.getCPtr(call), call);
  }

  @Override
  public void answer() {
    enginesdkJNI.Call_answer(swigCPtr, this);
  }

  @Override
  public boolean canAdd() {
    return enginesdkJNI.Call_canAdd(swigCPtr, this);
  }

  @Override
  public boolean canAnswer() {
    return enginesdkJNI.Call_canAnswer(swigCPtr, this);
  }

  @Override
  public boolean canHangup() {
    return enginesdkJNI.Call_canHangup(swigCPtr, this);
  }

  @Override
  public boolean canHold() {
    return enginesdkJNI.Call_canHold(swigCPtr, this);
  }

  @Override
  public boolean canLeave() {
    return enginesdkJNI.Call_canLeave(swigCPtr, this);
  }

  @Override
  public boolean canRecord() {
    return enginesdkJNI.Call_canRecord(swigCPtr, this);
  }

  @Override
  public boolean canRemove() {
    return enginesdkJNI.Call_canRemove(swigCPtr, this);
  }

  @Override
  public boolean canResume() {
    return enginesdkJNI.Call_canResume(swigCPtr, this);
  }

  @Override
  public boolean canSendDtmf() {
    return enginesdkJNI.Call_canSendDtmf(swigCPtr, this);
  }

  @Override
  public boolean canTransfer() {
    return enginesdkJNI.Call_canTransfer(swigCPtr, this);
  }

  public void cancel(ICall.TerminatedReasonCause cause) {
    // The cause crosses as its integer swigValue(), so a null cause throws NullPointerException
    // here before any native call.
    enginesdkJNI.Call_cancel__SWIG_0(swigCPtr, this, cause.swigValue());
  }

  @Override
  public void decline() {
    enginesdkJNI.Call_decline(swigCPtr, this);
  }

  @Override
  public String getCallId() {
    return enginesdkJNI.Call_getCallId(swigCPtr, this);
  }

  @Override
  public ICall.CallState getCallState() {
    // Native code returns the state as an integer, which ICall.CallState.swigToEnum converts back.
    return ICall.CallState.swigToEnum(enginesdkJNI.Call_getCallState(swigCPtr, this));
  }

  @Override
  public String getCtiCallId() {
    return enginesdkJNI.Call_getCtiCallId(swigCPtr, this);
  }

  @Override
  public long getDuration() {
    return enginesdkJNI.Call_getDuration(swigCPtr, this);
  }

  @Override
  public ICall.CallFailure getLastCallFailure() {
    return ICall.CallFailure.swigToEnum(enginesdkJNI.Call_getLastCallFailure(swigCPtr, this));
  }

  @Override
  public String getLastCallFailureReason() {
    return enginesdkJNI.Call_getLastCallFailureReason(swigCPtr, this);
  }

  @Override
  public CallParties getParticipants() {
    // Each call wraps the newly returned native pointer in a new CallParties, passing true as its
    // second argument. Repeated calls therefore give separate wrappers.
    return new CallParties(enginesdkJNI.Call_getParticipants(swigCPtr, this), true);
  }

  @Override
  public String getRemotePartyDisplayName() {
    return enginesdkJNI.Call_getRemotePartyDisplayName(swigCPtr, this);
  }

  @Override
  public String getRemotePartyDisplayNumber() {
    return enginesdkJNI.Call_getRemotePartyDisplayNumber(swigCPtr, this);
  }

  @Override
  public String getRemotePartyId() {
    return enginesdkJNI.Call_getRemotePartyId(swigCPtr, this);
  }

  @Override
  public long getStartTime() {
    return enginesdkJNI.Call_getStartTime(swigCPtr, this);
  }

  @Override
  public ICall.TerminatedReason getTerminatedReason() {
    return ICall.TerminatedReason.swigToEnum(enginesdkJNI.Call_getTerminatedReason(swigCPtr, this));
  }

  @Override
  public ICall.TerminatedReasonCause getTerminatedReasonCause() {
    return ICall.TerminatedReasonCause.swigToEnum(enginesdkJNI.Call_getTerminatedReasonCause(swigCPtr, this));
  }

  @Override
  public String getUniqueId() {
    return enginesdkJNI.Call_getUniqueId(swigCPtr, this);
  }

  @Override
  public void hangup() {
    enginesdkJNI.Call_hangup(swigCPtr, this);
  }

  @Override
  public void hold() {
    enginesdkJNI.Call_hold(swigCPtr, this);
  }

  @Override
  public boolean isConference() {
    return enginesdkJNI.Call_isConference(swigCPtr, this);
  }

  @Override
  public boolean isIncoming() {
    return enginesdkJNI.Call_isIncoming(swigCPtr, this);
  }

  @Override
  public boolean isMuted() {
    return enginesdkJNI.Call_isMuted(swigCPtr, this);
  }

  @Override
  public boolean isPending() {
    return enginesdkJNI.Call_isPending(swigCPtr, this);
  }

  @Override
  public boolean isRecording() {
    return enginesdkJNI.Call_isRecording(swigCPtr, this);
  }

  @Override
  public boolean isReferred() {
    return enginesdkJNI.Call_isReferred(swigCPtr, this);
  }

  @Override
  public boolean isTransferring() {
    return enginesdkJNI.Call_isTransferring(swigCPtr, this);
  }

  @Override
  public void leaveConference() {
    enginesdkJNI.Call_leaveConference(swigCPtr, this);
  }

  @Override
  public void mute() {
    enginesdkJNI.Call_mute(swigCPtr, this);
  }

  @Override
  public void reject() {
    enginesdkJNI.Call_reject__SWIG_0(swigCPtr, this);
  }

  @Override
  public void removeParticipant(String participant) {
    enginesdkJNI.Call_removeParticipant(swigCPtr, this, participant);
  }

  @Override
  public void resume() {
    enginesdkJNI.Call_resume(swigCPtr, this);
  }

  @Override
  public void sendDtmf(ICall.DtmfTone tone) {
    // As with cancel(cause), the tone is sent as its integer swigValue(), and a null tone throws
    // NullPointerException.
    enginesdkJNI.Call_sendDtmf(swigCPtr, this, tone.swigValue());
  }

  @Override
  public void startRecording() {
    enginesdkJNI.Call_startRecording(swigCPtr, this);
  }

  @Override
  public void stopRecording() {
    enginesdkJNI.Call_stopRecording(swigCPtr, this);
  }

  @Override
  public void transferTo(ICall call) {
    // Each transferTo overload has its own native entry point. This one takes another call's
    // pointer, and the others take a destination number with or without isManual.
    enginesdkJNI.Call_transferTo__SWIG_2(swigCPtr, this, ICall.getCPtr(call), call);
  }

  @Override
  public void unmute() {
    enginesdkJNI.Call_unmute(swigCPtr, this);
  }

  @Override
  public void reject(int code) {
    // Unlike reject(), this sends an integer code through a separate native entry point.
    enginesdkJNI.Call_reject__SWIG_1(swigCPtr, this, code);
  }

  public void cancel() {
    // Unlike cancel(cause), this sends no reason, through its own native entry point.
    enginesdkJNI.Call_cancel__SWIG_1(swigCPtr, this);
  }

  @Override
  public void transferTo(String destinationNumber, boolean isManual) {
    // The isManual flag is passed unchanged alongside the destination number.
    enginesdkJNI.Call_transferTo__SWIG_1(swigCPtr, this, destinationNumber, isManual);
  }

  @Override
  public void transferTo(String destinationNumber) {
    enginesdkJNI.Call_transferTo__SWIG_0(swigCPtr, this, destinationNumber);
  }

}
