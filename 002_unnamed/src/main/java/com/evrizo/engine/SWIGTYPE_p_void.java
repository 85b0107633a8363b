package com.evrizo.engine;

/**
 * For internal use by SWIG only
 * @hide
 */
public class SWIGTYPE_p_void {
  /**
   * Opaque pointer that never owns native memory, so the cMemoryOwn argument is ignored.
   */
  private transient long swigCPtr;
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public SWIGTYPE_p_void(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public SWIGTYPE_p_void() {
    swigCPtr = 0;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For internal use by SWIG only
   * @hide
   */
  public static long swigRelease(SWIGTYPE_p_void obj) {
    // Nothing is owned, so the pointer is returned without being cleared.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
