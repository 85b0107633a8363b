/*
 * Stores the link ids of a links API answer in MobileConfig, one key for each of the three known
 * ids, then hands the whole answer to the settings' handler as message 1000, the same message a
 * failed request sends with the kept ids.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;

import java.util.Iterator;

/** The links API's ids kept in MobileConfig, then handed to the settings' handler as message 1000 (from CallbackAdapter6). */
public final class ExternalLinksIdsListener implements Response.Listener {
    public final Object target;

    public ExternalLinksIdsListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        Handler handler = (Handler) this.target;
        ExternalLinksIds externalLinksIds = (ExternalLinksIds) obj;
        // A null answer changes nothing and sends no message.
        if (externalLinksIds != null) {
            AppLogger.log(3, "LinksApiManager", "Links Api resp: " + externalLinksIds);
            // MobileConfig.instance is created on first use before each access, so the answer can
            // be stored even if nothing else created it.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            // All three keys are cleared first, so an id missing from this answer is not read back
            // later by ExternalLinksRepository.getLinks.
            MobileConfig.instance.setString(MobileConfig.Keys.LINK_ADMIN_PORTAL, null);
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig.instance.setString(MobileConfig.Keys.LINK_UC_ANALYTICS, null);
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig.instance.setString(MobileConfig.Keys.LINK_RECORDING_PORTAL, null);
            Iterator<String> it = externalLinksIds.getLinks().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                // Each key holds its own name when its id is present: an answer of just
                // LINK_UC_ANALYTICS leaves the other two keys null, so getLinks later returns only
                // that id; an unknown id is stored nowhere but still goes out in the message.
                if (TextUtils.equals(next, "LINK_ADMIN_PORTAL")) {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    MobileConfig.instance.setString(MobileConfig.Keys.LINK_ADMIN_PORTAL, next);
                } else if (TextUtils.equals(next, "LINK_UC_ANALYTICS")) {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    MobileConfig.instance.setString(MobileConfig.Keys.LINK_UC_ANALYTICS, next);
                } else if (TextUtils.equals(next, "LINK_RECORDING_PORTAL")) {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    MobileConfig.instance.setString(MobileConfig.Keys.LINK_RECORDING_PORTAL, next);
                }
            }
            if (handler != null) {
                Message message = new Message();
                message.obj = externalLinksIds;
                message.what = 1000;
                handler.sendMessage(message);
            }
        }
    }
}
