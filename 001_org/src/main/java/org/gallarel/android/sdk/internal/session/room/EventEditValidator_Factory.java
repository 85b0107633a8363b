/*
 * Supplies EventEditValidator objects for Dagger from one IMXCommonCryptoStore dependency. The
 * factory keeps only the store's Provider. Each get() call asks that provider for a store and
 * passes it through newInstance into the EventEditValidator constructor, while create offers a
 * static way to build the factory.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore;


public final class EventEditValidator_Factory implements Factory<EventEditValidator> {
    private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

    public EventEditValidator_Factory(Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
        this.cryptoStoreProvider = cryptoStoreProvider;
    }

    @Override
    public EventEditValidator get() {
        return newInstance(this.cryptoStoreProvider.get());
    }

    public static EventEditValidator_Factory create(Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
        return new EventEditValidator_Factory(cryptoStoreProvider);
    }

    public static EventEditValidator newInstance(IMXCommonCryptoStore cryptoStore) {
        return new EventEditValidator(cryptoStore);
    }
}
