package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.evrizo.mobile.android.ui.components.GroupedDropdown;

/**
 * A task posted on a dropdown's view, written from its caller: kind 3 (after a grouped dropdown's
 * input opened) shows the keyboard for the focused input.
 */
public final class DropdownTask implements Runnable {
    public final Object target;
    public final int kind;

    public DropdownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        GroupedDropdown dropdown = (GroupedDropdown) target;
        InputMethodManager keyboard = (InputMethodManager) dropdown.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(dropdown.focusView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
