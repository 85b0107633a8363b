package com.evrizo.mobile.android.groups;

import java.util.ArrayList;

/** The groups the back end answered with. */
public final class GroupsResult {
    public final ArrayList<DistributionGroup> groups = new ArrayList<>();
}
