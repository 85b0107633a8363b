package org.gallarel.android.sdk.internal.crypto

import javax.inject.Inject

/**
 * Shares the user's secrets (cross-signing keys, backup key) with the user's other devices. The
 * stored secrets stay on this device: no secret is requested or sent yet.
 */
class SecretShareManager @Inject constructor()
