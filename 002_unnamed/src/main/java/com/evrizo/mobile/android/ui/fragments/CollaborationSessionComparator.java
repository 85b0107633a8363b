/*
 * Orders collaboration sessions newest first by the timestamp in each session's info; for example
 * timestamps 200 and 100 compare as -1, so the session at 200 sorts ahead.
 */
package com.evrizo.mobile.android.ui.fragments;

import java.util.Comparator;

public final class CollaborationSessionComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // Both arguments must be sessions whose info is a SessionInfo, or the casts throw
        // ClassCastException; equal timestamps give 0 and keep their order under a stable sort.
        final CollaborationFragment.CollaboationSession collaboationSession = (CollaborationFragment.CollaboationSession)o;
        final CollaborationFragment.CollaboationSession collaboationSession2 = (CollaborationFragment.CollaboationSession)o2;
        final CollaborationFragment.SessionInfo info = (CollaborationFragment.SessionInfo)collaboationSession.info;
        final CollaborationFragment.SessionInfo info2 = (CollaborationFragment.SessionInfo)collaboationSession2.info;
        if (info.timestamp > info2.timestamp) {
            return -1;
        }
        if (info.timestamp < info2.timestamp) {
            return 1;
        }
        return 0;
    }
}
