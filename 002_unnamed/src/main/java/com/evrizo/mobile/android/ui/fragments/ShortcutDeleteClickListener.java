/*
 * Deletes a shortcut after the user confirms in a dialog. On click it wraps a ShortcutDeleter for
 * the shortcut's id, using the ShortcutUriProvider from the application context, in an observable
 * and subscribes, so the delete runs in the background. Whether the delete completes or fails, the
 * presence fragment reloads its content, so the list shows what remains either way.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.DialogInterface;
import android.widget.Toast;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import unnamed.RxObserver;
import unnamed.ShortcutDeleter;
import unnamed.ShortcutUriProvider;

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
        // On error the user is told the delete failed and the list is refreshed.
        new ObservableCreate<>(new ShortcutDeleter(provider, this.shortcut.getId()))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers2.getScheduler())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public final void onComplete() {
                        ShortcutDeleteClickListener.this.fragment.refreshContent();
                    }
                    @Override
                    public final void onError(Throwable e) {
                        Toast.makeText(EvrizoApplication.Companion.getAppContext(),
                                "Could not delete shortcut", Toast.LENGTH_SHORT).show();
                        ShortcutDeleteClickListener.this.fragment.refreshContent();
                    }
                    // Emitted items and the subscription handle are ignored; only completion and
                    // error change the screen.
                    @Override
                    public final void onNext(Object o) {}
                    @Override
                    public final void onSubscribe(Disposable d) {}
                });
        // Dismissal happens right after subscribing, so the dialog closes before the delete
        // finishes and the refresh arrives later through the observer.
        dialog.dismiss();
    }
}
