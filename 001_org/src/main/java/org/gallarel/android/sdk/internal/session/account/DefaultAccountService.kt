/*
 * Holds the injected password-change and deactivation tasks; it declares no methods.
 */
package org.gallarel.android.sdk.internal.session.account

import javax.inject.Inject
import javax.inject.Provider

class DefaultAccountService @Inject constructor(
        private val changePasswordTask: ChangePasswordTask,
        private val deactivateAccountTask: DeactivateAccountTask,
) {
}
