/*
 * Delivers native call creation and termination events to Java. The no-argument constructor
 * allocates an owned native listener and registers this object with it. The pointer and the
 * ownership flag decide whether delete or swigRelease may free or hand over the native object.
 */
package com.evrizo.engine;

public class CallLifecycleListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallLifecycleListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallLifecycleListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The pointer is read before delete, which, with ownership already cleared, only zeroes this
   * wrapper's field.
   */
  public static long swigRelease(CallLifecycleListener obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Idempotent: the first call frees an owned object and zeroes the pointer, and later calls see
   * zero and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallLifecycleListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallLifecycleListener() {
    this(enginesdkJNI.new_CallLifecycleListener(), true);
    enginesdkJNI.CallLifecycleListener_director_connect(this, swigCPtr, true, true);
  }

  public void onCallCreated(Call call) {
    // An exact base instance calls the virtual native entry; subclasses call the explicit one to
    // avoid re-dispatch into Java.
    if (getClass() == CallLifecycleListener.class) enginesdkJNI.CallLifecycleListener_onCallCreated(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallLifecycleListener_onCallCreatedSwigExplicitCallLifecycleListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onCallTerminated(Call call) {
    if (getClass() == CallLifecycleListener.class) enginesdkJNI.CallLifecycleListener_onCallTerminated(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallLifecycleListener_onCallTerminatedSwigExplicitCallLifecycleListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Afterwards this wrapper never frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.CallLifecycleListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.CallLifecycleListener_change_ownership(this, swigCPtr, true);
  }

}
