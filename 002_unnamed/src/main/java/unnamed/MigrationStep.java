package unnamed;

public interface MigrationStep {
    /**
     * Receives the migration object together with the old and new version numbers.
     */
    void migrate(RealmMigration migration, long oldVersion, long newVersion);
}
