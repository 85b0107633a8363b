package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

public final class HistoryListTouchListener implements View.OnTouchListener {
    public final ComHistListFragment fragment;

    public HistoryListTouchListener(ComHistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ComHistListFragment fragment = this.fragment;
        // Only while the overlay is hidden, and only for a move over a row, does the
        // list claim or release the gesture. Every other event returns false.
        if (fragment.overlayView.getVisibility() == View.INVISIBLE || fragment.overlayView.getVisibility() == View.GONE) {
            RecyclerView list = (RecyclerView)view;
            if (list.findChildViewUnder(event.getX(), event.getY()) != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                // Near the right edge the parent may intercept the gesture
                if (fragment.screenWidth > 0 && event.getRawX() > fragment.screenWidth * 0.9) {
                    // Rightmost tenth: with screenWidth 1080, raw X above 972. Returning true also
                    // keeps the list from handling this move.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }

                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return false;
    }
}
