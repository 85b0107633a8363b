/*
 * Handles the choice made in an event options dialog. Choice 0 sends a conference join request for
 * the event id through the shared VolleyManager, running it on the io scheduler and observing on
 * another scheduler. Choice 1 opens a dial-in dialog whose HTML message is the dial-in numbers
 * followed by the pin code label and value. That dialog's OK button dismisses it and reopens the
 * options dialog through the helper. Other positions, or a null event, do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.adapter.EventView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class EventDialogClickListener implements DialogInterface.OnClickListener {
    public final EventDialogHelper callback;
    public final Context context;
    public final EventView event;

    public EventDialogClickListener(EventDialogHelper callback, EventView event, Context context) {
        this.callback = callback;
        this.event = event;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventView event = this.event;
        if (which == 0) {
            if (event != null) {
                String eventId = event.getEventId();
                EvrizoApplication evrizoApplication = EvrizoApplication.instance;
                VolleyManager volleyManager = VolleyManager.getInstance(EvrizoApplication.Companion.getInstance());
                volleyManager.getClass();
                ConferenceJoinRequest conferenceJoinRequest = new ConferenceJoinRequest(volleyManager, eventId);
                // A ComposeAudioUtils instance is subscribed as the observer of the join request.
                new ObservableCreate<>(conferenceJoinRequest).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new ComposeAudioUtils());
                return;
            }
            return;
        }
        if (which == 1 && event != null) {
            AlertDialog.Builder aVar = new AlertDialog.Builder(this.context);
            aVar.setTitle(R.string.event_dial_in_title);
            // dialogMessage starts empty, so appending it on the next line adds nothing; str stays
            // empty when the event has no dial-in numbers.
            String str = "", dialogMessage = "";
            EvrizoApplication evrizoApplication2 = EvrizoApplication.instance;
            // For example, a numbers text X and a pin P produce X directly followed by the label,
            // a space and P, with no separator between X and the label.
            dialogMessage = ((Context) EvrizoApplication.Companion.getInstance()).getString(R.string.event_pin_code) + " " + event.getPinCode() + dialogMessage;
            if (!TextUtils.isEmpty(event.getDialInNumbers())) {
                str = event.getDialInNumbers();
            }
            // Html.fromHtml with flag 0 uses legacy mode, so any HTML tags in the numbers text are
            // rendered rather than shown as text.
            aVar.setMessage(Html.fromHtml(str + dialogMessage, 0));
            aVar.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // The dial-in dialog is dismissed first, and the options dialog is then
                    // reopened with the same context and event.
                    dialog.dismiss();
                    EventDialogClickListener eventDialogClickListener = EventDialogClickListener.this;
                    eventDialogClickListener.callback.showOptionsDialog(eventDialogClickListener.context, eventDialogClickListener.event);
                }
            });
            AlertDialog dVar = aVar.create();
            dVar.show();
            // findViewById is called only after show, which builds the dialog's views; making the
            // message selectable lets the numbers and pin be copied.
            TextView textView = (TextView) dVar.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setTextIsSelectable(true);
            }
        }
    }
}
