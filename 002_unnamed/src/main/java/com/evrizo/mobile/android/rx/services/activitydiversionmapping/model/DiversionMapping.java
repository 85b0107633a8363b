package com.evrizo.mobile.android.rx.services.activitydiversionmapping.model;

/** The phone number calls are diverted to while the user has one presence activity. */
public class DiversionMapping {
    public String activityId;
    public String phoneNumber;
}
