/*
 * Immutable holder of four strings that CallControl.getParticipants copies from each engine party;
 * the constructor checks nothing, so each getter returns exactly what was passed, null included.
 */
package com.evrizo.engine.sdk;

/**
 * One party of a conference call.
 */
public class CallParty {
    private final String participantId;
    private final String remotePartyId;
    private final String remotePartyDisplayName;
    private final String remotePartyDisplayNumber;

    public CallParty(String participantId, String remotePartyId, String remotePartyDisplayName, String remotePartyDisplayNumber) {
        this.participantId = participantId;
        this.remotePartyId = remotePartyId;
        this.remotePartyDisplayName = remotePartyDisplayName;
        this.remotePartyDisplayNumber = remotePartyDisplayNumber;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getRemotePartyId() {
        return remotePartyId;
    }

    public String getRemotePartyDisplayName() {
        return remotePartyDisplayName;
    }

    public String getRemotePartyDisplayNumber() {
        return remotePartyDisplayNumber;
    }
}
