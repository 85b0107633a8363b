/*
 * Immutable snapshot of everything the menu tab shows: profile and avatar, presence details, the
 * diversion and caller ID cards, actions, shortcuts, presence activities, and loading and toast
 * flags. Every field has a default, so the no-argument constructor yields a complete placeholder
 * state.
 */
package unnamed

import android.graphics.Bitmap
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.contacts.model.ActivityDTO
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO

/**
 * The defaults give a ghost placeholder avatar, available and online presence, and both info cards
 * titled from string resources with empty text and false flags. The caller ID card is shown,
 * diversion is editable and no toast is set. profileMood and profileRoleId are exposed to Java as
 * plain fields, not getters. As a data class, updated states can be made with copy.
 */
data class MenuTabUiState(
    val profileName: String = "",
    @JvmField val profileMood: String = "",
    @JvmField val profileRoleId: String? = null,
    val avatarBitmap: Bitmap? = null,
    val avatarResId: Int = R.drawable.avatar_placeholder_ghost,
    val presenceLabel: String = "",
    val presenceUntil: String = "",
    val presenceActivityId: String? = null,

    val presenceAvailability: Boolean = true,
    val presenceExpiryUtc: String? = null,

    val diversionCard: MenuInfoCardUi = MenuInfoCardUi(
        R.string.call_forwarding,
        "",
        null,
        null,
        false,
        false,
        false
    ),
    val callerIdCard: MenuInfoCardUi = MenuInfoCardUi(
        R.string.callerid,
        "",
        null,
        null,
        false,
        false,
        false
    ),
    val showCallerIdCard: Boolean = true,
    val canEditDiversion: Boolean = true,
    val showFuturePresenceButton: Boolean = false,
    val actions: List<MenuActionUi> = emptyList(),
    val shortcuts: List<ShortcutDTO> = emptyList(),
    val presenceActivities: List<ActivityDTO> = emptyList(),
    val isPresenceActivityEnabled: Boolean = true,
    val isPresenceNoteEnabled: Boolean = true,
    val isOnline: Boolean = true,
    val isPresenceUpdating: Boolean = false,
    val isPullRefreshing: Boolean = false,
    val toastMessageResId: Int? = null
)
