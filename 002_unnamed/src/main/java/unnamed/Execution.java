/*
 * Immutable value holding one crash execution: its threads, exception, app exit info, signal and
 * binaries. The getters expose these fields to ExecutionBase callers. equals, hashCode and
 * toString work field by field in that same order. Equality reads the other object through its
 * getters, so any ExecutionBase with matching values compares equal.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List<ThreadBase> threads;
    public final CrashException exception;
    public final HistoryParticipant appExitInfo;
    public final CrashSignal signal;
    public final List<BinaryBase> binaries;

    /**
     * Threads, exception and app exit info may be null. Signal and binaries are dereferenced
     * directly in equals and hashCode, so they must not be null.
     */
    public Execution(List threads, CrashStackException exception, HistoryParticipant historyParticipant, CrashSignal crashSignal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = historyParticipant;
        this.signal = crashSignal;
        this.binaries = binaries;
    }

    @Override
    public HistoryParticipant getAppExitInfo() {
        return this.appExitInfo;
    }

    @Override
    public List<BinaryBase> getBinaries() {
        return this.binaries;
    }

    @Override
    public CrashException getException() {
        return this.exception;
    }

    @Override
    public CrashSignalBase getSignal() {
        return this.signal;
    }

    @Override
    public List<ThreadBase> getThreads() {
        return this.threads;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutionBase)) {
            return false;
        }
        ExecutionBase executionBase = (ExecutionBase) obj;
        List<ThreadBase> list = this.threads;
        if (list == null) {
            if (executionBase.getThreads() != null) {
                return false;
            }
        } else if (!list.equals(executionBase.getThreads())) {
            return false;
        }
        CrashException crashException = this.exception;
        if (crashException == null) {
            if (executionBase.getException() != null) {
                return false;
            }
        } else if (!crashException.equals(executionBase.getException())) {
            return false;
        }
        HistoryParticipant historyParticipant = this.appExitInfo;
        if (historyParticipant == null) {
            if (executionBase.getAppExitInfo() != null) {
                return false;
            }
        } else if (!historyParticipant.equals(executionBase.getAppExitInfo())) {
            return false;
        }
        // Reached only when each of the three nullable fields matched, either both null or equal.
        return this.signal.equals(executionBase.getSignal()) && this.binaries.equals(executionBase.getBinaries());
    }

    public int hashCode() {
        List<ThreadBase> list = this.threads;
        // Each field's hash, 0 for null, is XORed into the running value, which is then multiplied
        // by 1000003 with int overflow; for example, null threads give (0 ^ 1000003) * 1000003
        // after the first step.
        int hashCode = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        CrashException crashException = this.exception;
        int hashCode2 = (hashCode ^ (crashException == null ? 0 : crashException.hashCode())) * 1000003;
        HistoryParticipant historyParticipant = this.appExitInfo;
        return ((((hashCode2 ^ (historyParticipant != null ? historyParticipant.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    public String toString() {
        // Builds Execution{threads=..., exception=..., appExitInfo=..., signal=..., binaries=...};
        // the builder, the binaries and the closing brace are handed to the helper to finish it.
        return DispatchFunction5.appendListAndString(new StringBuilder("Execution{threads=").append(this.threads).append(", exception=").append(this.exception)
                .append(", appExitInfo=").append(this.appExitInfo).append(", signal=").append(this.signal).append(", binaries="), this.binaries, "}");
    }
}
