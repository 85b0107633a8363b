package org.gallarel.android.sdk.internal.session.contentscanner.db;

import io.realm.annotations.RealmModule;

/** Realm module of the content scanner store (its mediator is io.realm.ContentScannerRealmModuleMediator). */
@RealmModule(library = true, classes = {
    ContentScannerInfoEntity.class,
    ContentScanResultEntity.class
})
public class ContentScannerRealmModule {
}
