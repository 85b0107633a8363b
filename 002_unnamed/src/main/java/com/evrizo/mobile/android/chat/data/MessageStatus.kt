/*
 * Lists the delivery and read states a chat message can show.
 */
package com.evrizo.mobile.android.chat.data

enum class MessageStatus { NONE, READ, DELIVERED, PENDING, ERROR }
