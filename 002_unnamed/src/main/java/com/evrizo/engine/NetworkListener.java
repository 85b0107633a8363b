/*
 * Wraps a native network listener and forwards connection-state and IP-change notifications to
 * native code. The no-argument constructor creates an owned native object and links it to this
 * instance. Lifetime follows the same address-plus-flag pattern, in which delete frees only owned
 * objects and only once.
 */
package com.evrizo.engine;

public class NetworkListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NetworkListener(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
  }

  public static long getCPtr(NetworkListener obj) {
return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(NetworkListener obj) {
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
    enginesdkJNI.delete_NetworkListener(swigCPtr);
  }
  swigCPtr = 0;
}
  }

  @Override
  public void finalize() {
    delete();
  }

  public void onConnectionStateChanged(ConnectionState state) {
    // Subclass instances go through the explicitly named native entry. A null state throws
    // NullPointerException at swigValue().
    if (getClass() == NetworkListener.class) enginesdkJNI.NetworkListener_onConnectionStateChanged(swigCPtr, this, state.swigValue()); else enginesdkJNI.NetworkListener_onConnectionStateChangedSwigExplicitNetworkListener(swigCPtr, this, state.swigValue());
  }

  public void onIpChanged(String ip) {
    if (getClass() == NetworkListener.class) enginesdkJNI.NetworkListener_onIpChanged(swigCPtr, this, ip); else enginesdkJNI.NetworkListener_onIpChangedSwigExplicitNetworkListener(swigCPtr, this, ip);
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so only the address is cleared and the native object is
    // not freed.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.NetworkListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.NetworkListener_change_ownership(this, swigCPtr, true);
  }

  public NetworkListener() {
    this(enginesdkJNI.new_NetworkListener(), true);
    enginesdkJNI.NetworkListener_director_connect(this, swigCPtr, true, true);
  }

}
