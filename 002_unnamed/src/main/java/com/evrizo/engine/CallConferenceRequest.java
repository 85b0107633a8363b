/*
 * Enumerates the conference operations a request can carry. Each constant has an integer value
 * that is passed to and read back from native code through swigValue and swigToEnum.
 */
package com.evrizo.engine;

public enum CallConferenceRequest {
  CallConferenceRequestAdd,
  CallConferenceRequestRemove,
  CallConferenceRequestLeave;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values equal their declaration index, so the direct lookup normally hits. The loop handles any
   * gap. An unknown value throws IllegalArgumentException.
   */
  public static CallConferenceRequest swigToEnum(int swigValue) {
    CallConferenceRequest[] swigValues = CallConferenceRequest.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CallConferenceRequest swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallConferenceRequest.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CallConferenceRequest() {
    // With no explicit values, the constants take 0, 1 and 2 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CallConferenceRequest(int swigValue) {
    this.swigValue = swigValue;
    // Later implicit constants continue from here; for example, a value of 5 would give the next
    // constant 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CallConferenceRequest(CallConferenceRequest swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
