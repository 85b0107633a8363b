@file:JvmName("MenuTabUiKt")

package com.evrizo.mobile.android.ui.navigation.view

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrizo.mobile.android.R
import unnamed.MenuActionUi
import unnamed.MenuTabUiState
import unnamed.MenuAvatarIconUi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO

/** The menu tab's list of actions, the footer after them. */
@Composable
fun MenuTabList(actions: List<MenuActionUi>, footer: @Composable () -> Unit = {}, onAction: (MenuActionUi) -> Unit) {
    LazyColumn {
        items(actions) { action -> MenuActionItem(action) { onAction(action) } }
        item { footer() }
    }
}

/** One action of the menu tab: its icon and label; a click runs onClick. */
@Composable
fun MenuActionItem(action: MenuActionUi, onClick: () -> Unit) {
    Row(
        Modifier.clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(action.iconResId), contentDescription = null)
        Text(stringResource(action.labelResId), Modifier.padding(start = 16.dp))
    }
}

/**
 * The menu tab's profile row: the user's avatar, name and note. A click on the row opens the
 * profile; a click on the avatar calls onAvatarClick with the tab's view (the profile's popup).
 */
@Composable
fun MenuTabProfileHeader(state: MenuTabUiState, onProfileClick: () -> Unit, onAvatarClick: (View) -> Unit) {
    val view = LocalView.current
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onProfileClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The loaded picture, else the placeholder drawable
        val avatar = remember(state.avatarBitmap, state.avatarResId) {
            state.avatarBitmap ?: ContextCompat.getDrawable(view.context, state.avatarResId)!!.toBitmap()
        }
        Image(
            avatar.asImageBitmap(),
            contentDescription = stringResource(R.string.profile_menu_description),
            modifier = Modifier.size(40.dp).clip(CircleShape).clickable { onAvatarClick(view) }
        )
        Column(Modifier.padding(start = 16.dp)) {
            Text(state.profileName)
            if (state.profileMood.isNotBlank()) {
                Text(state.profileMood)
            }
            MenuTabPresence(state)
        }
    }
}

/**
 * The menu tab's presence shortcuts under their title: a tap on a shortcut applies it (by its id),
 * a long press or its edit button opens its editor, its remove button asks to delete it; the
 * title's add button opens the editor for a new one.
 */
@Composable
fun MenuTabShortcuts(
    shortcuts: List<ShortcutDTO>,
    onAddClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onItemLongClick: (ShortcutDTO) -> Unit,
    onEditClick: (ShortcutDTO) -> Unit,
    onRemoveClick: (ShortcutDTO) -> Unit
) {
    Column {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.shortcuts_title), Modifier.weight(1f))
            IconButton(onClick = onAddClick) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.shortcut_add))
            }
        }
        MenuTabList(shortcuts, false, onItemClick, onItemLongClick, onEditClick, onRemoveClick)
    }
}

/** The shortcuts, one row each: its name, its edit and remove buttons. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MenuTabList(
    shortcuts: List<ShortcutDTO>,
    isPullRefreshing: Boolean,
    onItemClick: (String) -> Unit,
    onItemLongClick: (ShortcutDTO) -> Unit,
    onEditClick: (ShortcutDTO) -> Unit,
    onRemoveClick: (ShortcutDTO) -> Unit
) {
    Column {
        shortcuts.forEach { shortcut ->
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onItemClick(shortcut.id) }, onLongClick = { onItemLongClick(shortcut) })
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(shortcut.name ?: "", Modifier.weight(1f))
                IconButton(onClick = { onEditClick(shortcut) }) {
                    Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.shortcut_edit, shortcut.name ?: ""))
                }
                IconButton(onClick = { onRemoveClick(shortcut) }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.shortcut_remove, shortcut.name ?: ""))
                }
            }
        }
    }
}

/** The own presence under the user's name: the activity and until when, marked by its availability. */
@Composable
fun MenuTabPresence(state: MenuTabUiState) {
    val avatar = MenuAvatarIconUi(state.avatarBitmap, state.profileName, state.avatarResId, state.presenceAvailability, state.presenceLabel.isNotEmpty())
    if (avatar.showPresence) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(10.dp).clip(CircleShape)
                    .background(if (avatar.isAvailable) Color(0xFF2E7D32) else Color(0xFFC62828))
            )
            Text(state.presenceLabel, Modifier.padding(start = 6.dp))
        }
        Text(state.presenceUntil)
    }
}
