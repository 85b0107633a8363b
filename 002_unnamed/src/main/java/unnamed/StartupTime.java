/*
 * Immutable value holding three clock readings and exposing them through the TimeRange accessors.
 * getStart returns elapsedRealtime, getEnd returns epochMillis, and getDuration returns
 * uptimeMillis. equals, hashCode and toString all use these same three fields.
 */
package unnamed;

public final class StartupTime extends TimeRange {

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getStart() {
        return elapsedRealtime;
    }

    @Override
    public final long getEnd() {
        return epochMillis;
    }

    @Override
    public final long getDuration() {
        return uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TimeRange can be equal to this one, because the comparison goes through its getters
        // and pairs each field with the accessor that returns it here.
        if (obj instanceof TimeRange) {
            TimeRange other = (TimeRange) obj;
            return epochMillis == other.getEnd()
                    && elapsedRealtime == other.getStart()
                    && uptimeMillis == other.getDuration();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high half into its low half. For example,
        // 0x100000005 folds to 5 ^ 1 = 4. Those ints are mixed with the multiplier 1000003 in the
        // order epochMillis, elapsedRealtime, uptimeMillis.
        return (
                (((int) (epochMillis ^ (epochMillis >>> 32L))) ^ 1000003) * 1000003
                ^ (int) (elapsedRealtime ^ (elapsedRealtime >>> 32L))
        ) * 1000003 ^ (int) (uptimeMillis ^ (uptimeMillis >>> 32L));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StartupTime{epochMillis=");
        builder.append(epochMillis);
        builder.append(", elapsedRealtime=");
        builder.append(elapsedRealtime);
        builder.append(", uptimeMillis=");
        builder.append(uptimeMillis);
        builder.append("}");
        return builder.toString();
    }
}
