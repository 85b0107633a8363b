/*
 * On a failed request for the link ids, the settings' handler still gets an id list as message
 * 1000: the ids ExternalLinksRepository kept from the last answer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;

/** The links API failed: the settings' handler gets the links kept from before as message 1000 (from ActionRouter, kind 5). */
public final class ExternalLinksErrorListener implements Response.ErrorListener {
    public final Object target;

    public ExternalLinksErrorListener(Object target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Handler handler = (Handler) target;
        // A null error sends nothing.
        if (volleyError != null) {
            AppLogger.log(3, "LinksApiManager", "Links Api resp: " + volleyError.getMessage());
            // Only the ids whose MobileConfig key is set are returned, so with no earlier answer
            // the list is empty.
            ExternalLinksIds externalLinksIds = ExternalLinksRepository.getLinks();
            if (handler != null) {
                Message message = new Message();
                message.obj = externalLinksIds;
                message.what = 1000;
                handler.sendMessage(message);
            }
        }
    }
}
