/*
 * Declares the default SaveBreadcrumbsTask, which receives only a Monarchy instance.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultSaveBreadcrumbsTask @Inject constructor(
        private val monarchy: Monarchy,
) : SaveBreadcrumbsTask {
}
