/*
 * Declares the default GetScalarTokenTask, built from WidgetsAPIProvider, ScalarTokenStore and
 * GetOpenIdTokenTask, the same OpenID token task that DefaultTermsService receives.
 */
package org.gallarel.android.sdk.internal.session.widgets.token

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider

class DefaultGetScalarTokenTask @Inject constructor(
        private val widgetsAPIProvider: WidgetsAPIProvider,
        private val scalarTokenStore: ScalarTokenStore,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
) : GetScalarTokenTask {
}
