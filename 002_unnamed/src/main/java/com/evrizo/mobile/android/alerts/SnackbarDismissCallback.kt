package com.evrizo.mobile.android.alerts

import com.google.android.material.snackbar.Snackbar

/**
 * Прослушиваем все закрытия Snackbar:
 * — удаляем его из активных;
 * — очищаем pending*, чтобы подготовить новые показы;
 * — если пользователь нажал на действие, показываем оповещение снова;
 * — если Snackbar закрыт свайпом или вручную, удаляем оповещение;
 * — при остальных закрытиях удаляем оповещение по его сообщению.
 */
class SnackbarDismissCallback : Snackbar.Callback() {
    override fun onDismissed(bar: Snackbar, event: Int) {
        // Snapshot the pending fields and the shown alert before both branches clear them, so the
        // branches act on the values as they were at dismissal.
        val dismissedAlert = AlertSnackbar.pendingAlert
        val dismissedMessage = AlertSnackbar.pendingMessage

        val alertToShow = AlertSnackbar.shownAlert
        // A newer Snackbar stays current; only the dismissed one is cleared, unless an action
        // dismissal is flagged.
        if (AlertSnackbar.currentSnackbar == bar || AlertSnackbar.dismissedByAction) {
            AlertSnackbar.currentSnackbar = null
        }

        // Если это текущий Snackbar, который отображался на экране:
        if (AlertSnackbar.activeSnackbars.contains(bar)) {
            // 1) Удаляем из списка активных
            AlertSnackbar.activeSnackbars.remove(bar)
            // 2) Очищаем «pending»-поля, подготавливая следующие вызовы
            AlertSnackbar.pendingAlert = null
            AlertSnackbar.pendingMessage = null

            // Если закрыт через действие, то покажем оповещение снова.
            val shouldShowUnalert = AlertSnackbar.dismissedByAction && alertToShow != null
            // Clear the flag before re-showing, so it does not carry over into the next dismissal.
            AlertSnackbar.dismissedByAction = false
            AlertSnackbar.shownAlert = null

            if (shouldShowUnalert) {
                val activity = AlertSnackbar.activityRef.get()
                // If the activity is no longer available, the alert is dropped instead of
                // re-shown.
                if (activity != null) {
                    AlertSnackbar.showAlertIn(activity, alertToShow!!)
                }
            }

        } else {
            // Если это не зарегистрированный Snackbar, то
            // дополнительно обрабатываем событие:

            // Очищаем всё,
            // показываем оповещение ещё раз при закрытии через действие,
            // удаляем оповещение при закрытии свайпом или вручную,
            // иначе удаляем оповещение по его сообщению
            AlertSnackbar.pendingAlert = null
            AlertSnackbar.pendingMessage = null
            AlertSnackbar.shownAlert = null

            // For a Snackbar not in activeSnackbars, the event code decides what happens, not the
            // dismissedByAction flag.
            when (event) {
                Snackbar.Callback.DISMISS_EVENT_ACTION -> {
                    // Закрытие через действие — показать оповещение снова
                    AlertSnackbar.dismissedByAction = false
                    if (alertToShow != null) {
                        val activity = AlertSnackbar.activityRef.get()
                        if (activity != null) {
                            AlertSnackbar.showAlertIn(activity, alertToShow)
                        }
                    }
                }
                else -> {
                    AlertSnackbar.dismissedByAction = false
                    // Nothing is removed when no alert was pending at dismissal.
                    if (dismissedAlert != null) {
                        when (event) {
                            // Dismiss по свайпу или вручную — удалить оповещение
                            Snackbar.Callback.DISMISS_EVENT_SWIPE,
                            Snackbar.Callback.DISMISS_EVENT_MANUAL -> {
                                EvrizoAlertsManager.getInstance().removeAlert(dismissedAlert!!)
                            }
                            else -> {
                                // Other events, such as a timeout, remove by message; a null or
                                // empty message removes nothing.
                                if (dismissedMessage != null && dismissedMessage?.isNotEmpty() == true) {
                                    EvrizoAlertsManager.getInstance().removeAlertById(dismissedMessage!!)
                                }
                            }
                        }

                    }

                }
            }
        }
    }
}
