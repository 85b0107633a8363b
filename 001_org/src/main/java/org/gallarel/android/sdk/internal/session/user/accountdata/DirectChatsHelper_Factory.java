/*
 * Creates DirectChatsHelper objects for injection from a RealmConfiguration supplied by the held
 * provider; get() reads the configuration each time, and newInstance passes it straight to the
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class DirectChatsHelper_Factory implements Factory<DirectChatsHelper> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DirectChatsHelper_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DirectChatsHelper get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static DirectChatsHelper_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DirectChatsHelper_Factory(realmConfigurationProvider);
  }

  /**
   * Static helper for callers that already hold a RealmConfiguration and want to skip the
   * provider.
   */
  public static DirectChatsHelper newInstance(RealmConfiguration realmConfiguration) {
    return new DirectChatsHelper(realmConfiguration);
  }
}
