/*
 * Binds one event row: bindEvent and bindItem store their value, set a pending bit and post a
 * rebind. requestRebind sets the bit for a full refresh. executeBindings takes the pending bits
 * and rewrites only the views those bits cover. A tap on the floating action button reaches
 * onClick through ClickHandler and is passed to the shared EventActionDispatcher together with the
 * bound event.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.Date;

public final class EventItemBinding2 extends EventViewHolder2 implements ClickHandler.ClickCallback {

    /**
     * Gives three view IDs the binding slots 13 to 15 of the 16-element array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending bits are guarded by synchronized(this): 1 means the event changed, 2 means the item
     * listener changed, and 4 means a full rebind. The value starts as -1 so that every bit counts
     * as dirty, and the constructor's requestRebind then replaces it with 4.
     */
    public long pendingFlags = -1L;

    public final ClickHandler clickListener;

    static {
        viewIdMap.put(2131296704, 13);
        viewIdMap.put(2131297042, 14);
        viewIdMap.put(2131297041, 15);
    }

    public EventItemBinding2(Object bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
    }

    private EventItemBinding2(Object bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
                (ImageView) bindings[9], (FloatingActionButton) bindings[3], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7],
                (TextView) bindings[6]);
        // Clears the tags on the mapped views. The root view instead gets this binding stored as a
        // tag under its own key.
        container.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        icon.setTag(null);
        ((View) fab).setTag(null);
        Object includedView = bindings[12];
        // Slot 12 may be null, so the included view is prepared only when the layout contains it.
        if (includedView != null) {
            BindingViews.prepareView((View) includedView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        startTime.setTag(null);
        endTime.setTag(null);
        location.setTag(null);
        organizer.setTag(null);
        description.setTag(null);
        status.setTag(null);
        view.setTag(2131296740, this);
        // ClickHandler with index 1 calls back into onClick. The listener is attached to the
        // button during executeBindings.
        clickListener = new ClickHandler(this, 1);
        requestRebind();
    }

    @Override
    public final void onClick(int index) {
        ActivityViewModel itemListener = this.itemListener;
        EventView event = this.event;
        if (itemListener != null) {
            if (EventActionDispatcher.instance == null) {
                EventActionDispatcher dispatcher = new EventActionDispatcher();
                dispatcher.callback = null;
                EventActionDispatcher.instance = dispatcher;
            }
            EventActionDispatcher.instance.dispatch(itemListener.source, event);
        }
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and reset under the lock, so a bind that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        EventView event = this.event;
        ActivityViewModel itemListener = this.itemListener;
        // Mask 7 covers all three bits, so the container's visibility is recomputed on any change.
        long eventOrListenerDirty = dirtyFlags & 7L;
        int containerVisibility = 0;
        String titleText = null;
        int notesVisibility;
        String formattedTime;
        String formattedParticipants;
        String notes;
        String formattedRecurrenceText;
        String organiser;
        String formattedDialInNumbers;
        float recurrenceAlpha;
        int recurrenceVisibility;
        String pinCode;
        if (eventOrListenerDirty != 0L) {
            Date startDate = event != null ? event.getStartDate() : null;
            // shown from ten minutes before the start
            boolean startsSoon = itemListener != null && startDate != null
                    && startDate.getTime() - 600000L <= System.currentTimeMillis();
            if (eventOrListenerDirty != 0L) {
                dirtyFlags |= startsSoon ? 1024L : 512L;
            }
            int startVisibility = startsSoon ? 0 : 8;
            // Mask 5 covers an event change or a full rebind. A listener-only change (bit 2) skips
            // all text updates.
            long eventDirty = dirtyFlags & 5L;
            if (eventDirty != 0L) {
                String eventNotes = null;
                String eventTitle;
                RecurringType recurringType;
                if (event != null) {
                    formattedTime = event.getFormattedTime();
                    formattedParticipants = event.getFormattedParticipants();
                    formattedRecurrenceText = event.getFormattedRecurrenceText();
                    organiser = event.getOrganiser();
                    eventNotes = event.getNotes();
                    recurringType = event.getRecurringType();
                    pinCode = event.getPinCode();
                    eventTitle = event.getTitle();
                    formattedDialInNumbers = event.getFormattedDialInNumbers();
                } else {
                    recurringType = null;
                    formattedTime = null;
                    formattedParticipants = null;
                    formattedRecurrenceText = null;
                    organiser = null;
                    formattedDialInNumbers = null;
                    pinCode = null;
                    eventTitle = null;
                }
                boolean notesEmpty = TextUtils.isEmpty(eventNotes);
                // When the event is null, recurringType is null, which is not NONE. The
                // description is then visible at alpha 1.0 with null text.
                boolean notRecurring = recurringType == RecurringType.NONE;
                if (eventDirty != 0L) {
                    dirtyFlags |= notesEmpty ? 16L : 8L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= notRecurring ? 320L : 160L;
                }
                // Empty or null notes hide the views that use notesVisibility. Non-recurring
                // events hide the description and would draw it at half alpha.
                notesVisibility = notesEmpty ? 8 : 0;
                recurrenceAlpha = notRecurring ? 0.5F : 1.0F;
                recurrenceVisibility = notRecurring ? 8 : 0;
                notes = eventNotes;
                titleText = eventTitle;
            } else {
                notesVisibility = 0;
                recurrenceVisibility = 0;
                formattedDialInNumbers = null;
                formattedRecurrenceText = null;
                formattedTime = null;
                organiser = null;
                notes = null;
                recurrenceAlpha = 0.0F;
                pinCode = null;
                formattedParticipants = null;
            }
            containerVisibility = startVisibility;
        } else {
            notesVisibility = 0;
            recurrenceVisibility = 0;
            formattedDialInNumbers = null;
            pinCode = null;
            formattedRecurrenceText = null;
            formattedTime = null;
            organiser = null;
            notes = null;
            recurrenceAlpha = 0.0F;
            formattedParticipants = null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextBindingAdapter.setText(this.title, titleText);
            TextBindingAdapter.setText(this.subtitle, formattedDialInNumbers);
            // icon and organizer share notesVisibility, so both appear and disappear together.
            this.icon.setVisibility(notesVisibility);
            TextBindingAdapter.setText(this.startTime, pinCode);
            TextBindingAdapter.setText(this.endTime, organiser);
            TextBindingAdapter.setText(this.location, formattedParticipants);
            TextBindingAdapter.setText(this.organizer, notes);
            this.organizer.setVisibility(notesVisibility);
            TextBindingAdapter.setText(this.description, formattedRecurrenceText);
            this.description.setVisibility(recurrenceVisibility);
            TextBindingAdapter.setText(this.status, formattedTime);
            // setAlpha is applied only on API level 11 and above.
            if (ViewDataBinding.sdkInt >= 11) {
                this.description.setAlpha(recurrenceAlpha);
            }
        }
        // The click listener is set only in passes that include bit 4, that is after
        // requestRebind.
        if ((dirtyFlags & 4L) != 0L) {
            ((View) this.fab).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits 1 and 2 are lost, but masks 7, 5 and 4 all
            // include bit 4, so the next pass refreshes every view anyway.
            pendingFlags = 4L;
        }
        postRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void bindEvent(EventView event) {
        this.event = event;
        synchronized (this) {
            // Bit 1 makes the next pass refresh the container visibility and every text view.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(18);
        postRebind();
    }

    @Override
    public final void bindItem(ActivityViewModel activityViewModel) {
        this.itemListener = activityViewModel;
        synchronized (this) {
            // Bit 2 alone affects only the container visibility, through the ten-minute start
            // check.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(31);
        postRebind();
    }
}
