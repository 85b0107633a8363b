package com.evrizo.mobile.android.rx.services.calls.model;

import java.util.ArrayList;
import java.util.List;

/** The back end's answer to the recordings list: {"recordings": [CallRecordingDTO …]}. */
public class CallRecordingsDTO {
    private List<CallRecordingDTO> recordings;

    public List<CallRecordingDTO> getRecordings() {
        if (recordings == null) {
            recordings = new ArrayList<>();
        }
        return recordings;
    }
}
