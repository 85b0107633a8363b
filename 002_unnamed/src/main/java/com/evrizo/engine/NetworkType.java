/*
 * Four network kinds whose integer codes cross the native boundary. Each constant uses the
 * no-argument constructor, which takes SwigNext.next and increments it, giving codes 0 to 3 in
 * declaration order.
 */
package com.evrizo.engine;

public enum NetworkType {
  NetworkTypeNone,
  NetworkTypeWifi,
  NetworkTypeMobile,
  NetworkTypeOther;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Index lookup first, then a linear scan; an unknown code throws IllegalArgumentException rather
   * than returning null.
   */
  public static NetworkType swigToEnum(int swigValue) {
    NetworkType[] swigValues = NetworkType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NetworkType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NetworkType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NetworkType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NetworkType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NetworkType(NetworkType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
