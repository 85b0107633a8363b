/*
 * Sends address book settings to the server as a JSON PUT and lets a coroutine wait for the
 * outcome. The companion holds one shared AddressBookManager, whose request queue comes from
 * ErrorLogger. changeAddressBookSettings serializes the settings with Gson and asks AddressBookUrl
 * for the target URI. It then queues a StringRequest and suspends until the response or error
 * listener resumes the continuation.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.android.volley.Request
import com.google.gson.Gson
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.rx.services.carddav.model.AddressBookSettings
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AddressBookManager(config: Any?, requestQueue: Any?) : ContactsContext(config, requestQueue) {

    companion object {
        /**
         * Built once, when the companion's properties are initialized; the MobileConfigDefaults
         * instance is created first and its result is discarded.
         */
        val instance: AddressBookManager = run {
            MobileConfigDefaults()
            val config = AddressBookConfig()
            AddressBookManager(config, ErrorLogger.getInstance(EvrizoApplication.appContext()).getRequestQueue())
        }

        /**
         * AddressBookUrl has no fields, so one shared builder serves every call.
         */
        val urlBuilder = AddressBookUrl()

        suspend fun changeAddressBookSettings(settings: AddressBookSettings) =
            suspendCoroutine<Any?> { continuation ->
                val gson = Gson()
                val json = gson.toJson(settings)
                if (TextUtils.isEmpty(json)) {
                    continuation.resume(false)
                }
                val uri = urlBuilder.buildUrl()
                AppLogger.log(Log.DEBUG, "AddressBookManager", "changeAddressBookSettings request url: $uri, with content: $json")
                val stringRequest = StringRequest(
                    Request.Method.PUT,
                    uri.toString(),
                    json,
                    ContinuationResponseListener2(json, continuation),
                    ContinuationErrorListener(continuation)
                ).also {
                    // 30 seconds becomes 30000 ms for the first argument, with 0 and 1.0f as the
                    // other two.
                    it.setRetryPolicy(RequestRetryPolicy(TimeUnit.SECONDS.toMillis(30L).toInt(), 0, 1.0f))
                }
                (instance.requestQueue as RequestQueue).add(stringRequest)
            }
    }

    class AddressBookUrl {
        /**
         * Returns Uri.EMPTY unless user domain, server address and ticket are all non-empty;
         * otherwise it appends the mobile address book path to the server address and adds
         * jsonver=2 as a query parameter.
         */
        fun buildUrl(): Uri =
            if (!TextUtils.isEmpty(ApiUrls.userDomain) &&
                !TextUtils.isEmpty(ApiUrls.serverAddress) &&
                !TextUtils.isEmpty(ApiUrls.ticket)
            ) {
                Uri.parse(ApiUrls.serverAddress + "/api/mobile/v1/addressbook/")
                    .buildUpon()
                    .appendQueryParameter("jsonver", "2")
                    .build()
            } else {
                Uri.EMPTY
            }
    }
}
