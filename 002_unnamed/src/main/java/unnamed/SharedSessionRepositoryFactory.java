/*
 * Builds a new SharedSessionRepositoryImpl on each get call from seven injected providers. Each
 * provider is read once per get, in constructor order: settings, session details, session
 * generator, time provider, event store, app info and coroutine context. The results go straight
 * into the repository constructor. The factory keeps no instance, so callers get a fresh
 * repository every time unless they wrap it in a caching provider.
 */
package unnamed;

import com.google.firebase.sessions.SharedSessionRepositoryImpl;

import kotlin.coroutines.d;

/**
 * Factory for creating instances of SharedSessionRepositoryImpl
 */
public final class SharedSessionRepositoryFactory implements DependencyFactory {

  public final ValueProvider<com.google.firebase.sessions.settings.a> settingsProvider;
  public final ValueProvider<SessionDetails> sessionDetailsProvider;
  public final ValueProvider<SessionGenerator> sessionGeneratorProvider;
  /**
   * Supplies the fourth constructor argument, which is typed as TimeProvider.
   */
  public final ValueProvider<TimeProvider> timeProviderOrDispatcher;
  public final ValueProvider<EventStore<SessionEvent>> eventsProvider;
  public final ValueProvider<AppInfo> appInfoProvider;
  /**
   * Supplies the last constructor argument.
   */
  public final ValueProvider<d> coroutineContextProvider;

  public SharedSessionRepositoryFactory(ValueProvider<com.google.firebase.sessions.settings.a> settingsProvider,
                                        ValueProvider<SessionDetails> sessionDetailsProvider,
                                        ValueProvider<SessionGenerator> sessionGeneratorProvider,
                                        ValueProvider<TimeProvider> timeProviderOrDispatcher,
                                        ValueProvider<EventStore<SessionEvent>> eventsProvider,
                                        ValueProvider<AppInfo> appInfoProvider,
                                        ValueProvider<d> coroutineContextProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionDetailsProvider = sessionDetailsProvider;
    this.sessionGeneratorProvider = sessionGeneratorProvider;
    this.timeProviderOrDispatcher = timeProviderOrDispatcher;
    this.eventsProvider = eventsProvider;
    this.appInfoProvider = appInfoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // An exception from any provider propagates out of get, and then no repository is built.
    return new SharedSessionRepositoryImpl(settingsProvider.get(), sessionDetailsProvider.get(), sessionGeneratorProvider
            .get(), timeProviderOrDispatcher.get(), eventsProvider.get(), appInfoProvider.get(), coroutineContextProvider
            .get());
  }
}
