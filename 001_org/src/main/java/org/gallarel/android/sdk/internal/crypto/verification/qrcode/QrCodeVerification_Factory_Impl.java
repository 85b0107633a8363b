/*
 * Adapts QrCodeVerification_Factory to the QrCodeVerification.Factory interface: create(qr)
 * forwards the QR code to the delegate's get, which adds the injected dependencies. Both static
 * methods wrap one new adapter in Dagger's InstanceFactory, so that provider returns the same
 * adapter on every request.
 */
package org.gallarel.android.sdk.internal.crypto.verification.qrcode;

import org.gallarel.rustcomponents.sdk.crypto.QrCode;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class QrCodeVerification_Factory_Impl implements QrCodeVerification.Factory {
    private final QrCodeVerification_Factory delegateFactory;

    public QrCodeVerification_Factory_Impl(QrCodeVerification_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public QrCodeVerification create(QrCode qr) {
        return delegateFactory.get(qr);
    }

    public static Provider<QrCodeVerification.Factory> create(QrCodeVerification_Factory delegateFactory) {
        return InstanceFactory.create(new QrCodeVerification_Factory_Impl(delegateFactory));
    }

    /**
     * Gives the same result as the static create, typed as Dagger's Factory instead of Provider.
     */
    public static Factory<QrCodeVerification.Factory> createFactoryProvider(
            QrCodeVerification_Factory delegateFactory) {
        return InstanceFactory.create(new QrCodeVerification_Factory_Impl(delegateFactory));
    }
}
