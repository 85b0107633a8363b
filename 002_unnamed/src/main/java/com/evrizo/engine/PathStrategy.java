/*
 * Native path strategy that Java code can subclass. The no-argument constructor creates the native
 * object and connects it as a director, so native calls can reach a Java override of getUserPath.
 * The ownership methods update both the Java flag and the native side. swigDirectorDisconnect
 * drops ownership before delete, so the pointer is cleared without freeing.
 */
package com.evrizo.engine;

public class PathStrategy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PathStrategy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(PathStrategy obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  public static long swigRelease(PathStrategy obj) {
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

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_PathStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PathStrategy() {
    this(enginesdkJNI.new_PathStrategy(), true);
    enginesdkJNI.PathStrategy_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.PathStrategy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.PathStrategy_change_ownership(this, swigCPtr, true);
  }

  /**
   * An exact PathStrategy takes the normal native call. A subclass arriving here through
   * super.getUserPath() takes the explicit base entry, so the call is not dispatched back into its
   * own Java override.
   */
  public String getUserPath() {
    return (getClass() == PathStrategy.class) ? enginesdkJNI.PathStrategy_getUserPath(swigCPtr, this) : enginesdkJNI.PathStrategy_getUserPathSwigExplicitPathStrategy(swigCPtr, this);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
