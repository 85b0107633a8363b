/*
 * Maps the public CreateRoomParams onto the wire CreateRoomBody. Only name, topic, invitees and
 * the direct flag carry over, and visibility is always left unset. The injected services are not
 * used by build.
 */
package org.gallarel.android.sdk.internal.session.room.create

import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.room.CreateRoomParams
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import javax.inject.Inject

class CreateRoomBodyBuilder @Inject constructor(
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val cryptoService: CryptoService,
        private val identityStore: IdentityStore,
        private val fileUploader: FileUploader,
        private val userId: String,
        private val accessTokenProvider: AccessTokenProvider,
) {

    /** A direct room is private and trusts its members; another one is private to its invitees. */
    fun build(params: CreateRoomParams): CreateRoomBody {
        // The current user is removed from the invitees, and an empty result becomes null. A false
        // isDirect also becomes null. For example, invitees [me] with isDirect false give invite
        // null, preset private_chat and is_direct null.
        return CreateRoomBody(
                name = params.name,
                topic = params.topic,
                invitedUserIds = params.invitedUserIds.filter { it != userId }.takeIf { it.isNotEmpty() },
                preset = if (params.isDirect) "trusted_private_chat" else "private_chat",
                isDirect = params.isDirect.takeIf { it }
        )
    }
}
