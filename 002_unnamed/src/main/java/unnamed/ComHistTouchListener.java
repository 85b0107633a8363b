/*
 * Watches touches on the history list without ever handling them. When a touch lands on a row
 * outside the current selection, it removes every entry from the adapter's selection map and
 * refreshes the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComHistTouchListener implements RecyclerView.OnItemTouchListener {
    public final ComHistListFragment fragment;

    public ComHistTouchListener(ComHistListFragment comHistListFragment) {
        this.fragment = comHistListFragment;
    }

    // Touching a row that is not selected clears the current selection.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // A touch over empty space finds no child view, so the selection is left as it is.
        if (childView != null) {
            int position = rv.getChildAdapterPosition(childView);
            if (!this.fragment.selectionManager.isSelected(position)) {
                ComHistAdapter adapter = this.fragment.selectionManager;
                HashMap<Integer, Object> selectedItems = adapter.selectedItems;
                // The refresh is skipped when nothing is selected, which avoids redrawing the
                // whole list for no change.
                if (selectedItems != null && selectedItems.size() > 0) {
                    Iterator<Map.Entry<Integer, Object>> iterator = selectedItems.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Returning false leaves the gesture to the RecyclerView, so scrolling and row clicks
        // still work and onTouchEvent here is never used.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
