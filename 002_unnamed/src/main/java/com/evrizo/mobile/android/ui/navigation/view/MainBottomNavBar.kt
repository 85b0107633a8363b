@file:JvmName("MainBottomNavBarKt")

package com.evrizo.mobile.android.ui.navigation.view

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import unnamed.MenuItem

/**
 * The main screen's bottom navigation: one item a tab. A click on another tab calls onSelect with
 * its index, a click on the selected tab calls onReselect.
 */
@Composable
fun MainBottomNavBar(
    items: List<MenuItem>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onReselect: (Int) -> Unit,
    modifier: Modifier?
) {
    NavigationBar(modifier = modifier ?: Modifier) {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            NavigationBarItem(
                selected = selected,
                onClick = { if (selected) onReselect(index) else onSelect(index) },
                icon = { BottomNavItem(item, selected) },
                label = item.appearance?.let { appearance -> { Text(stringResource(appearance.labelResId)) } }
            )
        }
    }
}

/** A tab's icon: the selected or the unselected one of its appearance. */
@Composable
fun BottomNavItem(destination: MenuItem, selected: Boolean) {
    val appearance = destination.appearance ?: return
    Icon(
        painterResource(if (selected) appearance.selectedIconResId else appearance.unselectedIconResId),
        contentDescription = stringResource(appearance.labelResId)
    )
}
