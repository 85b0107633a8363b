package com.evrizo.mobile.android.rx.services.calls.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One call recording of the back end's recordings list (GET …/api/call/recording/{domain}/{user}/list):
 * the call and its other party, the device that recorded it, whether it is paused or saved, the
 * actions the back end allows on it (names of {@link CallReordingActions}) and its durations in
 * seconds. A recording whose id is "header" stands for the list's section header.
 */
public class CallRecordingDTO {
    /** What the back end can be asked to do with a recording (POST …/update/{recordingId}?action=). */
    public enum CallReordingActions {
        PAUSE, RESUME, SAVE, DISCARD
    }

    private String recordingId;
    private String callId;
    private String calledNumber;
    private String contactId;
    private String deviceType;
    private String displayName;
    private boolean isLocalDevice;
    private boolean isPaused;
    private boolean isSaved;
    private String number;
    private String mobileNumber;
    private ArrayList<String> allowedActions;
    private int duration;
    private int recordingDuration;

    /** Makes this the list's section header. */
    public void markPlaceholder() {
        recordingId = "header";
    }

    public String getId() {
        return recordingId;
    }

    public String getRecordingId() {
        return recordingId;
    }

    public String getCallId() {
        return callId;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isLocalDevice() {
        return isLocalDevice;
    }

    public void setLocalDevice(boolean localDevice) {
        isLocalDevice = localDevice;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getNumber() {
        return number;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<String> getAllowedActions() {
        return allowedActions;
    }

    public void setAllowedActions(ArrayList<String> allowedActions) {
        this.allowedActions = allowedActions;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getRecordingDuration() {
        return recordingDuration;
    }

    public void setRecordedDuration(int recordedDuration) {
        this.recordingDuration = recordedDuration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallRecordingDTO)) {
            return false;
        }
        CallRecordingDTO other = (CallRecordingDTO) o;
        return isLocalDevice == other.isLocalDevice && isPaused == other.isPaused && isSaved == other.isSaved
                && duration == other.duration && recordingDuration == other.recordingDuration
                && Objects.equals(recordingId, other.recordingId) && Objects.equals(callId, other.callId)
                && Objects.equals(calledNumber, other.calledNumber) && Objects.equals(contactId, other.contactId)
                && Objects.equals(deviceType, other.deviceType) && Objects.equals(displayName, other.displayName)
                && Objects.equals(number, other.number) && Objects.equals(mobileNumber, other.mobileNumber)
                && Objects.equals(allowedActions, other.allowedActions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recordingId, callId, number, isPaused, isSaved);
    }
}
