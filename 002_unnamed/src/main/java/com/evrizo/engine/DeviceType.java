/*
 * Lists the device kinds that are sent to native activation calls as integers. Each constant takes
 * the next counter value from SwigNext, so the four constants get 0 to 3 in declaration order.
 */
package com.evrizo.engine;

public enum DeviceType {
  DeviceTypeMobileIpad,
  DeviceTypeMobileIphone,
  DeviceTypeMobileAndroid,
  DeviceTypeSoftphone
  ;

  @SuppressWarnings("unused")
  private final int swigValue;

  private DeviceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DeviceType(DeviceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public static DeviceType swigToEnum(int swigValue) {
    DeviceType[] swigValues = DeviceType.class.getEnumConstants();
    // The fast path applies when the value equals its index: swigToEnum(2) returns
    // DeviceTypeMobileAndroid. Otherwise the loop searches all constants, and an unknown value
    // such as 7 throws IllegalArgumentException.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (DeviceType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + DeviceType.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static class SwigNext {
    private static int next;

    private SwigNext() {
    }
  }
  private DeviceType() {
    this.swigValue = SwigNext.next++;
  }
}
