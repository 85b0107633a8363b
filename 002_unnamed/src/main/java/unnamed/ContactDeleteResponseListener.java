/*
 * Handles a successful delete response for one contact and ignores the response body. It updates
 * the contact's row in the contacts provider so that inlist is 0 and contactSync is empty, and it
 * notifies observers of that same row URI. It then broadcasts CONTACT_DELETE_STATE to this app's
 * package with the contact id and state 257.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Response;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;

public final class ContactDeleteResponseListener implements Response.Listener<String> {
   public final String contactId;

   public ContactDeleteResponseListener(String contactId) {
      this.contactId = contactId;
   }

   @Override
   public final void onResponse(String response) {
      ContentValues values = new ContentValues();
      values.put("inlist", 0);
      values.put("contactSync", "");
      ContentResolver resolver = EvrizoApplication.getAppContext().getContentResolver();
      Uri contactsUri = ContactsProvider.contactsUri;
      // The row is addressed by appending the id to the provider's contacts URI, and notifyChange
      // below uses the same URI. If the ids differ, observers are told about a different row than
      // the one updated.
      resolver.update(Uri.withAppendedPath(contactsUri, contactId), values, null, null);
      EvrizoApplication.getAppContext().getContentResolver()
              .notifyChange(Uri.withAppendedPath(contactsUri, contactId), null);
      Context context = EvrizoApplication.getAppContext();
      Intent intent = new Intent("CONTACT_DELETE_STATE");
      intent.setPackage(context.getPackageName());
      intent.putExtra("contact_id", contactId);
      // Receivers of this action see the fixed state value 257 on this path.
      intent.putExtra("state", 257);
      EvrizoApplication.getAppContext().sendBroadcast(intent);
   }
}
