/*
 * Maps a stream of contacts to display names by passing each upstream value through
 * DisplayNameCollector.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.oy5

internal class DisplayNameFlow(
    private val upstream: oy5<ContactDTO?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Every collect call collects upstream again, with a new wrapping collector.
        upstream.collect(DisplayNameCollector<ContactDTO?>(collector))
    }
}
