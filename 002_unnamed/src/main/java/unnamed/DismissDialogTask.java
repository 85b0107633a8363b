/*
 * A timer task that dismisses a dialog fragment, allowing state loss so it can run even after the
 * fragment's state is saved.
 */
package unnamed;

import com.evrizo.mobile.android.ui.voip.VoipDialogFragment;

import java.util.TimerTask;

public final class DismissDialogTask extends TimerTask {
    public final VoipDialogFragment activity;

    public DismissDialogTask(VoipDialogFragment fragment) {
        this.activity = fragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Any exception is discarded, so the task ends quietly.
        try {
            activity.dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
