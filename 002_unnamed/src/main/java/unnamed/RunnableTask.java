/*
 * A single Runnable whose kind selects the action taken on the target. The target must be of the
 * type that kind expects, or the cast throws ClassCastException. Kind 0 dials a pending
 * call-history item, 2 sends an accessibility event from an EmojiView, and 4 hides a fragment's
 * progress. Kinds 1 and 3 call static helpers on their targets, and any kind past 4 focuses an
 * EditText.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.emoji2.emojipicker.EmojiView;

import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

import org.webrtc.RenderSynchronizer;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallHistoryActions callHistoryActions = (CallHistoryActions) this.target;
                Context context = callHistoryActions.context;
                // An extension that is empty or "0" counts as none, so only the number is dialled;
                // otherwise the number and extension go as a two-element array.
                if (!TextUtils.isEmpty(callHistoryActions.pendingItem.extension) && !"0".equals(callHistoryActions.pendingItem.extension)) {
                    String[] strArr = new String[2];
                    CallHistoryItem callHistoryItem = callHistoryActions.pendingItem;
                    strArr[0] = callHistoryItem.number;
                    strArr[1] = callHistoryItem.extension;
                    SelfManagedConnectionHelper.placeCall(context, strArr);
                } else {
                    SelfManagedConnectionHelper.placeCall(context, callHistoryActions.pendingItem.number);
                }
                // pendingItem must be non-null whenever this task runs, since it is read without a
                // check and cleared afterwards.
                callHistoryActions.pendingItem = null;
                return;
            case 1:
                ComponentActivity.q((ComponentActivity) this.target);
                return;
            case 2:
                ((EmojiView) this.target).sendAccessibilityEvent(128);
                return;
            case 3:
                RenderSynchronizer.c((RenderSynchronizer) this.target);
                return;
            case 4:
                ((SchedulePresenceFragment) this.target).setProgressVisible(false);
                return;
            default:
                ((EditText) this.target).requestFocus();
                return;
        }
    }
}
