/*
 * Holds the views of the quick contact search screen: the search field, the results list, a clear
 * text, and a linear progress bar. The constructor hands them all in at once, and they stay fixed
 * after that. getRoot returns the enclosing FrameLayout, which is the view the screen is shown
 * through.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchView;

/** The view binding of contact_search_quick_fragment. */
public final class ContactSearchQuickFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView clear;
    public final RecyclerView list;
    public final SearchView searchView;
    public final LinearProgressIndicator searchProgress;

    public ContactSearchQuickFragmentBinding(FrameLayout rootView, TextView clear, RecyclerView list, SearchView searchView,
            LinearProgressIndicator searchProgress) {
        this.rootView = rootView;
        this.clear = clear;
        this.list = list;
        this.searchView = searchView;
        this.searchProgress = searchProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
