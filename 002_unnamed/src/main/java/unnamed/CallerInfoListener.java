/*
 * Pushes loaded caller details into an EventFragment: its number, caller text, avatar and saved
 * state, then asks it to refresh its views.
 */
package unnamed;

import android.widget.TextView;

import com.evrizo.mobile.android.EvrizoApplication;

public final class CallerInfoListener implements CallerInfoAccessor.Callback {
    public final EventFragment presenter;

    public CallerInfoListener(EventFragment eventFragment) {
        this.presenter = eventFragment;
    }

    public final void onInfoLoaded(CallerInfo callerInfo) {
        EventFragment eventFragment = this.presenter;
        // Set first, because the avatar below is keyed by the fragment's number field.
        eventFragment.number = callerInfo.number;
        TextView textView = eventFragment.binding.callerText;
        String name = callerInfo.name;
        EvrizoApplication evrizoApplication = EvrizoApplication.instance;
        // The text is name, a comma, then the label; a null name or label shows as the word null.
        textView.setText(name + ", " + String.valueOf(callerInfo.getLabel(EvrizoApplication.Companion.getInstance())));
        eventFragment.binding.avatarView.setAddress(eventFragment.number);
        eventFragment.state.callerInfo = callerInfo;
        eventFragment.updateViews();
    }
}
