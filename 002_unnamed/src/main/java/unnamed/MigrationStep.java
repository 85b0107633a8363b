package unnamed;

import io.realm.DynamicRealm;

/**
 * Single Realm migration callback that receives a DynamicRealm plus the old and new schema version
 * numbers.
 */
public interface MigrationStep {
    void migrate(DynamicRealm migration, long oldVersion, long newVersion);
}
