/*
 * Declares the fields that all message contents share; the formatted variant adds an optional
 * format and a formatted body next to the plain body.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

interface MessageContent {
    val msgType: String
    val body: String
    val relatesTo: RelationDefaultContent?
    val newContent: Content?
}

interface MessageContentWithFormattedBody : MessageContent {
    val format: String?
    val formattedBody: String?
}
