/*
 * Fronts a native engine. getInstance wraps a native instance pointer without owning it, and the
 * instance methods forward to native calls for starting, stopping, logging in with a
 * DeviceActivationInfo and handing out service wrappers. Static setters install the Android
 * context and an Executor. Instance setters install a listener and strategy objects, each passed
 * as its native pointer together with the Java object. Unlike the other wrappers here, this class
 * has no finalize.
 */
package com.evrizo.engine;

public class Engine {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Engine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Engine obj) {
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
   * An owned pointer cannot be freed here. The flag is cleared before the exception is thrown, so
   * a second call just zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static Engine getInstance() {
    // Each call builds a new non-owning wrapper, so two calls return distinct Java objects, and
    // delete on either one only zeroes its pointer.
    return new Engine(enginesdkJNI.Engine_getInstance(), false);
  }

  public static void setAndroidContext(SWIGTYPE_p_void env, SWIGTYPE_p_void jContext, SWIGTYPE_p_void jAppContext) {
    enginesdkJNI.Engine_setAndroidContext(SWIGTYPE_p_void.getCPtr(env), SWIGTYPE_p_void.getCPtr(jContext), SWIGTYPE_p_void.getCPtr(jAppContext));
  }

  public static void setAndroidContext(Object context) {
    // This overload takes a plain Java object and delegates to the enginesdk helper, instead of
    // passing three raw pointers.
    enginesdk.setAndroidContext(context);
  }

  public static void setExecutor(Executor executor) {
    // Static, so the executor is set for the native layer rather than on one wrapper. A null
    // executor passes a zero pointer.
    enginesdkJNI.Engine_setExecutor(Executor.getCPtr(executor), executor);
  }

  public void forceResume() {
    enginesdkJNI.Engine_forceResume(swigCPtr, this);
  }

  public CallService getCallService() {
    // The service getters return non-owning wrappers, created anew on every call, so deleting or
    // finalizing them never frees the native service.
    return new CallService(enginesdkJNI.Engine_getCallService(swigCPtr, this), false);
  }

  public ConferenceService getConferenceService() {
    return new ConferenceService(enginesdkJNI.Engine_getConferenceService(swigCPtr, this), false);
  }

  public Configuration getConfiguration() {
    return new Configuration(enginesdkJNI.Engine_getConfiguration(swigCPtr, this), false);
  }

  public DeviceActivationService getDeviceActivationService() {
    return new DeviceActivationService(enginesdkJNI.Engine_getDeviceActivationService(swigCPtr, this), false);
  }

  public NetworkService getNetworkService() {
    return new NetworkService(enginesdkJNI.Engine_getNetworkService(swigCPtr, this), false);
  }

  public Version getVersion() {
    return new Version(enginesdkJNI.Engine_getVersion(swigCPtr, this), false);
  }

  public boolean isLoggedIn() {
    return enginesdkJNI.Engine_isLoggedIn(swigCPtr, this);
  }

  public boolean isStarted() {
    return enginesdkJNI.Engine_isStarted(swigCPtr, this);
  }

  public void login(DeviceActivationInfo info) {
    // A null info passes a zero pointer to the native login.
    enginesdkJNI.Engine_login(swigCPtr, this, DeviceActivationInfo.getCPtr(info), info);
  }

  public void logout() {
    enginesdkJNI.Engine_logout(swigCPtr, this);
  }

  public void resumeLogging() {
    enginesdkJNI.Engine_resumeLogging(swigCPtr, this);
  }

  public void setApiAccessStrategy(ApiAccessStrategy strategy) {
    enginesdkJNI.Engine_setApiAccessStrategy(swigCPtr, this, ApiAccessStrategy.getCPtr(strategy), strategy);
  }

  public void setEngineListener(EngineListener listener) {
    enginesdkJNI.Engine_setEngineListener(swigCPtr, this, EngineListener.getCPtr(listener), listener);
  }

  public void setLoggerListener(LoggerListener listener) {
    enginesdkJNI.Engine_setLoggerListener(swigCPtr, this, LoggerListener.getCPtr(listener), listener);
  }

  public void setPathStrategy(PathStrategy strategy) {
    enginesdkJNI.Engine_setPathStrategy(swigCPtr, this, PathStrategy.getCPtr(strategy), strategy);
  }

  public void setPersistenceStrategy(PersistenceStrategy strategy) {
    enginesdkJNI.Engine_setPersistenceStrategy(swigCPtr, this, PersistenceStrategy.getCPtr(strategy), strategy);
  }

  public void start() {
    enginesdkJNI.Engine_start(swigCPtr, this);
  }

  public void stop() {
    enginesdkJNI.Engine_stop(swigCPtr, this);
  }

  public void suspendLogging() {
    enginesdkJNI.Engine_suspendLogging(swigCPtr, this);
  }

}
