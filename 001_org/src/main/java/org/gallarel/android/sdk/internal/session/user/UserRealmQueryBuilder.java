/*
 * Lets Monarchy build its user query by delegating to UserDataSource.createUserQuery with the
 * given Realm.
 */
package org.gallarel.android.sdk.internal.session.user;

import unnamed.Monarchy;

import io.realm.Realm;
import io.realm.RealmQuery;


public final class UserRealmQueryBuilder implements Monarchy.QueryBuilder {
  @Override
  public final RealmQuery buildQuery(Realm realm) {
    return UserDataSource.createUserQuery(realm);
  }
}
