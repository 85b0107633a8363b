/*
 * One holder of two objects that serves three interfaces, each casting the pair its own way.
 * getAsBoolean passes a File and a ChronoZonedDateTime to FileUtils.t. migrate passes the pair and
 * the row to MigrateSessionTo010.a. test combines two IOPredicates on an event through
 * IOPredicate.w. Any other pairing fails with ClassCastException.
 */
package unnamed;

import com.squareup.moshi.k;

import io.realm.DynamicRealmObject;

import java.io.File;
import java.time.chrono.ChronoZonedDateTime;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOPredicate;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo010;

public final class FileAgePredicate implements IOBooleanSupplier, IOPredicate, EncoderConfigurator.EncoderBuilder {
    public final Object first;
    public final Object second;

    public FileAgePredicate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean getAsBoolean() {
        return FileUtils.t((File) first, (ChronoZonedDateTime) second);
    }

    @Override
    public void migrate(DynamicRealmObject obj) {
        MigrateSessionTo010.a((RealmMigration) first, (k) second, obj);
    }

    @Override
    public boolean test(Object event) {
        return IOPredicate.w((IOPredicate) first, (IOPredicate) second, event);
    }
}
