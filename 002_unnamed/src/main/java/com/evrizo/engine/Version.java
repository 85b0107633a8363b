/*
 * Wraps a native Version object held by its pointer, and exposes the API and core version strings
 * through `enginesdkJNI`. `swigCMemOwn` decides whether `delete` frees the native object. `delete`
 * zeroes the pointer, so later calls, including the one from `finalize`, do nothing. `swigRelease`
 * moves ownership to the caller.
 */
package com.evrizo.engine;

public class Version {
    /**
     * Native address of the wrapped object; it becomes 0 after `delete`.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper is responsible for freeing the native object.
     */
    protected transient boolean swigCMemOwn;

    public Version(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(Version obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * A null argument returns 0. A non-owning wrapper throws. Otherwise the flag is cleared first,
     * so `delete` only zeroes the pointer, and the caller receives the still-live native pointer.
     */
    public static long swigRelease(Version obj) {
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

    @Override
    public void finalize() {
        delete();
    }

    /**
     * It is synchronized so that an explicit call and a finalizer call cannot both free the same
     * pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                enginesdkJNI.delete_Version(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public java.lang.String GetApiVersion() {
        return enginesdkJNI.Version_GetApiVersion(swigCPtr, this);
    }

    public java.lang.String GetCoreVersion() {
        return enginesdkJNI.Version_GetCoreVersion(swigCPtr, this);
    }

}
