package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Passes any request error to the emitter through tryOnError.
 */
public final class ContactsErrorListener implements Response.ErrorListener {
   public final CancellableEmitter emitter;

   public ContactsErrorListener(CancellableEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.emitter.tryOnError(error);
   }
}
