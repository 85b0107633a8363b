/*
 * Turns a contact lookup into an RxJava Observable, with the image request taken from the
 * constructor flag. Each subscription launches a new launchContactWithImage job with the stored id
 * and flag and passes it the emitter. The returned Job is wrapped in a JobCanceller and set as the
 * emitter's cancellable, so each subscriber owns its own job.
 */
package com.evrizo.mobile.android.contacts.core;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlinx.coroutines.Job;

import unnamed.JobCanceller;

public final class ContactWithImageObservable implements ObservableOnSubscribe<Object> {

    public final String contactId;
    public final ContactsComponent service;
    public final boolean withImage;

    public ContactWithImageObservable(ContactsComponent contactsComponent, String contactId, boolean withImage) {
        this.service = contactsComponent;
        this.contactId = contactId;
        this.withImage = withImage;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        final ContactsComponent contactsComponent = this.service;
        final String id = this.contactId;
        final boolean image = this.withImage;
        Job job = contactsComponent.launchContactWithImage(id, image, emitter);
        // cancelling the subscription cancels the running job
        emitter.setCancellable(new JobCanceller(job));
    }
}
