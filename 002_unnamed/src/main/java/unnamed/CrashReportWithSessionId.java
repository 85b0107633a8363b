/*
 * Immutable value that ties a crash report to its session id and to the file it is stored in. The
 * constructor refuses a null session id or a null file. equals and hashCode compare all three
 * parts, so instances work as set members and map keys.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId extends FileSourceBase {
    public final CrashReportImpl report;
    public final File reportFile;
    public final String sessionId;

    public CrashReportWithSessionId(CrashReportImpl report, String sessionId, File reportFile) {
        this.report = report;
        // The checks run in order, session id before file, so when both are null the message names
        // sessionId. throw null raises a NullPointerException if Errors.nullPointer returns.
        if (sessionId != null) {
            this.sessionId = sessionId;
            if (reportFile != null) {
                this.reportFile = reportFile;
                return;
            }
            Errors.nullPointer("Null reportFile");
            throw null;
        }
        Errors.nullPointer("Null sessionId");
        throw null;
    }

    @Override
    public final CrashReport getReport() {
        return this.report;
    }

    @Override
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any FileSourceBase whose getters return equal values compares equal, not only instances
        // of this class.
        if (obj instanceof FileSourceBase) {
            FileSourceBase fileSourceBase = (FileSourceBase) obj;
            if (this.report.equals(fileSourceBase.getReport()) && this.sessionId.equals(fileSourceBase.getSessionId()) && this.reportFile.equals(fileSourceBase.getReportFile())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in the same order that equals checks them, so equal instances get
        // equal hashes; the multiplications wrap on int overflow.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
