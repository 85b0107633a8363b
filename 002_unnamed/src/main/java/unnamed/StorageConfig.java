/*
 * Immutable set of storage locations, copied field by field from a mutable Builder whose public
 * fields start null, so any location left unset stays null in the config. PathHolder pairs a File
 * with a history-participant handle: the first constructor argument becomes the file and the
 * second the handle.
 */
package unnamed;

import java.io.File;

public final class StorageConfig {
    public final PathHolder holder;
    public final File rootDir;
    public final File tempDir;
    public final File logDir;
    public final File dataDir;
    public final File exportDir;

    public StorageConfig(Builder builder) {
        this.holder = builder.holder;
        this.rootDir = builder.rootDir;
        this.tempDir = builder.tempDir;
        this.logDir = builder.logDir;
        this.dataDir = builder.dataDir;
        this.exportDir = builder.exportDir;
    }

    public static final class PathHolder {
        public final File file;
        public final HistoryEntryModel.HistoryParticipant handle;

        public PathHolder(File logDir, HistoryParticipantEntry lockFile) {
            this.file = logDir;
            this.handle = lockFile;
        }
    }

    public static final class Builder {
        public PathHolder holder;
        public File rootDir;
        public File tempDir;
        public File logDir;
        public File dataDir;
        public File exportDir;
    }
}
