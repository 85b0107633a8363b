/*
 * Key-value store reachable from native code, with read and write for boolean, int and string
 * values plus hasValueForKey. The no-argument constructor connects the object as a director, so a
 * Java subclass can supply the storage. Every accessor picks the normal native call or the
 * explicit base entry by comparing getClass() with PersistenceStrategy. Ownership of the native
 * object follows swigCMemOwn, which the release, take and disconnect methods change.
 */
package com.evrizo.engine;

public class PersistenceStrategy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PersistenceStrategy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(PersistenceStrategy obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  /**
   * Transfers the native pointer. Ownership is cleared first, so the delete that follows zeroes
   * the pointer without freeing. A handle that did not own the object throws, and null returns 0.
   */
  public static long swigRelease(PersistenceStrategy obj) {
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

  /**
   * Synchronized and repeatable: the pointer is zeroed on the first call, so a later delete or
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_PersistenceStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The director connect comes after the delegated constructor because it needs swigCPtr, which
   * that constructor sets.
   */
  public PersistenceStrategy() {
    this(enginesdkJNI.new_PersistenceStrategy(), true);
    enginesdkJNI.PersistenceStrategy_director_connect(this, swigCPtr, true, true);
  }

  /**
   * After this, the native side frees the object and this handle's delete only zeroes the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.PersistenceStrategy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.PersistenceStrategy_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes the key unchanged; the native side or a subclass override decides what a missing key
   * returns, and hasValueForKey lets callers check first.
   */
  public boolean readBoolValue(String key) {
    return (getClass() == PersistenceStrategy.class) ? enginesdkJNI.PersistenceStrategy_readBoolValue(swigCPtr, this, key) : enginesdkJNI.PersistenceStrategy_readBoolValueSwigExplicitPersistenceStrategy(swigCPtr, this, key);
  }

  public int readIntValue(String key) {
    return (getClass() == PersistenceStrategy.class) ? enginesdkJNI.PersistenceStrategy_readIntValue(swigCPtr, this, key) : enginesdkJNI.PersistenceStrategy_readIntValueSwigExplicitPersistenceStrategy(swigCPtr, this, key);
  }

  public String readStringValue(String key) {
    return (getClass() == PersistenceStrategy.class) ? enginesdkJNI.PersistenceStrategy_readStringValue(swigCPtr, this, key) : enginesdkJNI.PersistenceStrategy_readStringValueSwigExplicitPersistenceStrategy(swigCPtr, this, key);
  }

  public boolean hasValueForKey(String key) {
    return (getClass() == PersistenceStrategy.class) ? enginesdkJNI.PersistenceStrategy_hasValueForKey(swigCPtr, this, key) : enginesdkJNI.PersistenceStrategy_hasValueForKeySwigExplicitPersistenceStrategy(swigCPtr, this, key);
  }

  /**
   * Writers use the same dispatch as the readers: the normal native call for an exact
   * PersistenceStrategy, the explicit base entry for a subclass calling super.
   */
  public void writeBoolValue(String key, boolean value) {
    if (getClass() == PersistenceStrategy.class) enginesdkJNI.PersistenceStrategy_writeBoolValue(swigCPtr, this, key, value); else enginesdkJNI.PersistenceStrategy_writeBoolValueSwigExplicitPersistenceStrategy(swigCPtr, this, key, value);
  }

  public void writeIntValue(String key, int value) {
    if (getClass() == PersistenceStrategy.class) enginesdkJNI.PersistenceStrategy_writeIntValue(swigCPtr, this, key, value); else enginesdkJNI.PersistenceStrategy_writeIntValueSwigExplicitPersistenceStrategy(swigCPtr, this, key, value);
  }

  public void writeStringValue(String key, String value) {
    if (getClass() == PersistenceStrategy.class) enginesdkJNI.PersistenceStrategy_writeStringValue(swigCPtr, this, key, value); else enginesdkJNI.PersistenceStrategy_writeStringValueSwigExplicitPersistenceStrategy(swigCPtr, this, key, value);
  }

  /**
   * Clears ownership before delete, so delete only zeroes swigCPtr without freeing the native
   * object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
