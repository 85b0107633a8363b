/*
 * Data-binding class that shows an event's title in titleView. bindEvent stores the event, sets
 * dirty bit 1, notifies id 18 and runs pending bindings. invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock and writes the title when either bit
 * is set. A null event writes a null title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.adapter.EventView;

public final class EventItemBinding extends EventViewHolderBase {

    /**
     * Bit 1 marks a changed event and bit 2 a full invalidation; reads and writes happen under the
     * lock on this.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags in one locked step means a bit set after the snapshot is
        // kept for the next pass.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str;
        EventView eventView = super.event;
        // Mask 3 covers both bits; for example, flags 2 after invalidateAll give 2 & 3 = 2, so the
        // title is rewritten.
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites bit 1, which is harmless because mask 3 rebinds the title
            // either way.
            this.dirtyFlags = 2;
        }
        super.executePendingBindings();
    }

    public final boolean onFieldChange(int index, Object obj, int id) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    /** Variable 18 is the event, the id bindEvent notifies. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 18) {
            // false tells the caller this binding has no variable with that id.
            return false;
        }
        bindEvent((EventView) variable);
        return true;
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
