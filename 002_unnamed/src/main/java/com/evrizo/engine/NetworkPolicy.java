/*
 * Four network policies exchanged with native code as integers; swigValue gives a constant's code
 * and swigToEnum maps a code back. Every constant uses the no-argument constructor, which takes
 * SwigNext.next and increments it, so the codes are 0 to 3 in declaration order.
 */
package com.evrizo.engine;

public enum NetworkPolicy {
  NetworkPolicyNone,
  NetworkPolicyMobileOnly,
  NetworkPolicyWifiOnly,
  NetworkPolicyWifiAndMobile;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, then a linear search, and throws
   * IllegalArgumentException for a code such as 7 or -1.
   */
  public static NetworkPolicy swigToEnum(int swigValue) {
    NetworkPolicy[] swigValues = NetworkPolicy.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NetworkPolicy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NetworkPolicy.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NetworkPolicy() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NetworkPolicy(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NetworkPolicy(NetworkPolicy swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
