package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.annotations.RealmModule;

/** Realm module of the identity store (its mediator is io.realm.IdentityRealmModuleMediator). */
@RealmModule(library = true, classes = {
    IdentityDataEntity.class,
    IdentityPendingBindingEntity.class
})
public class IdentityRealmModule {
}
