package com.evrizo.engine;

/**
 * Custom runnable class backed by a native object.
 */
public class Runnable {
  /**
   * swigCPtr holds the native address, and 0 means it was deleted or never set. swigCMemOwn
   * decides whether delete frees the native object.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public Runnable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long getCPtr(Runnable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long swigRelease(Runnable obj) {
    // Hands native ownership to the caller. The returned pointer stays valid, this wrapper is
    // zeroed, and a non-owned object fails.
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
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public synchronized void delete() {
    // Deleting twice is harmless because the pointer is already 0. synchronized keeps the
    // finalizer and an explicit call from both freeing it.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Runnable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void finalize() {
    delete();
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void run() {
    enginesdkJNI.Runnable_run(swigCPtr, this);
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only zeroes the pointer without freeing.
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.Runnable_change_ownership(this, swigCPtr, false);
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.Runnable_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Creates a new runnable.
   */
  public Runnable() {
    this(enginesdkJNI.new_Runnable(), true);
    // Connects the SWIG director, so native calls to run reach a Java subclass override.
    enginesdkJNI.Runnable_director_connect(this, swigCPtr, true, true);
  }
  
}
