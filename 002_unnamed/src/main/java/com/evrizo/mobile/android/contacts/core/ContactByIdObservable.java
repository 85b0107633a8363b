/*
 * Turns a contact lookup by id into an RxJava Observable. Each subscription launches a new
 * launchContactWithImage job for the stored id, always asks for the image, and hands the job the
 * emitter. It then registers a JobCanceller wrapping that job as the emitter's cancellable.
 */
package com.evrizo.mobile.android.contacts.core;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlinx.coroutines.Job;

import unnamed.JobCanceller;

public final class ContactByIdObservable implements ObservableOnSubscribe<Object> {

    public final String contactId;
    public final ContactsComponent service;

    public ContactByIdObservable(ContactsComponent contactsComponent, String contactId) {
        this.service = contactsComponent;
        this.contactId = contactId;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        final ContactsComponent contactsComponent = this.service;

        final String id = contactId;
        Job job = contactsComponent.launchContactWithImage(id, true, emitter);
        // cancelling the subscription cancels the running job
        emitter.setCancellable(new JobCanceller(job));
    }
}
