package org.gallarel.android.sdk.internal.crypto.repository

import javax.inject.Inject

/**
 * Whether the user is warned before sending to devices they haven't verified.
 */
class WarnOnUnknownDeviceRepository @Inject constructor()
