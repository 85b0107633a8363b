package unnamed;

import android.os.SystemClock;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutActivityDiversionMode;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutAvailability;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a menu-tab shortcut, by its id (MultiActionFunction's kind 4, moved out by use): the
 * shortcut's activity is set for its length, with its availability and diversion; a shortcut whose
 * activity the configuration doesn't know shows a toast instead.
 */
public final class ShortcutApplyFunction implements Function1<String, Unit> {
    public final MenuTabFragment fragment;

    public ShortcutApplyFunction(MenuTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key) {
        key.getClass();
        ShortcutDTO shortcutDTO = fragment.getShortcutsViewModel().shortcutsById.get(key);
        // Ignore taps that follow the previous one within a second.
        if (shortcutDTO != null && SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime >= 1000) {
            // The timestamp is static, so the one-second window is shared by every fragment. It is
            // set before validation, so a tap on an invalid shortcut also starts the window.
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
            String activityId = shortcutDTO.getActivityId();
            boolean validActivity = activityId != null && !activityId.trim().isEmpty();
            if (validActivity) {
                try {
                    if (UserConfigManager.instance == null) {
                        UserConfigManager.instance = new UserConfigManager();
                    }
                    validActivity = UserConfigManager.instance.getActivity(activityId) != null;
                } catch (IllegalActivityIdException e) {
                    validActivity = false;
                }
            }
            if (validActivity) {
                String duration;
                boolean timed;
                boolean nextWorkingDay;
                if (shortcutDTO.getDurationType() == null) {
                    throw new NoWhenBranchMatchedException();
                }
                switch (shortcutDTO.getDurationType()) {
                    case Minutes:
                        duration = AppUtils.getScheduledTime((int) shortcutDTO.getDuration());
                        timed = true;
                        nextWorkingDay = false;
                        break;
                    case UntilNextWorkingDay:
                        duration = "nextworkingday";
                        timed = false;
                        nextWorkingDay = true;
                        break;
                    default:
                        duration = "never";
                        timed = false;
                        nextWorkingDay = false;
                        break;
                }
                boolean available = shortcutDTO.getAvailability() == ShortcutAvailability.Available;
                boolean keepDiversion = shortcutDTO.getDiversionMode() == ShortcutActivityDiversionMode.DoNotChangeDiversion;
                if (shortcutDTO.getDiversionMode() == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // The three modes leave distinct states on the fragment: an empty string, the
                // shortcut's own target, or null.
                switch (shortcutDTO.getDiversionMode()) {
                    case ClearDiversion:
                        fragment.diversionTarget = "";
                        break;
                    case SetDiversion:
                        fragment.diversionTarget = shortcutDTO.getDiversionTarget();
                        break;
                    default:
                        fragment.diversionTarget = null;
                        break;
                }
                fragment.applyShortcut(shortcutDTO.getActivityId(), timed, nextWorkingDay, duration, available, keepDiversion);
                return Unit.INSTANCE;
            }
            EvrizoAlertsManager.showToast(1, fragment.getString(R.string.shortcut_apply_failed));
            fragment.onShortcutFailed(shortcutDTO);
        }
        return Unit.INSTANCE;
    }
}
