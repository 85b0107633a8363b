/*
 * Wraps a native object, reached through a raw pointer, that exposes four string getters which
 * Java subclasses can override. The public no-arg constructor creates the native object and
 * connects it back to this Java instance. Each getter picks its native entry point by whether this
 * instance is exactly the base class. swigCMemOwn decides whether delete() frees the native
 * object. delete(), finalize and the ownership methods keep the pointer and that flag consistent.
 */
package com.evrizo.engine;

public class ApiAccessStrategy {
  /**
   * True when delete() must free the native object rather than just forget the pointer.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ApiAccessStrategy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ApiAccessStrategy obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. If this object does not own it, a RuntimeException is
   * thrown. Ownership is cleared before delete(), so the native object survives and
   * this wrapper is left holding 0.
   */
  public static long swigRelease(ApiAccessStrategy obj) {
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

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer makes repeated delete() calls do nothing, including the one from
    // finalize. A non-owning wrapper only forgets the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_ApiAccessStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getDomain() {
  // Base-class instances use the ordinary native call. Subclass instances use the explicit
  // variant.
  if (getClass() == ApiAccessStrategy.class) return enginesdkJNI.ApiAccessStrategy_getDomain(swigCPtr, this); else return enginesdkJNI.ApiAccessStrategy_getDomainSwigExplicitApiAccessStrategy(swigCPtr, this);
}

  public String getServer() {
  if (getClass() == ApiAccessStrategy.class) return enginesdkJNI.ApiAccessStrategy_getServer(swigCPtr, this); else return enginesdkJNI.ApiAccessStrategy_getServerSwigExplicitApiAccessStrategy(swigCPtr, this);
}

  public String getTicket() {
  if (getClass() == ApiAccessStrategy.class) return enginesdkJNI.ApiAccessStrategy_getTicket(swigCPtr, this); else return enginesdkJNI.ApiAccessStrategy_getTicketSwigExplicitApiAccessStrategy(swigCPtr, this);
}

  public String getUserId() {
  if (getClass() == ApiAccessStrategy.class) return enginesdkJNI.ApiAccessStrategy_getUserId(swigCPtr, this); else return enginesdkJNI.ApiAccessStrategy_getUserIdSwigExplicitApiAccessStrategy(swigCPtr, this);
}

  public ApiAccessStrategy() {
    this(enginesdkJNI.new_ApiAccessStrategy(), true);
    // The connect call must come after the delegating constructor, because it needs the swigCPtr
    // that constructor stores.
    enginesdkJNI.ApiAccessStrategy_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are changed together so both agree on who frees the
    // object.
    enginesdkJNI.ApiAccessStrategy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.ApiAccessStrategy_change_ownership(this, swigCPtr, true);
  }

}
