package com.evrizo.mobile.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.contacts.core.ContactsComponent
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage
import com.android.volley.toolbox.JsonObjectRequest
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.EditableRequestItem
import unnamed.FieldRepository
import unnamed.FieldsErrorListener
import unnamed.ItemsCallback

/**
 * The signed-in user's profile: the user's own contact with its picture from the contact info
 * service, and the fields of the fields service. An edit is sent as the
 * field's requested value; the fields the service answers with replace profileItems.
 */
class ProfileViewViewModel : ViewModel() {

    /** True while the profile loads. */
    val state = MutableStateFlow(false)

    private val _contactInfo = MutableLiveData<ContactInfoWithImage?>()
    val contactInfo: LiveData<ContactInfoWithImage?> = _contactInfo

    val profileItems = MutableLiveData<ArrayList<EditableRequestItem>>()

    /** The fields the screen lists. */
    val contactFields: LiveData<ArrayList<EditableRequestItem>> = profileItems

    /** The user's own contact (user@domain) and the editable fields; a failure leaves the last values. */
    fun loadProfile() {
        state.value = true
        viewModelScope.launch {
            try {
                val info = EntryPointAccessors.fromApplication(EvrizoApplication.instance, ContactsComponent.ContactsComponentFactory::class.java)
                    .create()
                    .getContactWithImageById(ApiUrls.getUserName() + "@" + ApiUrls.getUserDomain(), true)
                _contactInfo.value = info
            } catch (e: Exception) {
                // kept: the screen shows what it had
            } finally {
                state.value = false
            }
        }
        FieldRepository.getInstance().fetchFields(object : ItemsCallback {
            override fun onItemsLoaded(itemsList: ArrayList<EditableRequestItem>) {
                profileItems.value = itemsList
            }

            override fun onErrorMessage(errorMessage: String) {
            }
        })
    }

    fun onProfileUpdated() {
        loadProfile()
    }

    /** Requests value for the field id; callback gets the fields the service answers with. */
    fun saveField(id: String, value: String, callback: ItemsCallback) {
        val body = JSONObject().put("fields", JSONArray().put(JSONObject().put("id", id).put("requestedValue", value)))
        val request = JsonObjectRequest(
            Request.Method.PUT,
            FieldRepository.buildFieldsUri(false).toString(),
            body,
            { response ->
                val items = FieldRepository.parseFieldList(response)
                profileItems.value = items
                callback.onItemsLoaded(items)
                onProfileUpdated()
            },
            FieldsErrorListener(callback)
        )
        EvrizoApplication.instance.networkManager.requestQueue.add(request)
    }
}
