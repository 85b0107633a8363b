/*
 * Holds final references to the views of one event row, set once in the constructor. Filling them
 * from an EventView and attaching an ActivityViewModel are left to subclasses through bindEvent
 * and bindItem. The event and itemListener fields are not final, unlike the views, so they can
 * change after construction while the view references stay fixed.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.ui.adapter.EventView;

public abstract class EventViewHolder2 extends ViewDataBinding {
    /**
     * The event currently bound; null until a subclass assigns one.
     */
    public EventView event;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final FloatingActionButton fab;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView location;
    public final TextView organizer;
    public final TextView description;
    public final TextView status;
    /**
     * The listener for item actions, replaced independently of the event.
     */
    public ActivityViewModel itemListener;

    public EventViewHolder2(Object bindingComponent, View view, LinearLayout container, TextView title, TextView subtitle, ImageView icon, FloatingActionButton fab, TextView startTime, TextView endTime, TextView location, TextView organizer, TextView description, TextView status) {
        // The final argument passes zero local fields to ViewDataBinding, so the base class tracks
        // no observable fields for this binding.
        super(bindingComponent, view, 0);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.fab = fab;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.organizer = organizer;
        this.description = description;
        this.status = status;
    }

    public abstract void bindEvent(EventView eventView);

    public abstract void bindItem(ActivityViewModel activityViewModel);
}
