package unnamed;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;

/**
 * The shortcut editor's diversion pick (SwitchingCallback2's branch for ShortcutEditFragment, moved
 * out by use): keep and clear close the number's input and may always be saved; "divert to" opens
 * it and may be saved only with a valid number.
 */
public final class ShortcutDiversionModeListener implements GroupedDropdown.OnItemSelectedListener {
    public final ShortcutEditFragment fragment;

    public ShortcutDiversionModeListener(ShortcutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        fragment.diversionModeIndex = position;
        if (position == 0 || position == 1) {
            fragment.diversionInput.setInputEnabled(false);
            fragment.diversionInput.setGrouped(false);
            fragment.setConfirmEnabled(true);
        } else if (position == 2) {
            fragment.diversionInput.setInputEnabled(true);
            fragment.diversionInput.setGrouped(true);
            fragment.setConfirmEnabled(AppUtils.isValidPhoneNumber(fragment.diversionInput.getInputText()));
        }
    }
}
