package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.adapter.EventView;

public abstract class EventViewHolderBase extends BaseFormBinding {
    public EventView event;
    public final TextView titleView;

    public abstract void bindEvent(EventView eventView);

    public EventViewHolderBase(BindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
    }
}
