/*
 * Class built through its @Inject no-argument constructor; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import javax.inject.Inject

class IntegrationManagerConfigExtractor @Inject constructor() {
}
