package com.evrizo.mobile.android.rx.services.activitydiversionmapping.model;

import java.util.ArrayList;
import java.util.List;

/** The user's diversion mappings, one for each presence activity that has one. */
public class DiversionMappings {
    public List<DiversionMapping> diversionMappingList = new ArrayList<>();
}
