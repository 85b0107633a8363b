package com.evrizo.mobile.android.rx.services.voip.model;

/** The reply of the back end to a change of the VoIP settings; the app reads none of its fields. */
public class VoipSettingDTO {
}
