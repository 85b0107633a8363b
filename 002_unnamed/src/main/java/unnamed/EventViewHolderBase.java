/*
 * Abstract data binding for an event row that holds the bound EventView and the title TextView,
 * passes zero local fields to ViewDataBinding and leaves bindEvent to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.adapter.EventView;

public abstract class EventViewHolderBase extends ViewDataBinding {
    public EventView event;
    public final TextView titleView;

    public abstract void bindEvent(EventView eventView);

    public EventViewHolderBase(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
    }
}
