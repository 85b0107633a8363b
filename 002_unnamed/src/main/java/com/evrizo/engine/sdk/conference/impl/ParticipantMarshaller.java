/*
 * Converts participants between the SDK's Participant interface and the engine's
 * Conference.Participant and Participants types by copying six fields one by one: id, business
 * phone, email, first name, last name and mobile phone. The public list methods walk their input
 * in order and call the private single-participant overloads, so output order matches input order
 * and an empty input gives an empty result.
 */
package com.evrizo.engine.sdk.conference.impl;

import com.evrizo.engine.Conference;
import com.evrizo.engine.Participants;
import com.evrizo.engine.sdk.conference.Participant;

import java.util.ArrayList;
import java.util.List;

public final class ParticipantMarshaller {

    private static Conference.Participant marshal(final Participant participant) {
        Conference.Participant conference = new Conference.Participant();

        conference.setId(participant.getId());
        conference.setBusinessPhone(participant.getBusinessPhone());
        conference.setEmail(participant.getEmail());
        conference.setFirstName(participant.getFirstName());
        conference.setLastName(participant.getLastName());
        conference.setMobilePhone(participant.getMobilePhone());

        return conference;
    }

    /**
     * Always builds a ParticipantImpl, whatever concrete class the SDK side used before
     * marshalling.
     */
    private static Participant unmarshal(final Conference.Participant participant) {
        Participant conference = new ParticipantImpl();

        conference.setId(participant.getId());
        conference.setBusinessPhone(participant.getBusinessPhone());
        conference.setEmail(participant.getEmail());
        conference.setFirstName(participant.getFirstName());
        conference.setLastName(participant.getLastName());
        conference.setMobilePhone(participant.getMobilePhone());

        return conference;
    }

    public static Participants marshal(final List<Participant> participants) {
        Participants conferenceParticipants = new Participants();

        // A null list makes the for-each loop throw NullPointerException.
        for (Participant participant : participants) {
            conferenceParticipants.add(marshal(participant));
        }

        return conferenceParticipants;
    }

    public static List<Participant> unmarshal(final Participants participants) {
        List<Participant> result = new ArrayList<Participant>();

        for (int index = 0; index < participants.size(); index++) {
            result.add(unmarshal(participants.get(index)));
        }

        return result;
    }
}
