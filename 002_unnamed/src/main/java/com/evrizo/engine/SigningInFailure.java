package com.evrizo.engine;

/**
 * Describes a signing in failure.
 */
public enum SigningInFailure {
  /**
   * Unknown failure.
   */
  SigningInFailureUnknown,

  /**
   * Failed to connect.
   */
  SigningInFailureConnectionFailed,

  /**
   * Failed to authenticate.
   */
  SigningInFailureAuthenticationFailed,

  /**
   * Failed because the associated account was disabled.
   */
  SigningInFailureUserDisabled,

  /**
   * Failed because the associated account's password has expired.
   */
  SigningInFailurePasswordExpired;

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
  public static SigningInFailure swigToEnum(int swigValue) {
    SigningInFailure[] swigValues = SigningInFailure.class.getEnumConstants();
    // Fast path for the case where a value equals its ordinal. Otherwise a linear search matches
    // constants given explicit values.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SigningInFailure swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + com.evrizo.engine.SigningInFailure.class + " with value " + swigValue);
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SigningInFailure() {
    // The constants take 0 to 4 in declaration order, from SigningInFailureUnknown=0 to
    // SigningInFailurePasswordExpired=4.
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SigningInFailure(int swigValue) {
    this.swigValue = swigValue;
    // The counter is reset, so later constants continue from swigValue+1.
    SwigNext.next = swigValue+1;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  private SigningInFailure(SigningInFailure swigEnum) {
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
     * The counter lives in a nested class because enum constructors cannot read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
