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

/** The menu tab's list of actions. */
@Composable
fun MenuTabList(actions: List<MenuActionUi>, onAction: (MenuActionUi) -> Unit) {
    LazyColumn {
        items(actions) { action -> MenuActionItem(action) { onAction(action) } }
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
        }
    }
}
