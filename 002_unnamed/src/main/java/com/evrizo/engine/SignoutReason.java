package com.evrizo.engine;

/**
 * Describes the cause for being signed out.
 */
public enum SignoutReason {
  /**
   * Unknown failure.
   */
  SignoutReasonUnknown,

  /**
   * Failed to connect.
   */
  SignoutReasonConnectionFailed,

  /**
   * Failed to authenticate.
   */
  SignoutReasonAuthenticationFailed,

  /**
   * The associated account has been disabled.
   */
  SignoutReasonUserDisabled,

  /**
   * The associated account's password has expired.
   */
  SignoutReasonPasswordExpired;

  /**
   * For internal use by SWIG only
   * @hide
   */
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static SignoutReason swigToEnum(int swigValue) {
    SignoutReason[] swigValues = SignoutReason.class.getEnumConstants();
    // Fast path for the case where a value equals its ordinal, with a linear search as fallback.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SignoutReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + com.evrizo.engine.SignoutReason.class + " with value " + swigValue);
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SignoutReason() {
    // The constants take 0 to 4 in declaration order, from SignoutReasonUnknown=0 to
    // SignoutReasonPasswordExpired=4.
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SignoutReason(int swigValue) {
    this.swigValue = swigValue;
    // The counter is reset, so later constants continue from swigValue+1.
    SwigNext.next = swigValue+1;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SignoutReason(SignoutReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static class SwigNext {
    /**
     * Nested because enum constructors cannot read the enum's own non-constant static fields.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
