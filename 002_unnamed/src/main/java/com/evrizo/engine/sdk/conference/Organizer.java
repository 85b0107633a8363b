package com.evrizo.engine.sdk.conference;

/**
 * The participant who set up a meeting.
 */
public interface Organizer extends Participant {
}
