/*
 * Receives sign-in lifecycle callbacks from the native engine: signing in, signed in, signing-in
 * failure, signing out and signed out. The callbacks that carry a reason pass that enum as its
 * integer value. A subclass overrides the callbacks it needs and is installed with
 * Engine.setEngineListener. The no-argument constructor connects this object to a new native
 * listener, so native calls reach those overrides.
 */
package com.evrizo.engine;

public class EngineListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EngineListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EngineListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(EngineListener obj) {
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

  /**
   * Frees the native listener only when owned, then zeroes the pointer, so repeat calls, including
   * the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_EngineListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the flag first, so later delete and finalize calls leave the native listener in place,
   * then reports the change to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.EngineListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.EngineListener_change_ownership(this, swigCPtr, true);
  }

  public void onSignedIn() {
    // The class check sends a plain instance to the native handler. A subclass that calls super
    // goes to the explicit-base variant, which avoids dispatching back into Java.
    if (getClass() == EngineListener.class) enginesdkJNI.EngineListener_onSignedIn(swigCPtr, this); else enginesdkJNI.EngineListener_onSignedInSwigExplicitEngineListener(swigCPtr, this);
  }

  public void onSignedOut(SignoutReason reason) {
    if (getClass() == EngineListener.class) enginesdkJNI.EngineListener_onSignedOut(swigCPtr, this, reason.swigValue()); else enginesdkJNI.EngineListener_onSignedOutSwigExplicitEngineListener(swigCPtr, this, reason.swigValue());
  }

  public void onSigningIn() {
    if (getClass() == EngineListener.class) enginesdkJNI.EngineListener_onSigningIn(swigCPtr, this); else enginesdkJNI.EngineListener_onSigningInSwigExplicitEngineListener(swigCPtr, this);
  }

  public void onSigningInFailed(SigningInFailure reason) {
    if (getClass() == EngineListener.class) enginesdkJNI.EngineListener_onSigningInFailed(swigCPtr, this, reason.swigValue()); else enginesdkJNI.EngineListener_onSigningInFailedSwigExplicitEngineListener(swigCPtr, this, reason.swigValue());
  }

  public void onSigningOut(SignoutReason reason) {
    if (getClass() == EngineListener.class) enginesdkJNI.EngineListener_onSigningOut(swigCPtr, this, reason.swigValue()); else enginesdkJNI.EngineListener_onSigningOutSwigExplicitEngineListener(swigCPtr, this, reason.swigValue());
  }

  public EngineListener() {
    this(enginesdkJNI.new_EngineListener(), true);
    enginesdkJNI.EngineListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
