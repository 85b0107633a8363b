/*
 * Holds one exception of a crash history entry as an immutable value: type, reason, stack frames,
 * an optional cause and an overflow count. Accessors return the stored fields. equals and hashCode
 * compare against any CrashException through its accessors, so instances of other implementations
 * with the same values count as equal.
 */
package unnamed;

import java.util.List;

public final class CrashStackException extends HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException {
    /**
     * Holds the exception type returned by type(), despite its name.
     */
    public final String causedBy;
    public final String message;
    public final List<HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.Stack.Frame> frames;
    /**
     * The nested cause returned by causedBy(). It may be null, and equals and hashCode both treat
     * null as a valid value.
     */
    public final HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException causedByException;
    public final int overflowCount;

    /**
     * The type and cause parameters land in the fields causedBy and causedByException
     * respectively.
     */
    public CrashStackException(String type, String reason, List<HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.Stack.Frame> frames, HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException causedBy, int overflowCount) {
        this.causedBy = type;
        this.message = reason;
        this.frames = frames;
        this.causedByException = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override 
    public String type() {
        return this.causedBy;
    }

    @Override 
    public String reason() {
        return this.message;
    }

    @Override 
    public List<HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.Stack.Frame> frames() {
        return this.frames;
    }

    @Override 
    public HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException causedBy() {
        return this.causedByException;
    }

    @Override 
    public int overflowCount() {
        return this.overflowCount;
    }

    public String toString() {
        // Produces text such as "Exception{type=X, reason=Y, frames=[...], causedBy=null,
        // overflowCount=" followed by the count and the closing brace.
        return GeneralUtils.appendIntAndString(new StringBuilder("Exception{type=").append(this.causedBy).append(", reason=").append(this.message).append(", frames=").append(this.frames).append(", causedBy=").append(this.causedByException).append(", overflowCount="), this.overflowCount, "}");
    }

    /**
     * Type and frames are called without null checks, so both must be non-null. Reason and cause
     * may be null, and they match only a null on the other side.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException)) {
            return false;
        } else {
            HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException exception = (HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException)o;
            if (this.causedBy.equals(exception.type())) {
                String ownReason = this.message;
                if (ownReason == null) {
                    if (exception.reason() != null) {
                        return false;
                    }
                } else if (!ownReason.equals(exception.reason())) {
                    return false;
                }

                if (this.frames.equals(exception.frames())) {
                    HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException ownCause = this.causedByException;
                    if (ownCause == null) {
                        if (exception.causedBy() != null) {
                            return false;
                        }
                    } else if (!ownCause.equals(exception.causedBy())) {
                        return false;
                    }

                    // Reached only after type, reason, frames and cause all match, so the overflow
                    // count decides the result.
                    return this.overflowCount == exception.overflowCount();
                }
            }

            return false;
        }
    }

    /**
     * Folds each field into the hash with the multiplier 1000003 and XOR, wrapping on int
     * overflow. A null reason or cause adds 0, so two exceptions that are equal with null fields
     * still hash alike.
     */
    public int hashCode() {
        int hash = this.causedBy.hashCode();
        String reason = this.message;
        int causeHash = 0;
        int reasonHash;
        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }

        hash = (hash ^ 1000003) * 1000003;
        // Multiplication binds tighter than XOR: the value is ((hash ^ reasonHash) * 1000003) ^
        // framesHash.
        hash = (hash ^ reasonHash) * 1000003 ^ this.frames.hashCode();
        HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution.CrashException cause = this.causedByException;
        if (cause != null) {
            causeHash = cause.hashCode();
        }

        return (hash * 1000003 ^ causeHash) * 1000003 ^ this.overflowCount;
    }
}
