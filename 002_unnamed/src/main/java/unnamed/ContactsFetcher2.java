/*
 * Turns one contacts request into an Rx stream. subscribe builds a JsonRequest for the contacts
 * URL and adds it to the request queue held in the manager's second. Each response emits a list,
 * never null, and normally completes the stream; errors go to ContactsErrorListener with the same
 * emitter. The manager's first, a ContactsConfig, supplies two request arguments, and its first
 * value also decides whether a stale cached answer keeps the stream open.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.Cache;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import java.util.ArrayList;
import java.util.List;

public final class ContactsFetcher2 implements ObservableOnSubscribe<List<ContactDTO>> {
   public final ContactsManager2 fetcherContext;

   public ContactsFetcher2(ContactsManager2 fetcherContext) {
      this.fetcherContext = fetcherContext;
   }

   @Override
   public void subscribe(ObservableEmitter<List<ContactDTO>> emitter) {
      fetchContacts(emitter);
   }

   public final void fetchContacts(ObservableEmitter<List<ContactDTO>> emitter) {
      ContactsManager2 manager = this.fetcherContext;
      ContactsManager2.Endpoints endpoints = manager.endpoints;
      Class responseType = ContactsDTO.class;
      // Built with a null argument; the same url string later serves as the cache lookup key.
      String url = ContactsManager2.Endpoints.contactsUrl(null).toString();
      ContactsConfig config;
      JsonRequest request = new JsonRequest<>(url, responseType, new Response.Listener<ContactsDTO>() {
         @Override
         public final void onResponse(ContactsDTO dto) {
            Pair2 owner = ContactsFetcher2.this.fetcherContext;
            ValueEmitter valueEmitter = emitter;
            // A null response body or contacts list is emitted as an empty list, so subscribers
            // always receive a list.
            if (dto != null && dto.getContacts() != null) {
               valueEmitter.onNext(dto.getContacts());
               AppLogger.log(3, "ContactsManager", "getContactList onNext " + dto.getContacts().size());
            } else {
               AppLogger.log(3, "ContactsManager", "getContactList onNext , sending empty list");
               valueEmitter.onNext(new ArrayList<>());
            }
            // The cache is checked after emitting, with the same url the request used, to see
            // whether a cached entry for it is past its soft TTL.
            Cache.Entry entry = ((RequestQueue) owner.second).getCache().get(url);
            if (entry != null) {
               // Example: with softTtl 1000, now 2000 and a config first of 30000, the listener
               // returns without onComplete; with a config first of 0, it completes.
               long currentTimeMillis = System.currentTimeMillis();
               // An expired cached answer is followed by a fresh network answer, so the stream stays open
               if (entry.softTtl < currentTimeMillis && ((ContactsConfig) owner.first).first != 0L) {
                  return;
               }
            }
            AppLogger.log(3, "ContactsManager", "onComplete");
            valueEmitter.onComplete();
         }
      }, new ContactsErrorListener(emitter), (config = (ContactsConfig) ((Pair2) manager).first).first, config.second);
      ((RequestQueue) ((Pair2) manager).second).add(request);
   }
}
