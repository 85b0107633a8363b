package com.evrizo.mobile.android.contacts.core;

import unnamed.CancellableEmitter;
import unnamed.ContactJobCanceller;
import unnamed.CoroutineBuilders;
import unnamed.EmitterSource;
import unnamed.JobHandle;

/**
 * Each subscribe starts an independent job in the component's scope. The boolean passed as true is
 * the same flag ContactWithImageObservable exposes as withImage.
 */
public final class ContactByIdObservable implements EmitterSource {

    public final String contactId;
    public final ContactsComponent service;

    public ContactByIdObservable(ContactsComponent contactsComponent, String contactId) {
        this.service = contactsComponent;
        this.contactId = contactId;
    }

    @Override
    public final void subscribe(final CancellableEmitter emitter) {
        final ContactsComponent contactsComponent = this.service;

        final String id = contactId;
        JobHandle job = CoroutineBuilders.launch(contactsComponent.scope, null, null, new ContactInfoApiService$Companion$getContactByIdObservable$1$job$1(contactsComponent, id, true, emitter, null), 3);
        // cancelling the subscription cancels the running job
        emitter.setCancellable(new ContactJobCanceller(job));
    }
}
