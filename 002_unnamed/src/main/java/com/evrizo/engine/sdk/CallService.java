package com.evrizo.engine.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Call handling entry point of the engine SDK. Each listener kind has a matching register and
 * unregister method, and interceptors are added and removed the same way, each taking the listener
 * instance to act on. The one-argument placeCall returns the Call directly. The three-argument
 * form may return null and reports creation or errors through its optional result listener. The
 * system managed and self managed ConnectionService switches are separate setters.
 */
public interface CallService {

    /**
     * Add an interceptor to the calls stream.
     *
     * @param interceptor to be notified when calls change.
     */
    void addCallsInterceptor(CallsInterceptor interceptor);

    /**
     * Get a call by it's id.
     *
     * @param id of a call.
     * @return the call identified by the parameter, null if none exist.
     */
    @Nullable
    Call getCall(String id);

    /**
     * Get a list of all calls.
     */
    List<Call> getCalls();

    /*
     * Indicates whether the engine is the one that is managing the call state or if an external system is in control.
     * (if Telephony is enabled i.e User has disabled the app's ConnectionService in the Phone Settings then this value will be false)
     *
     * @return boolean indicating if the engine is managing the call state.
     *
     */
    boolean isActive();

    /**
     * Indicates to the caller if place call can be allowed.
     * e.g If there's an ongoing system managed call then we can't allow place call.
     *
     * @return True if the call can be allowed to perform place call, otherwise
     * return false.
     */
    boolean isPlaceCallAllowed();

    /**
     * Register to listen to calls lifecycle events.
     *
     * @param callServiceListener
     */
    void registerCallServiceListener(@NonNull CallLifecycleListener callServiceListener);

    /**
     * Place a call.
     *
     * @param number to call don't perform E164 normalization.
     * @return the call just created.
     */
    Call placeCall(String number);

    /**
     * Place a call.
     *
     * @param accountId                  Account id to be used while placing the call or null to let the SDK choose.
     *                                   It is the responsibility of the SDK to split destination into username, domain and port.
     * @param destination                To where to place the call.
     * @param callOperationResultListener The report interface where the SDK reports when {@link Call} has been created or the placement of the call triggered errors.
     * @return the call just created, which can be null if failed to create the call.
     */
    @Nullable Call placeCall(@NonNull String accountId, @NonNull String destination, @Nullable CallOperationResultListener callOperationResultListener);

    /**
     * Unregister to the call service.
     *
     * @param callServiceListener
     */
    void unregisterCallServiceListener(@NonNull CallLifecycleListener callServiceListener);

    /**
     * Register interface for {@link CallConference} operations.
     *
     * @param callConferenceListener The conference operations interface.
     */
    void registerCallConferenceListener(@NonNull CallConferenceListener callConferenceListener);

    /**
     * Unregister interface for {@link CallConference} operations.
     *
     * @param callConferenceListener The conference operations interface.
     */
    void unRegisterCallConferenceListener(@NonNull CallConferenceListener callConferenceListener);

    /**
     * Register driven interface for {@link Call} control operations.
     *
     * @param callControlListener The call control interface.
     */
    void registerCallControlListener(@NonNull CallControlListener callControlListener);

    /**
     * Unregister driven interface for {@link Call} control operations.
     *
     * @param callControlListener The call control interface.
     */
    void unRegisterCallControlListener(@NonNull CallControlListener callControlListener);

    /***
     * Register interface for {@link CallDtmfTone} operations.
     * @param callDtmfToneListener
     */
    void registerCallDtmfToneListener(@NonNull CallDtmfToneListener callDtmfToneListener);

    /***
     * Unregister interface for {@link CallDtmfTone} operations.
     * @param callDtmfToneListener
     */
    void unRegisterCallDtmfToneListener(@NonNull CallDtmfToneListener callDtmfToneListener);

    /**
     * Remove an interceptor from the calls stream.
     *
     * @param interceptor Already registered interceptor.
     */
    void removeCallsInterceptor(CallsInterceptor interceptor);

    /**
     * This method configures the SDK engine usage of the {@link android.telecom.PhoneAccount} system
     * managed {@link android.telecom.ConnectionService} implementation so that it could receive push calls.
     *
     * @param enable Enable/Disable the use of the service.
     */
    void setUseSystemManagedConnectionService(boolean enable);

    /**
     * This method configures the SDK engine usage of the {@link android.telecom.PhoneAccount} self
     * managed {@link android.telecom.ConnectionService} implementation so that it could receive push calls.
     *
     * @param enable Enable/Disable the use of the service.
     */
    void setUseSelfManagedConnectionService(boolean enable);

    /**
     * This method reports a new incoming call driven by push payload like FCM.
     *
     * @param id              The call id.
     * @param displayName     The call user display name.
     * @param handle          The call user identifier.
     * @param headers         The call pain support headers. Currently unused.
     * @param accountName     Currently unused.
     * @param videoState      The call video state used for when call is performed.
     */
    void reportPendingIncomingCallFromPushPayload(String id, String displayName, String handle, String headers, String accountName, int videoState);

    /***
     * Register interface for {@link CallStateListener} operations.
     * @param callStateListener
     */
    void registerCallStateListener(@NonNull CallStateListener callStateListener);

    /***
     * Unregister interface for {@link CallStateListener} operations.
     * @param callStateListener
     */
    void unRegisterCallStateListener(@NonNull CallStateListener callStateListener);

    /**
     * Register to listen to call presentation events.
     *
     * @param callPresentationListener to register to call presentation events.
     */
    void registerCallPresentationListener(@NonNull CallPresentationListener callPresentationListener);

    /**
     * Unregister call presentation events listener.
     *
     * @param callPresentationListener to be unregistered from call presentation events.
     */
    void unregisterCallPresentationListener(@NonNull CallPresentationListener callPresentationListener);
}
