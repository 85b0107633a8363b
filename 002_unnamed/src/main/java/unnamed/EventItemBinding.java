package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.adapter.EventView;

public final class EventItemBinding extends EventViewHolderBase {

    public long dirtyFlags;

    public final void updateViews() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str;
        EventView eventView = super.event;
        long maskedFlags = 3 & mDirtyFlags;
        if (maskedFlags != 0) {
            if (eventView != null) {
                str = eventView.getTitle();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((mDirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(super.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.executePendingBindings();
    }

    public final boolean onFieldChange(int index, int id, Object obj) {
        return false;
    }

    public EventItemBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final void bindEvent(EventView eventView) {
        super.event = eventView;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        super.notifyPropertyChanged(18);
        super.executePendingBindings();
    }
}
