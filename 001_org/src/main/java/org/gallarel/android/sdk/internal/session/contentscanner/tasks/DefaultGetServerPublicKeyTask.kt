/*
 * Implements GetServerPublicKeyTask with a no-argument injectable constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks

import javax.inject.Inject

class DefaultGetServerPublicKeyTask @Inject constructor() : GetServerPublicKeyTask {
}
