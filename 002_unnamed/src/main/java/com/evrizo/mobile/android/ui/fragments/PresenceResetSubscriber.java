package com.evrizo.mobile.android.ui.fragments;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Tracks the request that clears the presence activity and stops the progress indicator of the
 * controller when it ends; on success the presence view shows the new presence.
 */
public final class PresenceResetSubscriber implements Observer<Object> {
    public final PresenceStatusController controller;

    public PresenceResetSubscriber(PresenceStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
    }

    @Override
    public void onError(Throwable e) {
        PresenceStatusController.hideProgress(controller);
    }

    @Override
    public void onComplete() {
        PresenceStatusController.hideProgress(controller);
        ((PresenceFragmentNew) controller.presenceSource).refreshPresence();
    }
}
