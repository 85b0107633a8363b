package com.evrizo.mobile.android.rx.services.deviceactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationResult
import com.evrizo.mobile.android.ui.viewmodels.activateDeviceWithActivationCode
import com.evrizo.mobile.android.ui.viewmodels.activateDeviceWithPassword
import com.evrizo.mobile.android.ui.viewmodels.requestActivationCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Device activation against the back end: requests an activation code, activates with the code or
 * with a password. Each call gives one result, a failure as a result holding the server's message.
 */
object DeviceActivationService {
    class QueueHolder(@JvmField val queue: RequestQueue)

    @JvmStatic
    val queueHolder: QueueHolder by lazy { QueueHolder(EvrizoApplication.instance.networkManager.requestQueue) }

    /** The server address as the user gave it, without a trailing '/'. */
    fun String.baseUrl(): String = trim().trimEnd('/')

    @JvmStatic
    fun requestCode(host: String, uid: String, instanceId: String, deviceType: String): LiveData<DeviceActivationResult> =
        flow<DeviceActivationResult> { requestActivationCode(host, uid, instanceId, deviceType) }.asResult()

    @JvmStatic
    fun activateWithCode(host: String, uid: String, instanceId: String, deviceType: String, activationCode: String): LiveData<DeviceActivationResult> =
        flow<DeviceActivationResult> { activateDeviceWithActivationCode(host, uid, instanceId, deviceType, activationCode) }.asResult()

    @JvmStatic
    fun activateWithPassword(host: String, uid: String, instanceId: String, deviceType: String, password: String, verificationCode: String): LiveData<DeviceActivationResult> =
        flow<DeviceActivationResult> { activateDeviceWithPassword(host, uid, instanceId, deviceType, password, verificationCode) }.asResult()

    private fun Flow<DeviceActivationResult>.asResult(): LiveData<DeviceActivationResult> =
        catch { emit(DeviceActivationResult("error", errorMessage(it))) }.asLiveData()

    /** The "message" of the server's JSON answer, else the failure's own message. */
    @JvmStatic
    fun errorMessage(t: Throwable): String? {
        val data = (t as? VolleyError)?.networkResponse?.data
        if (data != null) {
            try {
                val message = JSONObject(String(data, Charsets.UTF_8)).optString("message")
                if (message.isNotEmpty()) return message
            } catch (e: Exception) {
                // not JSON: the failure's own message
            }
        }
        return t.message ?: t.toString()
    }
}
