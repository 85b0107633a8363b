package com.evrizo.mobile.android.ui.viewmodels

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.Response
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject
import com.evrizo.mobile.android.rx.services.diversion.model.Diversion
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.GsonRequest
import unnamed.UpdateResult

/**
 * The user-defined call diversions: the list of rules from the back end
 * (GET {server}/api/diversion/{domain}/{user}/rules?jsonver=2, the path DiversionRepository names),
 * and the editor's add (POST …/rules), change or switch on/off (PUT …/rules/{group}/{id}) and
 * delete (DELETE …/rules/{group}/{id}); each answer is the new list.
 */
class CallDiversionViewModel : ViewModel() {
    /** The rule being edited; null while adding. */
    var callDiversionViewObject: CallDiversionViewObject? = null
    /** The user's diversion the editor works on. */
    var diversion: Diversion? = null

    private var current: Diversion? = null
    private val diversions = MutableLiveData<List<CallDiversionViewObject>>()
    private val result = MutableLiveData<UpdateResult>()

    fun diversionsLiveData(): LiveData<List<CallDiversionViewObject>> {
        send(Request.Method.GET, rulesUri(), null, null)
        return diversions
    }

    fun currentDiversion(): Diversion? = current

    fun getResultLiveData(): LiveData<UpdateResult> = result

    fun isEditing(): Boolean = callDiversionViewObject != null

    /** A rule with a proxy number needs it as well as the number calls go to. */
    fun requiresTwoNumbers(): Boolean = !TextUtils.isEmpty(callDiversionViewObject?.proxyNumber)

    fun addChanges(diversionCode: String, proxyNumber: String, forwardTo: String, isActive: Boolean) {
        val rule = JsonObject()
        rule.addProperty("code", diversionCode)
        rule.addProperty("forwardTo", forwardTo)
        rule.addProperty("proxyNumber", proxyNumber)
        rule.addProperty("active", isActive)
        result.value = UpdateResult.Loading(true)
        send(Request.Method.POST, rulesUri(), rule.toString(), R.string.call_diversion_saved)
    }

    fun updateChanges(proxyNumber: String, forwardTo: String, isActive: Boolean) {
        val edited = callDiversionViewObject ?: return
        val rule = JsonObject()
        rule.addProperty("code", edited.code)
        rule.addProperty("forwardTo", forwardTo)
        rule.addProperty("proxyNumber", proxyNumber)
        rule.addProperty("active", isActive)
        result.value = UpdateResult.Loading(true)
        send(Request.Method.PUT, ruleUri(edited), rule.toString(), R.string.call_diversion_saved)
    }

    /** The list's switch: the rule is sent again with its new state. */
    fun setActive(rule: CallDiversionViewObject, active: Boolean) {
        val sent = Gson().toJsonTree(rule).asJsonObject
        sent.addProperty("active", active)
        send(Request.Method.PUT, ruleUri(rule), sent.toString(), null)
    }

    /** The editor's delete gives [doneMessage], so that it hears the answer and closes. */
    @JvmOverloads
    fun deleteDiversion(rule: CallDiversionViewObject, doneMessage: Int? = null) {
        send(Request.Method.DELETE, ruleUri(rule), null, doneMessage)
    }

    private fun rulesUri(): Uri {
        if (TextUtils.isEmpty(ApiUrls.getUserDomain()) || TextUtils.isEmpty(ApiUrls.getServerAddress())
            || TextUtils.isEmpty(ApiUrls.getTicket())
        ) {
            return Uri.EMPTY
        }
        return Uri.parse(ApiUrls.getServerAddress() + "/api/diversion/").buildUpon()
            .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName())
            .appendPath("rules").appendQueryParameter("jsonver", "2").build()
    }

    private fun ruleUri(rule: CallDiversionViewObject): Uri {
        val uri = rulesUri()
        if (uri == Uri.EMPTY) {
            return uri
        }
        return uri.buildUpon().path(uri.path).appendPath(rule.group).appendPath(rule.id).build()
    }

    /** Sends one request; its answer, the user's rules, replaces the list. */
    private fun send(method: Int, uri: Uri, body: String?, doneMessage: Int?) {
        if (uri == Uri.EMPTY) {
            if (doneMessage != null) {
                result.value = UpdateResult.Failure(EvrizoApplication.getContext().getString(R.string.call_diversion_failed))
            }
            return
        }
        val request = object : GsonRequest<Diversion>(method, uri.toString(), Diversion::class.java,
            Response.Listener { answer ->
                current = answer
                diversions.value = answer.rules
                if (doneMessage != null) {
                    result.value = UpdateResult.Success(EvrizoApplication.getContext().getString(doneMessage))
                }
            },
            Response.ErrorListener {
                if (doneMessage != null) {
                    result.value = UpdateResult.Failure(EvrizoApplication.getContext().getString(R.string.call_diversion_failed))
                } else {
                    diversions.value = diversions.value ?: emptyList()
                }
            }) {
            override fun getBody(): ByteArray? = body?.toByteArray(Charsets.UTF_8)

            override fun getBodyContentType(): String = "application/json"
        }
        EvrizoApplication.instance.networkManager.requestQueue.add(request)
    }
}
