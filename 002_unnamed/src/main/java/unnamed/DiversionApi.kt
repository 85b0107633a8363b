package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.android.volley.RequestQueue
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings
import io.reactivex.rxjava3.core.Observable

/**
 * The back end's activity diversions: for each presence activity, the number calls are diverted
 * to while it is set. GET {server}/api/activity-diversion/{domain}/{user} lists them, a POST there
 * saves the whole list, a POST to .../{activityId} one of them.
 */
class DiversionApi(config: ContactsConfig, requestQueue: RequestQueue) : Pair2(config, requestQueue) {

    fun getMappings(): Observable<DiversionMappings> =
        Observable.create(DiversionMappingsSource(this, getUrl().toString()))

    companion object {
        @JvmStatic
        fun create(context: Context): DiversionApi =
            DiversionApi(ContactsConfig(), EvrizoApplication.instance.networkManager.requestQueue)

        /** Null until the account's domain, server and ticket are known. */
        fun getBaseUri(): Uri? {
            if (TextUtils.isEmpty(ApiUrls.getUserDomain()) || TextUtils.isEmpty(ApiUrls.getServerAddress())
                || TextUtils.isEmpty(ApiUrls.getTicket())
            ) {
                return null
            }
            return Uri.parse(ApiUrls.getServerAddress() + "/api/activity-diversion/").buildUpon()
                .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName()).build()
        }

        fun getUrl(): Uri = getBaseUri() ?: Uri.EMPTY
    }
}
