package org.gallarel.android.sdk.internal.session.room;

import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies EventEditValidator instances backed by the common crypto store.
 */
public final class EventEditValidator_Factory implements Factory {
    private final Provider2<IMXCommonCryptoStore> cryptoStoreProvider;

    public EventEditValidator_Factory(Provider2<IMXCommonCryptoStore> cryptoStoreProvider) {
        this.cryptoStoreProvider = cryptoStoreProvider;
    }

    @Override
    public EventEditValidator get() {
        // The store is read from the provider at call time, not at construction. Each validator
        // gets whatever store the provider yields at that moment.
        return newInstance(this.cryptoStoreProvider.get());
    }

    public static EventEditValidator_Factory create(Provider2<IMXCommonCryptoStore> cryptoStoreProvider) {
        return new EventEditValidator_Factory(cryptoStoreProvider);
    }

    public static EventEditValidator newInstance(IMXCommonCryptoStore cryptoStore) {
        return new EventEditValidator(cryptoStore);
    }
}
