/*
 * Provider that builds a new SessionFirelogPublisherImpl on every get(). It reads the module's
 * instance and the current value of each of its four providers, in constructor order. Nothing is
 * cached, so each call returns a separate object. Each value is cast, and a value of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.sessions.SessionFirelogPublisherImpl;

import kotlin.coroutines.d;

public final class SessionFirelogPublisherProvider implements StateHolder {
    public final ModuleHolder module;
    public final TypedObservable<ChatCredentials> firelogPublisher;
    public final TypedObservable<com.google.firebase.sessions.settings.a> settingsProvider;
    public final TypedObservable<EventListener2> sessionDetailsProvider;
    public final TypedObservable<d> backgroundContextProvider;

    public SessionFirelogPublisherProvider(ModuleHolder moduleHolder, TypedObservable<ChatCredentials> firelogPublisher, TypedObservable<com.google.firebase.sessions.settings.a> settingsProvider, TypedObservable<EventListener2> sessionDetailsProvider, TypedObservable<d> backgroundContextProvider) {
        this.module = moduleHolder;
        this.firelogPublisher = firelogPublisher;
        this.settingsProvider = settingsProvider;
        this.sessionDetailsProvider = sessionDetailsProvider;
        this.backgroundContextProvider = backgroundContextProvider;
    }

    @Override
    public final Object get() {
        // The inner providers are queried on every call, so any caching or scoping comes only from
        // them.
        return new SessionFirelogPublisherImpl((AppComponent) this.module.instance, (ChatCredentials) this.firelogPublisher.get(), (com.google.firebase.sessions.settings.a) this.settingsProvider.get(), (EventListener2) this.sessionDetailsProvider.get(), (d) this.backgroundContextProvider.get());
    }
}
