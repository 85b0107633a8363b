/*
 * No-argument injectable class passed to the add, validate-SMS and finalize three-pid tasks and to
 * DefaultProfileService.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject

class PendingThreePidMapper @Inject constructor() {
}
