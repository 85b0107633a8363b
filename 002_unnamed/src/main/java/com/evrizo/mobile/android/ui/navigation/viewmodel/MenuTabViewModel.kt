package com.evrizo.mobile.android.ui.navigation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.IllegalActivityIdException
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.UserConfigManager
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import com.evrizo.mobile.android.providers.ContactsProvider
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.CallerIdsManager
import unnamed.CallerIdsListener
import unnamed.MenuTabUiState
import unnamed.RxSchedulers
import unnamed.RxSchedulers2
import unnamed.ShortcutCreator
import unnamed.ShortcutDeleter
import unnamed.ShortcutUriProvider
import unnamed.ShortcutsFetcher
import unnamed.UpdateShortcutRequest

/**
 * The menu tab's state: the user's name and the own presence's note, role and activity (with its
 * availability and end), read from the stored presence rows (type 4 the note, type 6 the role,
 * type 5 the activity in data1, available in data2, its end in data3); and the user's presence
 * shortcuts from the back end.
 */
class MenuTabViewModel : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(MenuTabUiState())

    /** The requests of the shortcuts, disposed with the view model. */
    @JvmField
    val disposables = CompositeDisposable()

    /** The shortcuts shown, by id. */
    @JvmField
    val shortcutsById = LinkedHashMap<String, ShortcutDTO>()

    val context: Context
        get() = EvrizoApplication.appContext

    /** The app's context, which CallerIdsListener reads again with. */
    val appContext: Context
        get() = context

    private val callerIdsListener = CallerIdsListener(this)

    init {
        // A caller id chosen from the menu tab reads the tab's state again; a refused one shows an error.
        CallerIdsManager.getInstance().listener = callerIdsListener
    }

    fun refresh(context: Context) = refresh()

    /** Reads the user's name and the stored note, role and activity again. */
    fun refresh() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        var mood = ""
        var roleId: String? = null
        var activityId: String? = null
        var available = true
        var expiry: String? = null
        // The personal details query fetches the own presence while it isn't up to date.
        context.contentResolver.query(ContactsProvider.personalDetailsNoFieldsUri, null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                when (AppUtils.getIntColumn(cursor, "type")) {
                    4 -> mood = AppUtils.getStringColumn(cursor, "data1") ?: ""
                    6 -> roleId = AppUtils.getStringColumn(cursor, "data1")
                    5 -> {
                        activityId = AppUtils.getStringColumn(cursor, "data1")
                        available = AppUtils.getIntColumn(cursor, "data2") == 1
                        expiry = AppUtils.getStringColumn(cursor, "data3")
                    }
                }
            }
        }
        uiState.value = uiState.value.copy(
            profileName = MobileConfig.instance.getAccountName() ?: "",
            profileMood = mood,
            profileRoleId = roleId,
            presenceActivityId = activityId,
            presenceLabel = activityName(activityId),
            presenceAvailability = available,
            presenceExpiryUtc = expiry,
            presenceUntil = untilText(expiry)
        )
    }

    /** The configured name of the activity, else its id. */
    private fun activityName(activityId: String?): String {
        if (activityId.isNullOrEmpty()) {
            return ""
        }
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = UserConfigManager()
        }
        return try {
            UserConfigManager.instance!!.getActivity(activityId).getName() ?: activityId
        } catch (e: IllegalActivityIdException) {
            activityId
        }
    }

    /** "Until …" for an activity with an end, "Until further notice" for one without. */
    private fun untilText(expiry: String?): String {
        val end = if (expiry.isNullOrEmpty() || expiry == "never") null else AppUtils.parseUtcTimestamp(expiry)
        return if (end == null) context.getString(R.string.presence_until_further_notice)
        else context.getString(R.string.presence_until, AppUtils.formatChatTimestamp(end, context))
    }

    /** Reads the user's shortcuts from the back end into the state. */
    fun loadShortcuts() {
        disposables.add(Observable.create(ShortcutsFetcher(ShortcutUriProvider.getInstance(context)))
            .subscribeOn(RxSchedulers.ioScheduler)
            .observeOn(RxSchedulers2.getScheduler())
            .subscribe({ shortcuts ->
                shortcutsById.clear()
                shortcuts.forEach { shortcutsById[it.id] = it }
                uiState.value = uiState.value.copy(shortcuts = shortcuts)
            }, { EvrizoAlertsManager.showToast(1, context.getString(R.string.shortcuts_load_failed)) }))
    }

    /** Sends a new shortcut (the editor's create result), then reads the list again. */
    fun createShortcut(shortcut: ShortcutDTO) = send(Observable.create(ShortcutCreator(ShortcutUriProvider.getInstance(context), shortcut)))

    /** Sends an edited shortcut (the editor's update result), then reads the list again. */
    fun updateShortcut(shortcut: ShortcutDTO) = send(Observable.create(UpdateShortcutRequest(ShortcutUriProvider.getInstance(context), shortcut)))

    /** Deletes a shortcut, then reads the list again. */
    fun deleteShortcut(shortcut: ShortcutDTO) = send(Observable.create(ShortcutDeleter(ShortcutUriProvider.getInstance(context), shortcut.id)))

    private fun send(request: Observable<*>) {
        disposables.add(request
            .subscribeOn(RxSchedulers.ioScheduler)
            .observeOn(RxSchedulers2.getScheduler())
            .subscribe({ }, { EvrizoAlertsManager.showToast(1, context.getString(R.string.shortcut_save_failed)) }, { loadShortcuts() }))
    }

    override fun onCleared() {
        disposables.clear()
        if (CallerIdsManager.getInstance().listener === callerIdsListener) {
            CallerIdsManager.getInstance().listener = null
        }
    }

    companion object {
        /** The menu tab's error message, as a toast like its other errors. */
        @JvmStatic
        fun showError(viewModel: MenuTabViewModel, messageId: Int) =
            EvrizoAlertsManager.showToast(1, viewModel.context.getString(messageId))
    }
}
