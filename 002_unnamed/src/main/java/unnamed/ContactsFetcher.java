/*
 * Turns a contacts search into an Observable by queuing a cached Volley JSON request on subscribe.
 * The manager doubles as a pair: first is the config that supplies two request settings, and
 * second is the request queue. Each non-null response is emitted. Completion is held back while
 * the cached entry for the URL is soft-expired and the config's first value is non-zero, so the
 * later network refresh can still be delivered. Errors go through ContactsErrorListener.
 */
package unnamed;

import com.android.volley.Cache;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

public final class ContactsFetcher implements ObservableOnSubscribe<ContactsDTO> {
    public final ContactsManager2 service;
    public final String query;

    public ContactsFetcher(ContactsManager2 contactsService, String query) {
        this.service = contactsService;
        this.query = query;
    }

    @Override
    public final void subscribe(final ObservableEmitter<ContactsDTO> emitter) {
        final ContactsManager2 manager = this.service;
        ContactsManager2.Endpoints endpoints = manager.endpoints;
        final String url = ContactsManager2.Endpoints.buildUri(this.query).toString();
        ContactsConfig contactsConfig;
        JsonRequest<ContactsDTO> request = new JsonRequest<>(url, ContactsDTO.class, new Response.Listener<ContactsDTO>() {
            @Override
            public final void onResponse(ContactsDTO response) {
                // The manager itself is the pair read below, so this is the same object as
                // service.
                Pair2 pair2 = ContactsFetcher.this.service;
                Emitter resultObserver2 = emitter;
                // A null response is not emitted, but it still reaches the completion check below.
                if (response != null) {
                    resultObserver2.onNext(response);
                }
                if (response != null && response.getContacts() != null) {
                    AppLogger.error("ContactsManager", "onNext " + response.getContacts().size());
                }
                // The cache is keyed by the same URL the request was built from.
                Cache.Entry entry = ((RequestQueue) pair2.second).getCache().get(url);
                if (entry != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A stale cache hit waits for the network response unless no ttl is configured.
                    if (entry.softTtl < currentTimeMillis && ((ContactsConfig) pair2.first).first != 0L) {
                        return;
                    }
                }
                AppLogger.error("ContactsManager", "onComplete");
                resultObserver2.onComplete();
            }
        }, new ContactsErrorListener(emitter), (contactsConfig = (ContactsConfig) ((Pair2) manager).first).first, contactsConfig.second);
        // With caching on, Volley can deliver a soft-expired cached response before refreshing it,
        // which is why onResponse may run twice.
        request.setShouldCache(true);
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
