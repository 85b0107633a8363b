/*
 * One click listener serves two unrelated actions chosen by kind. 0 dials the number of a call
 * history row; any other value opens a dropdown's popup. The two captured objects are cast by
 * kind, so the constructor's arguments must match the types that kind expects.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.ui.components.Dropdown;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public ClickHandler2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 expects a CommHistViewHolder and a CallHistoryItem; a mismatched pair
                // fails here with ClassCastException.
                CommHistViewHolder holder = (CommHistViewHolder) first;
                CallHistoryItem item = (CallHistoryItem) second;
                Context context = holder.context;
                // placeCall needs an AppCompatActivity; a click from any other context is dropped
                // without a call.
                AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;

                if (activity != null) {
                    EvrizoCallsManager.getInstance().placeCall(item.number, activity, item.contactId, null, item.name);
                }

                return;
            // Every kind other than 0 expects a Dropdown and its AutoCompleteTextView.
            default:
                Dropdown dropdown = (Dropdown) first;
                AutoCompleteTextView textView = (AutoCompleteTextView) second;
                int defaultMode = Dropdown.DEFAULT_MODE;
                // Ignore clicks that arrive right after the popup was dismissed
                if (System.currentTimeMillis() - dropdown.lastDismissTime >= 300L && !textView.isPopupShowing()) {
                    // The popup also stays shut while it is already showing. For example, a click
                    // 299 ms after a dismissal does nothing, while one at 300 ms opens it.
                    dropdown.showDropdown();
                }

        }
    }

}
