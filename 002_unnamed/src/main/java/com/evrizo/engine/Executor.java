/*
 * Lets Java supply the task runner installed by Engine.setExecutor. A subclass overrides post,
 * postDelayed and cancel. The no-argument constructor connects this object to a new native
 * executor, so native calls reach those overrides. Both post methods return a string, and cancel
 * takes a string id.
 */
package com.evrizo.engine;

public class Executor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Executor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Executor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Executor obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Executor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.Executor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.Executor_change_ownership(this, swigCPtr, true);
  }

  public void cancel(String uid) {
    if (getClass() == Executor.class) enginesdkJNI.Executor_cancel(swigCPtr, this, uid); else enginesdkJNI.Executor_cancelSwigExplicitExecutor(swigCPtr, this, uid);
  }

  public String post(Runnable task) {
    // When the class is not subclassed, the native base post runs. A subclass calling super uses
    // the explicit-base variant, which keeps the call from bouncing back into Java.
    return (getClass() == Executor.class) ? enginesdkJNI.Executor_post(swigCPtr, this, Runnable.getCPtr(task), task) : enginesdkJNI.Executor_postSwigExplicitExecutor(swigCPtr, this, Runnable.getCPtr(task), task);
  }

  public String postDelayed(Runnable task, int delayMillis) {
    // delayMillis is an int, so the longest delay it can express is Integer.MAX_VALUE
    // milliseconds, about 24.8 days.
    return (getClass() == Executor.class) ? enginesdkJNI.Executor_postDelayed(swigCPtr, this, Runnable.getCPtr(task), task, delayMillis) : enginesdkJNI.Executor_postDelayedSwigExplicitExecutor(swigCPtr, this, Runnable.getCPtr(task), task, delayMillis);
  }

  public Executor() {
    this(enginesdkJNI.new_Executor(), true);
    // Needs swigCPtr and swigCMemOwn, which the delegated constructor sets first.
    enginesdkJNI.Executor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
