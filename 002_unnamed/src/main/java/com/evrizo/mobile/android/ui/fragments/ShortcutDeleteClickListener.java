package com.evrizo.mobile.android.ui.fragments;

import android.content.DialogInterface;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import unnamed.RxObserver;
import unnamed.ShortcutDeleter;
import unnamed.ShortcutUriProvider;

/**
 * Confirm handler for deleting one shortcut by id; the fragment reloads its content after a
 * successful delete.
 */
public final class ShortcutDeleteClickListener implements DialogInterface.OnClickListener {
    public final PresenceFragmentNew fragment;
    public final ShortcutDTO shortcut;

    public ShortcutDeleteClickListener(PresenceFragmentNew fragment, ShortcutDTO shortcut) {
        this.fragment = fragment;
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShortcutUriProvider provider = ShortcutUriProvider.getInstance(EvrizoApplication.Companion.getAppContext());
        // The delete runs on the IO scheduler and results arrive on the RxSchedulers2 scheduler.
        // Errors are swallowed, so a failed delete leaves the list unrefreshed.
        new ObservableCreate<>(new ShortcutDeleter(provider, this.shortcut.getId()))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers2.getScheduler())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public final void onComplete() {
                        ShortcutDeleteClickListener.this.fragment.refreshContent();
                    }
                    @Override
                    public final void onError(Throwable e) {}
                    @Override
                    public final void onNext(Object o) {}
                    @Override
                    public final void onSubscribe(Disposable d) {}
                });
        // The dialog closes at once without waiting for the delete to finish.
        dialog.dismiss();
    }
}
