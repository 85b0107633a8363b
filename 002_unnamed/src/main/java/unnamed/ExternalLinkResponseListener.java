/*
 * Logs one link fetched by a settings link click, then passes it to the settings' handler as
 * message 1001.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;

/** The links API's answer for one link, handed to the settings' handler as message 1001 (from CallbackAdapter3). */
public final class ExternalLinkResponseListener implements Response.Listener {
    public final Object target;

    public ExternalLinkResponseListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        Handler handler = (Handler) this.target;
        ExternalLink externalLink = (ExternalLink) obj;
        // A null answer sends no message, so the handler only ever sees a link here.
        if (externalLink != null) {
            AppLogger.log(3, "LinksApiManager", "Links Api resp: " + externalLink);
            Message message = new Message();
            message.obj = externalLink;
            // 1001 tells a single link apart from the id list, which arrives as 1000.
            message.what = 1001;
            handler.sendMessage(message);
        }
    }
}
