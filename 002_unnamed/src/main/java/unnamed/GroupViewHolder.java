/*
 * Abstract data-binding class for a distribution group screen. It holds the recycler view, title
 * text and toolbar passed to its constructor, plus a group field for subclasses that implement
 * bindGroup.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.groups.DistributionGroup;

public abstract class GroupViewHolder extends BaseFormBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public DistributionGroup group;

    public GroupViewHolder(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.toolbar = materialToolbar;
    }

    public abstract void bindGroup(DistributionGroup group);

}
