/*
 * Binds one event row. An event view and a list item model are set, and each marks a dirty bit and
 * requests a rebind. executeBindings then reads a snapshot of those bits and copies event text and
 * visibilities into the row's views. The item model also decides whether the actions layout shows,
 * based on whether the event's start date is recent. Two ClickHandler callbacks call back into
 * onClick with ids 1 and 2, which open the event or its options dialog through the item model.
 * Dirty bits are read and written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrizo.mobile.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.Date;

public final class EventViewHolderBinding extends EventViewHolder implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: event view changed, bit 2: item changed, bit 4: full rebind requested.
    public long mDirtyFlags = -1L;
    /**
     * Both callbacks are created in the constructor: this one with id 2 and the next with id 1, so
     * their clicks reach onClick(2) and onClick(1).
     */
    public final ClickHandler mOptionsClickCallback;
    public final ClickHandler mItemClickCallback;

    static {
        // Registers two view ids so that mapBindings places them at slots 9 and 10 of the 11-slot
        // array; the constructor reads only slots 0 to 8.
        sViewsWithIds.put(2131297649, 9);
        sViewsWithIds.put(2131296665, 10);
    }

    public EventViewHolderBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 11 views from the layout into an array, then hands it to the private
        // constructor, which casts the slots by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    /**
     * Takes and clears the dirty bits under the lock, so a bind that arrives during this pass sets
     * fresh bits for another pass instead of being lost. Mask 5 (event view or full rebind)
     * refreshes texts and the two recurrence visibilities, mask 4 installs the click listeners,
     * and mask 7 (any change) recomputes the actions layout.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventView eventView = this.eventView;
        EventListViewModel eventPresenter = this.item;
        Date startDate = null;
        String recurringType = null;
        String displayEndTime;
        String organiser;
        String title;
        String displayStartTime;
        int recurrenceVisibility;
        int iconVisibility;
        int actionsVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            long eventViewDirty = dirtyFlags & 5L;
            if (eventViewDirty != 0L) {
                boolean isRecurrence;
                // A null event view blanks every text and counts as non-recurring.
                if (eventView != null) {
                    isRecurrence = eventView.isRecurrence();
                    recurringType = eventView.getFormattedRecurringType();
                    displayEndTime = eventView.getDisplayEndTime();
                    organiser = eventView.getOrganiser();
                    displayStartTime = eventView.getDisplayStartTime();
                    title = eventView.getTitle();
                } else {
                    recurringType = null;
                    displayEndTime = null;
                    organiser = null;
                    displayStartTime = null;
                    title = null;
                    isRecurrence = false;
                }
                if (eventViewDirty != 0L) {
                    dirtyFlags |= isRecurrence ? 320L : 160L;
                }
                // Visibility values are Android's VISIBLE 0, INVISIBLE 4 and GONE 8. For example,
                // isRecurrence false gives iconVisibility 8, which removes the icon from the
                // layout, and recurrenceVisibility 4, which hides titleView but keeps its space.
                iconVisibility = isRecurrence ? 0 : 8;
                recurrenceVisibility = isRecurrence ? 0 : 4;
            } else {
                recurringType = null;
                displayEndTime = null;
                organiser = null;
                displayStartTime = null;
                title = null;
                iconVisibility = 0;
                recurrenceVisibility = 0;
            }
            // The start date is read on every change, because the item's recency check depends on
            // it; with no event view it stays null and is passed as null.
            if (eventView != null) {
                startDate = eventView.getStartDate();
            }
            boolean startDateValid;
            if (eventPresenter != null) {
                startDateValid = eventPresenter.isRecent(startDate);
            } else {
                startDateValid = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= startDateValid ? 16L : 8L;
            }
            // For example, isRecent true gives 0 and the actions layout shows, while a null item
            // gives 8 and hides it.
            actionsVisibility = startDateValid ? 0 : 8;
        } else {
            organiser = null;
            title = null;
            displayEndTime = null;
            actionsVisibility = 0;
            iconVisibility = 0;
            recurrenceVisibility = 0;
            displayStartTime = null;
        }
        // titleView carries the formatted recurring type, not the event title; each text view
        // takes the getter value paired with it here.
        if ((5L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.titleView, recurringType);
            this.titleView.setVisibility(recurrenceVisibility);
            TextBindingAdapter.setText(this.timeView, organiser);
            TextBindingAdapter.setText(this.locationView, title);
            TextBindingAdapter.setText(this.dateView, displayEndTime);
            this.iconView.setVisibility(iconVisibility);
            TextBindingAdapter.setText(this.descriptionView, displayStartTime);
        }
        // Listeners are attached only when bit 4 is set, and the constructor's invalidateAll
        // ensures this happens on the first pass.
        if ((4L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.mItemClickCallback);
            this.fab.setOnClickListener(this.mOptionsClickCallback);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.actionsLayout.setVisibility(actionsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, because bit 4 alone already falls in every mask that bits 1
        // and 2 reach.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** Variable 18 is the event view and 31 the item, the ids the two binds notify. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            bindEventView((EventView) variable);
        } else if (variableId == 31) {
            bindItem((EventListViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            return false;
        }
        return true;
    }

    @Override
    public final void bindEventView(EventView eventView) {
        // The field is stored before the bit is set, so the rebind pass reads the new value.
        this.eventView = eventView;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void bindItem(EventListViewModel eventPresenter) {
        this.item = eventPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 is the item click and opens the event through the item model; id 2 is the options
        // button and shows the options dialog. Both do nothing when no item model is bound, and
        // other ids are ignored.
        if (i != 1) {
            if (i == 2) {
                EventListViewModel eventPresenter = this.item;
                EventView eventView = this.eventView;
                if (eventPresenter != null) {
                    // The dialog helper is a shared instance created on first use, starting with
                    // no dialog.
                    if (EventDialogHelper.instance == null) {
                        EventDialogHelper helper = new EventDialogHelper();
                        helper.dialog = null;
                        EventDialogHelper.instance = helper;
                    }
                    EventDialogHelper.instance.showOptionsDialog(eventPresenter.activity, eventView);
                    return;
                }
            }
            return;
        }
        EventListViewModel eventPresenter2 = this.item;
        EventView eventView2 = this.eventView;
        if (eventPresenter2 != null) {
            eventPresenter2.navigateToEvent(eventView2);
        }
    }

    /**
     * Array slots are fixed by layout position; for example, slot 0 is the container and slot 8
     * the fab. The root view is tagged with this binding so the binding can be found from it. The
     * callbacks must exist before invalidateAll, because the first pass installs them.
     */
    private EventViewHolderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[6], (TextView) views[4], (TextView) views[3], (TextView) views[2], (LinearLayout) views[0], (FloatingActionButton) views[8], (ImageView) views[5], (LinearLayout) views[7], (TextView) views[1]);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.locationView.setTag(null);
        this.dateView.setTag(null);
        this.container.setTag(null);
        this.fab.setTag(null);
        this.iconView.setTag(null);
        this.actionsLayout.setTag(null);
        this.descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mOptionsClickCallback = new ClickHandler(this, 2);
        this.mItemClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
