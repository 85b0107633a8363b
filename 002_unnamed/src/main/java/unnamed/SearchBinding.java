/*
 * Keeps the three views of the in-call contact search for its callers. Rebinding and pending state
 * come from PlainBinding, since the layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding of voip_search, the in-call search for a contact: its toolbar and result list.
 */
public final class SearchBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout searchLayout;
    public final RecyclerView resultList;
    public final MaterialToolbar toolbar;

    static {
        // Maps the toolbar and result list ids to indexes 1 and 2. The root layout is not listed.
        viewsWithIds.put(R.id.voip_search_toolbar, 1);
        viewsWithIds.put(R.id.voip_search_results, 2);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, LinearLayout searchLayout, RecyclerView resultList, MaterialToolbar toolbar) {
        // Zero local fields, as there is no observable data to watch.
        super(bindingComponent, root, 0);
        this.searchLayout = searchLayout;
        this.resultList = resultList;
        this.toolbar = toolbar;
    }
}
