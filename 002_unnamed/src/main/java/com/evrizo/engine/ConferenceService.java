/*
 * Issues conference operations (create, update, fetch one, list all, delete and two forms of join)
 * by passing this service's handle, each argument's handle and a listener's handle to
 * enginesdkJNI. Every method turns the returned handle into a wrapper. A returned 0 becomes null.
 * Any other value becomes a ConferenceAsyncResult, ConferencesAsyncResult or AsyncTransaction
 * marked as not owned, so delete or finalize on that wrapper only zeroes its own handle.
 */
package com.evrizo.engine;

public class ConferenceService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConferenceService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConferenceService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ConferenceService obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        // Releasing needs ownership; on success the flag is cleared before delete, so delete skips
        // delete_ConferenceService and the old handle is returned for the caller to take over.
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_ConferenceService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ConferenceAsyncResult createConference(Conference conference, ConferenceAsyncResultListener listener) {
    long cPtr = enginesdkJNI.ConferenceService_createConference(swigCPtr, this, Conference.getCPtr(conference), conference, ConferenceAsyncResultListener.getCPtr(listener), listener);
    // A null listener is sent as handle 0, and the returned wrapper is not owned, so the caller
    // cannot free it through delete.
    return (cPtr == 0) ? null : new ConferenceAsyncResult(cPtr, false);
  }

  public AsyncTransaction deleteConference(String uri, AsyncTransactionListener listener) {
    long cPtr = enginesdkJNI.ConferenceService_deleteConference(swigCPtr, this, uri, AsyncTransactionListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new AsyncTransaction(cPtr, false);
  }

  public ConferenceAsyncResult getConference(String uri, ConferenceAsyncResultListener listener) {
    long cPtr = enginesdkJNI.ConferenceService_getConference(swigCPtr, this, uri, ConferenceAsyncResultListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new ConferenceAsyncResult(cPtr, false);
  }

  public ConferencesAsyncResult getConferences(ConferencesAsyncResultListener listener) {
    long cPtr = enginesdkJNI.ConferenceService_getConferences(swigCPtr, this, ConferencesAsyncResultListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new ConferencesAsyncResult(cPtr, false);
  }

  public ConferenceAsyncResult updateConference(Conference conference, ConferenceAsyncResultListener listener) {
    long cPtr = enginesdkJNI.ConferenceService_updateConference(swigCPtr, this, Conference.getCPtr(conference), conference, ConferenceAsyncResultListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new ConferenceAsyncResult(cPtr, false);
  }

  public AsyncTransaction joinConference(String conferenceId, AnswerPlace confirmationPlace, AsyncTransactionListener listener) {
    // Only the enum's int value is passed; a null confirmationPlace throws NullPointerException
    // here before any call is made.
    long cPtr = enginesdkJNI.ConferenceService_joinConference__SWIG_0(swigCPtr, this, conferenceId, confirmationPlace.swigValue(), AsyncTransactionListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new AsyncTransaction(cPtr, false);
  }

  public AsyncTransaction joinConference(String conferenceId, String etag, AsyncTransactionListener listener) {
    // This overload takes an etag string in place of an AnswerPlace and uses the second join entry
    // point.
    long cPtr = enginesdkJNI.ConferenceService_joinConference__SWIG_1(swigCPtr, this, conferenceId, etag, AsyncTransactionListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new AsyncTransaction(cPtr, false);
  }

}
