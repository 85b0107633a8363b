/*
 * Drives DiffUtil over two EventView lists that mix title rows and event rows. Identity comes from
 * areItemsTheSame, and content equality is defined by getChangePayload alone: areContentsTheSame
 * is true exactly when that method finds no changed field, so any field added to the payload is
 * also compared for equality.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.List;
import java.util.Objects;

/**
 * Compares the events list the adapter shows with a new one. Rows are the same item when both are
 * titles with the same text or both are events with the same id; a changed event row gets a Bundle
 * payload with the changed keys, which the event row holder applies one by one.
 */
public final class EventDiffCallback extends DiffUtil.Callback {
    public final List<EventView> oldList;
    public final List<EventView> newList;

    public EventDiffCallback(List<EventView> oldList, List<EventView> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a null old list turns every new row into an insert.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        EventView before = oldList.get(oldPosition);
        EventView after = newList.get(newPosition);
        // A title row and an event row are never the same item, even with equal text.
        if (before.isEvent() != after.isEvent()) {
            return false;
        }
        return before.isEvent() ? TextUtils.equals(before.getEventId(), after.getEventId())
                : TextUtils.equals(before.getTitle(), after.getTitle());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Example: same event id, title "A" becomes "B" and nothing else changes; the payload is
        // {title: "B"}, so contents differ and the row is rebound with that payload.
        return getChangePayload(oldPosition, newPosition) == null;
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        EventView before = oldList.get(oldPosition);
        EventView after = newList.get(newPosition);
        Bundle diff = new Bundle();
        if (!TextUtils.equals(before.getTitle(), after.getTitle())) {
            diff.putString("title", after.getTitle());
        }
        // Title rows carry only their text, so nothing past the title is compared for them.
        if (!before.isEvent()) {
            return diff.isEmpty() ? null : diff;
        }
        if (!TextUtils.equals(before.getOrganiser(), after.getOrganiser())) {
            diff.putString("organiser", after.getOrganiser());
        }
        if (!Objects.equals(before.getStartDate(), after.getStartDate())) {
            // Both the raw millis and the ready display text go into the payload.
            diff.putLong("startDate", after.getStartDate().getTime());
            diff.putString("formatedStartDate", after.getDisplayStartTime());
        }
        if (!Objects.equals(before.getEndDate(), after.getEndDate())) {
            // A removed end date is sent as 0 millis.
            diff.putLong("endDate", after.getEndDate() == null ? 0 : after.getEndDate().getTime());
            diff.putString("formatedEndDate", after.getDisplayEndTime());
        }
        if (before.isRecurrence() != after.isRecurrence()) {
            diff.putBoolean("isRecurrence", after.isRecurrence());
        }
        // The enum is compared by identity and its formatted label separately; either change sends
        // the enum name (null when unset) and the label together.
        if (before.getRecurringType() != after.getRecurringType()
                || !TextUtils.equals(before.getFormattedRecurringType(), after.getFormattedRecurringType())) {
            diff.putString("recurringType", after.getRecurringType() == null ? null : after.getRecurringType().name());
            diff.putString("formattedRecurrenceType", after.getFormattedRecurringType());
        }
        if (!TextUtils.equals(before.getFormattedRecurrenceText(), after.getFormattedRecurrenceText())) {
            diff.putString("formattedRecurrenceText", after.getFormattedRecurrenceText());
        }
        return diff.isEmpty() ? null : diff;
    }
}
