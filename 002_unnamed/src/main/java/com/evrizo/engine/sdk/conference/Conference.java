/*
 * Meeting record: the id, pin code, organizer, dial-in numbers and participants are read-only
 * here, while the name, times, timezone, both timeouts, frequency, binder and meet ids, web access
 * and note have setters.
 */
package com.evrizo.engine.sdk.conference;

import java.util.Date;
import java.util.List;

/**
 * A meeting on the conference service.
 */
public interface Conference {
    String getId();

    String getName();

    void setName(String name);

    Date getStartTime();

    void setStartTime(Date date);

    Date getEndTime();

    void setEndTime(Date date);

    String getTimezone();

    void setTimezone(String timezone);

    String getPincode();

    long getReminderTimeout();

    void setReminderTimeout(long timeout);

    long getSMSTimeout();

    void setSMSTimeout(long timeout);

    Frequency getFrequency();

    void setFrequency(Frequency frequency);

    String getBinderId();

    void setBinderId(String binderId);

    String getMeetId();

    void setMeetId(String meetId);

    boolean getWebMeetAllowed();

    void setWebMeetAllowed(boolean allowed);

    Organizer getOrganizer();

    List<String> getDialInNumbers();

    List<Participant> getParticipants();

    String getMeetingNote();

    void setMeetingNote(String meetingNote);
}
