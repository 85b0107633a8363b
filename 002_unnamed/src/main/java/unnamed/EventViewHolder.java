/*
 * Abstract data-binding class for an event row. It holds the title, time, location, date,
 * description, icon, floating action button and two layout views handed to the constructor. It
 * also declares two bindable variables, an EventView and an EventListViewModel, which are set
 * through the abstract bind methods.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.ui.adapter.EventView;

public abstract class EventViewHolder extends ViewDataBinding {
    public final TextView dateView;
    public final TextView descriptionView;
    public EventView eventView;
    public final FloatingActionButton fab;
    public final LinearLayout actionsLayout;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView locationView;
    public final LinearLayout container;
    public final ImageView iconView;
    public EventListViewModel item;

    public EventViewHolder(Object bindingComponent, View view, TextView titleView, TextView timeView, TextView locationView, TextView dateView, LinearLayout container, FloatingActionButton fab, ImageView iconView, LinearLayout actionsLayout, TextView descriptionView) {
        // The 0 tells ViewDataBinding that this binding observes no local field dependencies.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.dateView = dateView;
        this.container = container;
        this.fab = fab;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.descriptionView = descriptionView;
    }

    /**
     * Subclasses define how the event view variable is stored and bound.
     */
    public abstract void bindEventView(EventView obj);

    /**
     * Subclasses define how the list item view model is stored and bound.
     */
    public abstract void bindItem(EventListViewModel obj);
}
