/*
 * Callbacks for conference events: creation, leaving, participants joining or leaving, and the
 * outcome of an Add, Remove or Leave request, with the participant id on success.
 */
package com.evrizo.engine.sdk;

public interface CallConferenceListener {
    enum CallConferenceRequest {
        Add,
        Remove,
        Leave
    }

    void onConferenceCreated(Call call);

    void onConferenceLeave(Call call);

    void onConferenceParticipantJoined(Call call, String participantId);

    void onConferenceParticipantLeft(Call call, String participantId);

    void onConferenceRequestFailed(Call call, CallConferenceRequest request);

    void onConferenceRequestSucceeded(Call call, CallConferenceRequest request, String participantId);
}
