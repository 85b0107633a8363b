package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.evrizo.mobile.android.R
import unnamed.AppBarState

/**
 * The chat view's top bar: the room's avatar (the view model's composed picture: the room's own,
 * two members' for a group without one, or initials; a direct contact's with its presence badge),
 * its name and its subtitle (presence, or the count of active members); while showCall is set (a
 * direct room whose contact has a preferred number) a call action, whose tap runs onCall.
 */
@Composable
fun ChatTopBar(state: AppBarState, modifier: Modifier = Modifier, onCall: () -> Unit = {}) {
    Row(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val avatar = state.avatar
        if (avatar != null) {
            val bitmap = remember(avatar) { avatar.toBitmap().asImageBitmap() }
            Image(bitmap, contentDescription = state.title, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(state.title, style = MaterialTheme.typography.h6)
            if (state.subtitle.isNotEmpty()) Text(state.subtitle, style = MaterialTheme.typography.caption)
        }
        if (state.showCall) IconButton(onClick = onCall) { Icon(Icons.Default.Call, contentDescription = stringResource(R.string.contacts_call)) }
    }
}
