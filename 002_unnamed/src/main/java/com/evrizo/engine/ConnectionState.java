/*
 * Two connection states, each carrying an int code that swigToEnum maps back to its constant.
 */
package com.evrizo.engine;

public enum ConnectionState {
  ConnectionStateConnected,
  ConnectionStateDisconnected;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by position when a constant's value matches it. Otherwise it scans all
   * constants, and an unknown value throws IllegalArgumentException.
   */
  public static ConnectionState swigToEnum(int swigValue) {
    ConnectionState[] swigValues = ConnectionState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConnectionState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConnectionState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConnectionState() {
    // A constant with no explicit value takes SwigNext.next and advances it, so
    // ConnectionStateConnected gets 0 and ConnectionStateDisconnected gets 1. These match their
    // ordinals, which lets swigToEnum take its fast path.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ConnectionState(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter so the next implicit constant continues from value+1;
    // for example, value 5 makes the next one 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConnectionState(ConnectionState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
