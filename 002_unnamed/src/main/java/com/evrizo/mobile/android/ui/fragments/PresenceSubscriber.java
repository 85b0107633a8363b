/*
 * Observer that ends a presence request: errors and completion both hide the controller's
 * progress, and completion also refreshes the presence fragment.
 */
package com.evrizo.mobile.android.ui.fragments;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PresenceSubscriber implements Observer {
    public final PresenceStatusController controller;

    public PresenceSubscriber(final PresenceStatusController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object objResponse) {
        String response = (String) objResponse;

    }

    @Override
    public void onError(Throwable e) {
        PresenceStatusController.hideProgress(controller);
    }

    @Override
    public void onComplete() {
        PresenceStatusController.hideProgress(controller);
        // presenceSource must be a PresenceFragmentNew, otherwise this cast throws.
        PresenceFragmentNew fragment = (PresenceFragmentNew) controller.presenceSource;
        fragment.refreshPresence();
    }

}
