package org.gallarel.android.sdk.internal.raw;

import io.realm.annotations.RealmModule;
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;

/** Realm module of the global store (its mediator is io.realm.GlobalRealmModuleMediator). */
@RealmModule(library = true, classes = {
    RawCacheEntity.class,
    KnownServerUrlEntity.class
})
public class GlobalRealmModule {
}
