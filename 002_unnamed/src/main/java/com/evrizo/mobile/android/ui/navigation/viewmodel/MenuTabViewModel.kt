package com.evrizo.mobile.android.ui.navigation.viewmodel

import androidx.lifecycle.ViewModel
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.PersonalPresenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrizo.mobile.android.AppUtils
import unnamed.MenuTabUiState

/**
 * The menu tab's state: the user's name and the own presence's note and role, read from the
 * stored presence rows (type 4 the note, type 6 the role, each in data1).
 */
class MenuTabViewModel : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(MenuTabUiState())

    /** Reads the user's name and the stored note and role again. */
    fun refresh() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        var mood = ""
        var roleId: String? = null
        PersonalPresenceManager.queryPresenceCursor()?.use { cursor ->
            while (cursor.moveToNext()) {
                when (AppUtils.getIntColumn(cursor, "type")) {
                    4 -> mood = AppUtils.getStringColumn(cursor, "data1") ?: ""
                    6 -> roleId = AppUtils.getStringColumn(cursor, "data1")
                }
            }
        }
        uiState.value = uiState.value.copy(
            profileName = MobileConfig.instance.getAccountName() ?: "",
            profileMood = mood,
            profileRoleId = roleId
        )
    }
}
