/*
 * Declares the widget factory, which Dagger builds from UserDataSource, a RealmSessionProvider, a
 * DisplayNameResolver, a ContentUrlResolver and a userId string. That UserDataSource maps Realm
 * UserEntity rows to User.
 */
package org.gallarel.android.sdk.internal.session.widgets.helper

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.session.displayname.DisplayNameResolver
import org.gallarel.android.sdk.internal.session.user.UserDataSource

class WidgetFactory @Inject constructor(
        private val userDataSource: UserDataSource,
        private val realmSessionProvider: RealmSessionProvider,
        private val displayNameResolver: DisplayNameResolver,
        private val urlResolver: ContentUrlResolver,
        private val userId: String,
) {
}
