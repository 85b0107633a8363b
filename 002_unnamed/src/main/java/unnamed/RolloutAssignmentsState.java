/*
 * Crashlytics RolloutsState value holding a list of rollout assignments, with equality, hash and
 * text all derived from that list.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

public final class RolloutAssignmentsState extends CrashlyticsReport.Session.Event.RolloutsState {
    public final List<CrashlyticsReport.Session.Event.RolloutAssignment> rolloutAssignments;

    public RolloutAssignmentsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final List<CrashlyticsReport.Session.Event.RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any RolloutsState, of any class, whose assignment list is equal.
        if (obj instanceof CrashlyticsReport.Session.Event.RolloutsState) {
            return this.rolloutAssignments.equals(((CrashlyticsReport.Session.Event.RolloutsState) obj).getRolloutAssignments());
        }
        return false;
    }

    public final int hashCode() {
        // For an empty list, hash 1 XOR 1000003 gives 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        // An empty list prints as RolloutsState{rolloutAssignments=[]}.
        StringBuilder sb = new StringBuilder("RolloutsState{rolloutAssignments=");
        return sb.append(this.rolloutAssignments).append("}").toString();
    }
}
