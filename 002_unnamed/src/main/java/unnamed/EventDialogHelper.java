/*
 * Shows a dialog titled for joining an event, offering to join online or dial in. The last dialog
 * is kept so a second one does not open while it is still showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.adapter.EventView;

public final class EventDialogHelper {
    public static EventDialogHelper instance;
    public AlertDialog dialog;

    public final void showOptionsDialog(Context context, EventView eventView) {
        Dialog current = this.dialog;
        // A null context, or a dialog that is still on screen, makes the call do nothing.
        if ((current == null || !current.isShowing()) && context != null) {
            CharSequence[] items = {context.getString(R.string.event_join_online), context.getString(R.string.event_dial_in)};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.event_join_title);
            // Item clicks go to EventDialogClickListener, which receives this helper, the event
            // and the context.
            EventDialogClickListener optionsListener = new EventDialogClickListener(this, eventView, context);
            builder.setItems(items, optionsListener);
            builder.setOnCancelListener(new DialogDismisser());
            // Stored even when it is not shown, so the next call sees it as not showing and
            // replaces it.
            this.dialog = builder.create();
            // Only an Activity that is not finishing shows the dialog; any other context builds it
            // but never displays it.
            if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                ((Dialog) this.dialog).show();
            }
        }
    }
}
