package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The view binding of the call diversion screens, in the two shapes the code builds: the host
 * DiversionFragment's (a frame, the tabs, the toolbar and the pager) and the user-defined list's
 * of DiversionFragment2 (add button, list, message, swipe refresh). Fields of the other shape stay null.
 */
public final class DiversionBinding {
    public final ViewGroup root;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final SwipeRefreshLayout swipeRefresh;

    public DiversionBinding(ViewGroup root, FrameLayout frameLayout, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 pager) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
        this.addButton = null;
        this.recyclerView = null;
        this.messageText = null;
        this.swipeRefresh = null;
    }

    public DiversionBinding(ViewGroup root, FloatingActionButton addButton, RecyclerView recyclerView, TextView messageText, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.frameLayout = null;
        this.tabLayout = null;
        this.toolbar = null;
        this.pager = null;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.swipeRefresh = swipeRefresh;
    }
}
