/*
 * Wraps a native call object that is held as a long address, and forwards every call operation and
 * query to a static native method on enginesdkJNI, passing that address together with this.
 * Lifetime rests on two fields: the address and an ownership flag. delete, swigRelease and
 * finalize read and clear them, so an owned native object is freed at most once. Calls that return
 * enums get back native ints, which swigToEnum turns into constants and which throw for unknown
 * codes. Enum arguments go out through swigValue().
 */
package com.evrizo.engine;

public class ICall {
  /**
   * Native address of the wrapped call. A value of 0 means no object is attached, which is the
   * state after delete or swigRelease. getCPtr also reports 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. delete frees it only while this flag is
   * set.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing address without making any native call. cMemoryOwn becomes the flag that
   * delete later checks.
   */
  public ICall(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
  }

  /**
   * Used when a wrapper is passed into a native call, so a null wrapper becomes address 0, as in
   * addParticipant(null).
   */
  public static long getCPtr(ICall obj) {
return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller and returns its former address. Ownership is cleared
   * before delete, so delete only zeroes the address and frees nothing. A null argument returns 0.
   * A non-owning wrapper throws before any field changes.
   */
  public static long swigRelease(ICall obj) {
long ptr = 0;
if (obj != null) {
  if (!obj.swigCMemOwn) {
    throw new RuntimeException("Cannot release ownership as memory is not owned");
  }
  ptr = obj.swigCPtr;
  obj.swigCMemOwn = false;
  obj.delete();
}
return ptr;
  }

  /**
   * Synchronized and repeatable: the first call frees an owned object and zeroes the address, and
   * later calls find 0 and do nothing. The flag is cleared before the native delete. A non-owning
   * wrapper only drops its address.
   */
  public synchronized void delete() {
if (swigCPtr != 0) {
  if (swigCMemOwn) {
    swigCMemOwn = false;
    enginesdkJNI.delete_ICall(swigCPtr);
  }
  swigCPtr = 0;
}
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Sends both the target's address and the target object. A null target goes out as address 0
   * with a null object.
   */
  public void addParticipant(ICall target) {
enginesdkJNI.ICall_addParticipant(swigCPtr, this, ICall.getCPtr(target), target);
  }

  public void answer() {
enginesdkJNI.ICall_answer(swigCPtr, this);
  }

  /**
   * Each can* query calls its own native check on the same address and returns the boolean
   * unchanged.
   */
  public boolean canAdd() {
    return enginesdkJNI.ICall_canAdd(swigCPtr, this);
  }

  public boolean canAnswer() {
    return enginesdkJNI.ICall_canAnswer(swigCPtr, this);
  }

  public boolean canHangup() {
    return enginesdkJNI.ICall_canHangup(swigCPtr, this);
  }

  public boolean canHold() {
    return enginesdkJNI.ICall_canHold(swigCPtr, this);
  }

  public boolean canLeave() {
    return enginesdkJNI.ICall_canLeave(swigCPtr, this);
  }

  public boolean canRecord() {
    return enginesdkJNI.ICall_canRecord(swigCPtr, this);
  }

  public boolean canRemove() {
    return enginesdkJNI.ICall_canRemove(swigCPtr, this);
  }

  public boolean canResume() {
    return enginesdkJNI.ICall_canResume(swigCPtr, this);
  }

  public boolean canSendDtmf() {
    return enginesdkJNI.ICall_canSendDtmf(swigCPtr, this);
  }

  public boolean canTransfer() {
    return enginesdkJNI.ICall_canTransfer(swigCPtr, this);
  }

  public void decline() {
enginesdkJNI.ICall_decline(swigCPtr, this);
  }

  public String getCallId() {
    return enginesdkJNI.ICall_getCallId(swigCPtr, this);
  }

  /**
   * A native code without a matching constant throws IllegalArgumentException, as in the other
   * enum getters below.
   */
  public CallState getCallState() {
    return ICall.CallState.swigToEnum(enginesdkJNI.ICall_getCallState(swigCPtr, this));
  }

  public String getCtiCallId() {
    return enginesdkJNI.ICall_getCtiCallId(swigCPtr, this);
  }

  public long getDuration() {
    return enginesdkJNI.ICall_getDuration(swigCPtr, this);
  }

  public CallFailure getLastCallFailure() {
    return ICall.CallFailure.swigToEnum(enginesdkJNI.ICall_getLastCallFailure(swigCPtr, this));
  }

  public String getLastCallFailureReason() {
    return enginesdkJNI.ICall_getLastCallFailureReason(swigCPtr, this);
  }

  public CallParties getParticipants() {
    // Builds a new CallParties wrapper on every call, passing true as its second constructor
    // argument, so repeated calls return distinct Java objects.
    return new CallParties(enginesdkJNI.ICall_getParticipants(swigCPtr, this), true);
  }

  public String getRemotePartyDisplayName() {
    return enginesdkJNI.ICall_getRemotePartyDisplayName(swigCPtr, this);
  }

  public String getRemotePartyDisplayNumber() {
    return enginesdkJNI.ICall_getRemotePartyDisplayNumber(swigCPtr, this);
  }

  public String getRemotePartyId() {
    return enginesdkJNI.ICall_getRemotePartyId(swigCPtr, this);
  }

  public long getStartTime() {
    return enginesdkJNI.ICall_getStartTime(swigCPtr, this);
  }

  public TerminatedReason getTerminatedReason() {
    return ICall.TerminatedReason.swigToEnum(enginesdkJNI.ICall_getTerminatedReason(swigCPtr, this));
  }

  public TerminatedReasonCause getTerminatedReasonCause() {
    return ICall.TerminatedReasonCause.swigToEnum(enginesdkJNI.ICall_getTerminatedReasonCause(swigCPtr, this));
  }

  public String getUniqueId() {
    return enginesdkJNI.ICall_getUniqueId(swigCPtr, this);
  }

  public void hangup() {
enginesdkJNI.ICall_hangup(swigCPtr, this);
  }

  public void hold() {
enginesdkJNI.ICall_hold(swigCPtr, this);
  }

  public boolean isConference() {
    return enginesdkJNI.ICall_isConference(swigCPtr, this);
  }

  public boolean isIncoming() {
    return enginesdkJNI.ICall_isIncoming(swigCPtr, this);
  }

  public boolean isMuted() {
    return enginesdkJNI.ICall_isMuted(swigCPtr, this);
  }

  public boolean isPending() {
    return enginesdkJNI.ICall_isPending(swigCPtr, this);
  }

  public boolean isRecording() {
    return enginesdkJNI.ICall_isRecording(swigCPtr, this);
  }

  public boolean isReferred() {
    return enginesdkJNI.ICall_isReferred(swigCPtr, this);
  }

  public boolean isTransferring() {
    return enginesdkJNI.ICall_isTransferring(swigCPtr, this);
  }

  public void leaveConference() {
enginesdkJNI.ICall_leaveConference(swigCPtr, this);
  }

  public void mute() {
enginesdkJNI.ICall_mute(swigCPtr, this);
  }

  /**
   * The two reject overloads reach different native entries. This one passes no status code, while
   * reject(int) below passes one.
   */
  public void reject() {
enginesdkJNI.ICall_reject__SWIG_0(swigCPtr, this);
  }

  public void removeParticipant(String remote) {
enginesdkJNI.ICall_removeParticipant(swigCPtr, this, remote);
  }

  public void resume() {
enginesdkJNI.ICall_resume(swigCPtr, this);
  }

  public void sendDtmf(DtmfTone digit) {
// The tone goes out as its int value from swigValue(). A null digit throws NullPointerException
// before any native call is made.
enginesdkJNI.ICall_sendDtmf(swigCPtr, this, digit.swigValue());
  }

  public void startRecording() {
enginesdkJNI.ICall_startRecording(swigCPtr, this);
  }

  public void stopRecording() {
enginesdkJNI.ICall_stopRecording(swigCPtr, this);
  }

  public void transferTo(ICall remote) {
// This overload sends the other call's address and object. The two String overloads below send a
// target string instead, one of them with an autoStart flag.
enginesdkJNI.ICall_transferTo__SWIG_2(swigCPtr, this, ICall.getCPtr(remote), remote);
  }

  public void unmute() {
enginesdkJNI.ICall_unmute(swigCPtr, this);
  }

  public void reject(int statusCode) {
enginesdkJNI.ICall_reject__SWIG_1(swigCPtr, this, statusCode);
  }

  public void transferTo(String target, boolean autoStart) {
enginesdkJNI.ICall_transferTo__SWIG_1(swigCPtr, this, target, autoStart);
  }

  public void transferTo(String target) {
enginesdkJNI.ICall_transferTo__SWIG_0(swigCPtr, this, target);
  }

  /**
   * Codes run from 0 to 18 in declaration order, so each code equals the constant's ordinal. For
   * any valid code, swigToEnum returns through its index shortcut.
   */
  public enum CallState {
    Connecting(0),
    Calling(1),
    CallingWithEarlyMedia(2),
    Ringing(3),
    Busy(4),
    Declined(5),
    Failed(6),
    Connected(7),
    OnHold(8),
    Holding(9),
    Resuming(10),
    Idle(11),
    Disconnecting(12),
    Disconnected(13),
    Declining(14),
    RemoteHold(15),
    Transferring(16),
    BlindTransferring(17),
    Terminated(18);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First tries the array slot at index swigValue, accepted only if that constant really carries
     * that value, then scans all constants. For example, 7 returns Connected from slot 7, while 19
     * or -1 fails both steps and throws IllegalArgumentException.
     */
    public static CallState swigToEnum(int swigValue) {
      CallState[] swigValues = CallState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CallState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CallState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CallState() {
      // A constant declared without a number takes the running counter and then advances it.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CallState(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past an explicit value, so a later unnumbered constant continues from
      // swigValue+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CallState(CallState swigEnum) {
      // Copies another constant's value and, like the int form, moves the counter past it.
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. Constants are built in declaration order, so the counter sees
     * them one at a time.
     */
    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * No constant has an explicit number, so the no-argument constructor assigns Forbidden 0,
   * UserNotFound 1, UserUnavailable 2, NotAcceptableHere 3 and UnknownFailure 4.
   */
  public enum CallFailure {
    Forbidden,
    UserNotFound,
    UserUnavailable,
    NotAcceptableHere,
    UnknownFailure;

    public final int swigValue() {
      return swigValue;
    }

    public static CallFailure swigToEnum(int swigValue) {
      CallFailure[] swigValues = CallFailure.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CallFailure swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CallFailure.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CallFailure() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CallFailure(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CallFailure(CallFailure swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * Unnumbered, like CallFailure, so values follow declaration order from Error 0 through Referred
   * 8.
   */
  public enum TerminatedReason {
    Error,
    Timeout,
    Replaced,
    LocalBye,
    RemoteBye,
    LocalCancel,
    RemoteCancel,
    Rejected,
    Referred;

    public final int swigValue() {
      return swigValue;
    }

    public static TerminatedReason swigToEnum(int swigValue) {
      TerminatedReason[] swigValues = TerminatedReason.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TerminatedReason swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TerminatedReason.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TerminatedReason() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TerminatedReason(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private TerminatedReason(TerminatedReason swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * Sparse codes: None 0, CallCompletedElsewhere 200 and CallDeclinedElsewhere 603. The constants
   * array has length 3, so swigToEnum(200) skips the slot lookup because 200 >= 3 and finds the
   * constant by scanning. Only 0 hits the shortcut.
   */
  public enum TerminatedReasonCause {
    None(0),
    CallCompletedElsewhere(200),
    CallDeclinedElsewhere(603);

    public final int swigValue() {
      return swigValue;
    }

    public static TerminatedReasonCause swigToEnum(int swigValue) {
      TerminatedReasonCause[] swigValues = TerminatedReasonCause.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TerminatedReasonCause swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TerminatedReasonCause.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TerminatedReasonCause() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TerminatedReasonCause(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private TerminatedReasonCause(TerminatedReasonCause swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * Unnumbered: DtmfTone0 to DtmfTone9 get 0 to 9, DtmfToneStar gets 10 and DtmfToneHash gets 11.
   */
  public enum DtmfTone {
    DtmfTone0,
    DtmfTone1,
    DtmfTone2,
    DtmfTone3,
    DtmfTone4,
    DtmfTone5,
    DtmfTone6,
    DtmfTone7,
    DtmfTone8,
    DtmfTone9,
    DtmfToneStar,
    DtmfToneHash;

    public final int swigValue() {
      return swigValue;
    }

    public static DtmfTone swigToEnum(int swigValue) {
      DtmfTone[] swigValues = DtmfTone.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DtmfTone swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DtmfTone.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DtmfTone() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DtmfTone(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DtmfTone(DtmfTone swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

}
