/*
 * Dims a history row's text area to half opacity while it is pressed, and restores full opacity on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import com.evrizo.mobile.android.R;

public final class TouchAlphaListener implements View.OnTouchListener {
    public final CommHistViewHolder viewHolder;

    public TouchAlphaListener(CommHistViewHolder commHistViewHolder) {
        this.viewHolder = commHistViewHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Cancel is handled like release, so an aborted gesture does not leave the text dimmed.
        // Returning false leaves the event unconsumed, so click handling still runs.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                viewHolder.itemView.findViewById(R.id.history_texts).setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_DOWN:
                viewHolder.itemView.findViewById(R.id.history_texts).setAlpha(0.5f);
                break;
        }
        return false;
    }
}
