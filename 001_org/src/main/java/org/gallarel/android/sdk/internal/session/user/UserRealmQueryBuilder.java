package org.gallarel.android.sdk.internal.session.user;

import io.realm.Realm;
import io.realm.RealmQuery;

import unnamed.Monarchy;

public final class UserRealmQueryBuilder implements Monarchy.QueryBuilder {
  @Override
  public final RealmQuery buildQuery(Realm realm) {
    return UserDataSource$realmDataSourceFactory$2.createQuery(realm);
  }
}
