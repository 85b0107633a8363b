package org.gallarel.android.sdk.internal.session.room.create

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore

class CreateRoomBodyBuilder @Inject constructor(
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val cryptoService: CryptoService,
        private val identityStore: IdentityStore,
        private val fileUploader: FileUploader,
        private val userId: String,
        private val accessTokenProvider: AccessTokenProvider,
) {
}
