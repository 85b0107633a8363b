package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComHistTouchListener implements RecyclerView.q {
    public final ComHistListFragment fragment;

    public ComHistTouchListener(ComHistListFragment comHistListFragment) {
        this.fragment = comHistListFragment;
    }

    // Touching a row that is not selected clears the current selection.
    public final boolean b(RecyclerView rv, MotionEvent e) {
        View childView = rv.D(e.getX(), e.getY());
        if (childView != null) {
            int position = RecyclerView.M(childView);
            if (!this.fragment.selectionManager.isSelected(position)) {
                ComHistAdapter adapter = this.fragment.selectionManager;
                HashMap<Integer, Object> selectedItems = adapter.selectedItems;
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
        return false;
    }

    public final void d(boolean disallowIntercept) {
    }

    public final void e(MotionEvent e) {
    }
}
