/*
 * Lookup interface over keyed providers; the default methods turn a class into a key and unwrap
 * providers into values.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyContainer {
    /**
     * Returns null when no provider is registered for the key, without calling get.
     */
    default <T> T getOrNull(AnnotatedTypeKey<T> key) {
        Provider provider = getProviderOf(key);
        if (provider == null) {
            return null;
        }
        return (T) provider.get();
    }

    /**
     * No null check here: getAllProviders must return a provider, and its get result is cast to
     * the set.
     */
    default <T> Set<T> getSet(AnnotatedTypeKey<T> key) {
        return (Set) getAllProviders(key).get();
    }

    default <T> Provider<T> getProvider(Class<T> type) {
        return getProviderOf(AnnotatedTypeKey.of(type));
    }

    /**
     * A missing registration yields null rather than an exception.
     */
    default <T> T get(Class<T> type) {
        return getOrNull(AnnotatedTypeKey.of(type));
    }

    <T> Provider<Set<T>> getAllProviders(AnnotatedTypeKey<T> p0);

    <T> Provider<T> getProviderOf(AnnotatedTypeKey<T> p0);

    <T> Deferred<T> getDeferred(AnnotatedTypeKey<T> p0);
}
