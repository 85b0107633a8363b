package unnamed

import android.net.Uri
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds

/**
 * The links API of the back end: the ids of the user's links at `{server}/api/links/{domain}/{user}`,
 * each link's address under that path and its id; the ids last received are kept in MobileConfig.
 */
class ExternalLinksRepository {
    companion object {
        /** The links API's path for this user. */
        fun getBaseUri(): Uri = Uri.parse(ApiUrls.getServerAddress() + "/api/links/").buildUpon()
            .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName()).build()

        /** Where the ids of the user's links are asked for. */
        fun getUrl(): Uri = getBaseUri()

        /** The link ids kept from the last answer. */
        @JvmStatic
        fun getLinks(): ExternalLinksIds {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            val keys = listOf(MobileConfig.Keys.LINK_ADMIN_PORTAL, MobileConfig.Keys.LINK_UC_ANALYTICS, MobileConfig.Keys.LINK_RECORDING_PORTAL)
            return ExternalLinksIds(keys.mapNotNull { MobileConfig.instance.getString(it, null) })
        }
    }
}
