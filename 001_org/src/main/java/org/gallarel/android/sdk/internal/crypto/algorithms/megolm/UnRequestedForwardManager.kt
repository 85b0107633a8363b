package org.gallarel.android.sdk.internal.crypto.algorithms.megolm

import javax.inject.Inject

/**
 * Room keys forwarded to this device without being asked for. The crypto machine decides what
 * it accepts; nothing is kept here.
 */
class UnRequestedForwardManager @Inject constructor()
