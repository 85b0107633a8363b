package org.gallarel.android.sdk.internal.session.room.send

import javax.inject.Inject

/**
 * The local echoes whose sending the user cancelled while their media was uploading.
 */
class CancelSendTracker @Inject constructor()
