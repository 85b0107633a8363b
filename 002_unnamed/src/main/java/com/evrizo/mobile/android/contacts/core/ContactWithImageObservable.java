package com.evrizo.mobile.android.contacts.core;

import unnamed.CancellableEmitter;
import unnamed.CoroutineBuilders;
import unnamed.EmitterSource;
import unnamed.JobCanceller;
import unnamed.JobHandle;

/**
 * Each subscribe launches its own job in the component's scope, so every subscriber triggers a
 * separate lookup. The job receives the emitter, and disposing the subscription cancels only that
 * subscriber's job.
 */
public final class ContactWithImageObservable implements EmitterSource {

    public final String contactId;
    public final ContactsComponent service;
    public final boolean withImage;

    public ContactWithImageObservable(ContactsComponent contactsComponent, String contactId, boolean withImage) {
        this.service = contactsComponent;
        this.contactId = contactId;
        this.withImage = withImage;
    }

    @Override
    public final void subscribe(final CancellableEmitter emitter) {
        // Fields are copied into final locals before launch so the job holds plain values.
        final ContactsComponent contactsComponent = this.service;
        final String id = this.contactId;
        final boolean image = this.withImage;
        JobHandle job = CoroutineBuilders.launch(contactsComponent.scope, null, null, new ContactInfoApiService$Companion$getContactWithImageByIdObservable$1$job$1(contactsComponent, id, image, emitter, null), 3);
        // cancelling the subscription cancels the running job
        emitter.setCancellable(new JobCanceller(job));
    }
}
