@file:JvmName("MenuTabUiKt")

package com.evrizo.mobile.android.ui.navigation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.MenuActionUi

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
