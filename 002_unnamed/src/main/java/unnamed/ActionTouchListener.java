package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a press on a history row's action row: dimmed while a finger is down.
 */
public final class ActionTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                break;
        }
        return false;
    }
}
