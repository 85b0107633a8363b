package org.gallarel.android.sdk.internal.auth.db;

import io.realm.annotations.RealmModule;

/** Realm module of the auth store (its mediator is io.realm.AuthRealmModuleMediator). */
@RealmModule(library = true, classes = {
    SessionParamsEntity.class,
    PendingSessionEntity.class
})
public class AuthRealmModule {
}
