/*
 * Passes log messages between Java and a native listener object held by address. The no-argument
 * constructor creates an owned native listener and links it to this instance through
 * director_connect. onLogMessage forwards a message to native code and picks one of two native
 * entries depending on whether the instance is exactly LoggerListener or a subclass. Severity
 * converts to and from native ints. AdditionalInfo wraps a separate native record of file,
 * function, line and use-case values. Both wrappers keep the address-plus-ownership-flag pattern,
 * in which delete frees only owned objects and only once.
 */
package com.evrizo.engine;

public class LoggerListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LoggerListener(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
  }

  public static long getCPtr(LoggerListener obj) {
return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(LoggerListener obj) {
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

  public synchronized void delete() {
if (swigCPtr != 0) {
  if (swigCMemOwn) {
    swigCMemOwn = false;
    enginesdkJNI.delete_LoggerListener(swigCPtr);
  }
  swigCPtr = 0;
}
  }

  @Override
  public void finalize() {
    delete();
  }

  public void onLogMessage(LoggerListener.Severity severity, String category, String message, long systemTimeStampMs, String threadId, LoggerListener.AdditionalInfo additionalInfo) {
    // A plain LoggerListener uses the first native entry, and any subclass, including a super call
    // from an override, uses the explicitly named one. A null severity throws
    // NullPointerException, and a null additionalInfo goes out as address 0.
    if (getClass() == LoggerListener.class) enginesdkJNI.LoggerListener_onLogMessage(swigCPtr, this, severity.swigValue(), category, message, systemTimeStampMs, threadId, LoggerListener.AdditionalInfo.getCPtr(additionalInfo), additionalInfo); else enginesdkJNI.LoggerListener_onLogMessageSwigExplicitLoggerListener(swigCPtr, this, severity.swigValue(), category, message, systemTimeStampMs, threadId, LoggerListener.AdditionalInfo.getCPtr(additionalInfo), additionalInfo);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so the following delete zeroes the address without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates the Java flag and reports the same change to the native side through
    // change_ownership. swigTakeOwnership below does the same with true.
    swigCMemOwn = false;
    enginesdkJNI.LoggerListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.LoggerListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * this(...) must run first so that swigCPtr is set before the connect call uses it. The new
   * native object is owned by this wrapper.
   */
  public LoggerListener() {
    this(enginesdkJNI.new_LoggerListener(), true);
    enginesdkJNI.LoggerListener_director_connect(this, swigCPtr, true, true);
  }

  public enum Severity {
    /**
     * Values follow declaration order, from Trace 0 through Fatal 6.
     */
    Trace,
    Warning,
    Error,
    Debug,
    Info,
    Message,
    Fatal;

    public final int swigValue() {
      return swigValue;
    }

    public static Severity swigToEnum(int swigValue) {
      Severity[] swigValues = Severity.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Severity swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Severity.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Severity() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Severity(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Severity(Severity swigEnum) {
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
   * The four fields exist only on the native side, so every getter and setter is a native call on
   * swigCPtr. The no-argument constructor creates and owns a new native record.
   */
  public static class AdditionalInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public AdditionalInfo(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
    }

    public static long getCPtr(LoggerListener.AdditionalInfo obj) {
return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(LoggerListener.AdditionalInfo obj) {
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
     * Same one-shot release as LoggerListener.delete, but it uses the record's own native delete.
     */
    public synchronized void delete() {
if (swigCPtr != 0) {
  if (swigCMemOwn) {
    swigCMemOwn = false;
    enginesdkJNI.delete_LoggerListener_AdditionalInfo(swigCPtr);
  }
  swigCPtr = 0;
}
    }

    @Override
    public void finalize() {
      delete();
    }

    public String getFile() {
      return enginesdkJNI.LoggerListener_AdditionalInfo_file_get(swigCPtr, this);
    }

    public String getFunction() {
      return enginesdkJNI.LoggerListener_AdditionalInfo_function_get(swigCPtr, this);
    }

    public int getLine() {
      return enginesdkJNI.LoggerListener_AdditionalInfo_line_get(swigCPtr, this);
    }

    public String getUseCase() {
      return enginesdkJNI.LoggerListener_AdditionalInfo_useCase_get(swigCPtr, this);
    }

    public void setFile(String value) {
      enginesdkJNI.LoggerListener_AdditionalInfo_file_set(swigCPtr, this, value);
    }

    public void setFunction(String value) {
      enginesdkJNI.LoggerListener_AdditionalInfo_function_set(swigCPtr, this, value);
    }

    public void setLine(int value) {
      enginesdkJNI.LoggerListener_AdditionalInfo_line_set(swigCPtr, this, value);
    }

    public void setUseCase(String value) {
      enginesdkJNI.LoggerListener_AdditionalInfo_useCase_set(swigCPtr, this, value);
    }

    public AdditionalInfo() {
      this(enginesdkJNI.new_LoggerListener_AdditionalInfo(), true);
    }

  }

}
