/*
 * Declares the default UpdateBreadcrumbsTask, built from a SaveBreadcrumbsTask, an
 * UpdateUserAccountDataTask and Monarchy.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultUpdateBreadcrumbsTask @Inject constructor(
        private val saveBreadcrumbsTask: SaveBreadcrumbsTask,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val monarchy: Monarchy,
) : UpdateBreadcrumbsTask {
}
