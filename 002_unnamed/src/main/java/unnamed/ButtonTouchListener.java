package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a drag on a history row's player (the seek bar) from being taken by the list or the pager
 * around it; the touch itself goes on to the player's views.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                && event.getAction() != MotionEvent.ACTION_CANCEL);
        return false;
    }
}
