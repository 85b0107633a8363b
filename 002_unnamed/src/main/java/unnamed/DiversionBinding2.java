/*
 * Holds the five views of the activity diversions' list screen as final fields, set once by the
 * constructor. root is the layout's top-level view.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The view binding of the activity diversions' list (diversion_list_fragment). */
public final class DiversionBinding2 {
    public final RelativeLayout root;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final FloatingActionButton addButton;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores each view exactly as given, with no null check, so a missing view only shows up when
     * its field is used.
     */
    public DiversionBinding2(RelativeLayout root, TextView emptyText, RecyclerView recyclerView,
            FloatingActionButton addButton, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.swipeRefresh = swipeRefresh;
    }
}
