package org.gallarel.android.sdk.internal.session.user.accountdata;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * DirectChatsHelper receives a RealmConfiguration rather than an open Realm, so this factory opens
 * nothing itself.
 */
public final class DirectChatsHelper_Factory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public DirectChatsHelper_Factory(Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DirectChatsHelper get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static DirectChatsHelper_Factory create(Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new DirectChatsHelper_Factory(realmConfigurationProvider);
  }

  public static DirectChatsHelper newInstance(RealmConfiguration realmConfiguration) {
    return new DirectChatsHelper(realmConfiguration);
  }
}
