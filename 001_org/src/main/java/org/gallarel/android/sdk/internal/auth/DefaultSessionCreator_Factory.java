package org.gallarel.android.sdk.internal.auth;

import org.gallarel.android.sdk.internal.SessionManager;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds DefaultSessionCreator from the params store, session manager, pending session store and
 * params creator. SessionParamsStore and SessionManager also feed
 * DefaultAuthenticationService_Factory. Whether those are shared instances depends on the
 * providers passed in.
 */
public final class DefaultSessionCreator_Factory implements li5 {
  private final mi5<SessionParamsStore> sessionParamsStoreProvider;

  private final mi5<SessionManager> sessionManagerProvider;

  private final mi5<PendingSessionStore> pendingSessionStoreProvider;

  private final mi5<SessionParamsCreator> sessionParamsCreatorProvider;

  public DefaultSessionCreator_Factory(mi5<SessionParamsStore> sessionParamsStoreProvider,
      mi5<SessionManager> sessionManagerProvider,
      mi5<PendingSessionStore> pendingSessionStoreProvider,
      mi5<SessionParamsCreator> sessionParamsCreatorProvider) {
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pendingSessionStoreProvider = pendingSessionStoreProvider;
    this.sessionParamsCreatorProvider = sessionParamsCreatorProvider;
  }

  @Override
  public DefaultSessionCreator get() {
    return newInstance(sessionParamsStoreProvider.get(), sessionManagerProvider.get(), pendingSessionStoreProvider.get(), sessionParamsCreatorProvider.get());
  }

  public static DefaultSessionCreator_Factory create(mi5<SessionParamsStore> sessionParamsStoreProvider,
      mi5<SessionManager> sessionManagerProvider,
      mi5<PendingSessionStore> pendingSessionStoreProvider,
      mi5<SessionParamsCreator> sessionParamsCreatorProvider) {
    return new DefaultSessionCreator_Factory(sessionParamsStoreProvider, sessionManagerProvider, pendingSessionStoreProvider, sessionParamsCreatorProvider);
  }

  /**
   * Arguments are passed unchanged in DefaultSessionCreator's constructor order, so this must be
   * updated whenever that constructor changes.
   */
  public static DefaultSessionCreator newInstance(SessionParamsStore sessionParamsStore,
      SessionManager sessionManager, PendingSessionStore pendingSessionStore,
      SessionParamsCreator sessionParamsCreator) {
    return new DefaultSessionCreator(sessionParamsStore, sessionManager, pendingSessionStore, sessionParamsCreator);
  }
}
