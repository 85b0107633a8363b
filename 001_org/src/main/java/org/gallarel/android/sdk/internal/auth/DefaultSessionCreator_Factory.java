/*
 * Supplies DefaultSessionCreator with four collaborators: the session parameter store, the session
 * manager, the pending-session store and a SessionParamsCreator. The providers are captured at
 * construction or through create(); get() resolves all four, in the order the constructor expects,
 * and passes them to newInstance, which performs the actual construction. No value is cached here,
 * so every get() yields a new creator.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.SessionManager;


public final class DefaultSessionCreator_Factory implements Factory<DefaultSessionCreator> {
  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PendingSessionStore> pendingSessionStoreProvider;

  private final Provider<SessionParamsCreator> sessionParamsCreatorProvider;

  public DefaultSessionCreator_Factory(Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PendingSessionStore> pendingSessionStoreProvider,
      Provider<SessionParamsCreator> sessionParamsCreatorProvider) {
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pendingSessionStoreProvider = pendingSessionStoreProvider;
    this.sessionParamsCreatorProvider = sessionParamsCreatorProvider;
  }

  @Override
  public DefaultSessionCreator get() {
    // Each provider is asked once per call; if SessionManager or the stores are bound as shared
    // instances, several creators refer to the same objects, otherwise each gets its own.
    return newInstance(sessionParamsStoreProvider.get(), sessionManagerProvider.get(), pendingSessionStoreProvider.get(), sessionParamsCreatorProvider.get());
  }

  public static DefaultSessionCreator_Factory create(Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PendingSessionStore> pendingSessionStoreProvider,
      Provider<SessionParamsCreator> sessionParamsCreatorProvider) {
    return new DefaultSessionCreator_Factory(sessionParamsStoreProvider, sessionManagerProvider, pendingSessionStoreProvider, sessionParamsCreatorProvider);
  }

  public static DefaultSessionCreator newInstance(SessionParamsStore sessionParamsStore,
      SessionManager sessionManager, PendingSessionStore pendingSessionStore,
      SessionParamsCreator sessionParamsCreator) {
    return new DefaultSessionCreator(sessionParamsStore, sessionManager, pendingSessionStore, sessionParamsCreator);
  }
}
