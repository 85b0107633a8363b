package com.evrizo.mobile.android.ui.chat.viewmodel

import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the display name of each contact; a contact whose id equals the
 * configured user id gets a fixed string resource instead.
 */
internal class DisplayNameCollector<T>(
    private val collector: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val contact = value as ContactDTO?
        val contactId = contact?.getId()
        // MobileConfig is created lazily so the userId comparison below has an instance.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        // A null contact gives a null id. That id matches only when userId is also null.
        val title = if (contactId == MobileConfig.instance!!.userId) {
            EvrizoApplication.getAppContext().getString(R.string.cost_center)
        } else {
            contact?.displayName
        }
        collector.emit(title)
    }
}
