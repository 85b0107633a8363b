/*
 * Shows one event row and its long-press menu. bindPayload either rebinds the whole row or applies
 * only the fields named in a change Bundle. updateJoinVisibility shows the actions area for events
 * the controller deems recent. onCreateContextMenu builds share, edit, delete and join entries,
 * each carrying the event in an Intent extra. onMenuItemClick reads that extra back to share,
 * edit, confirm deletion or open the join options.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.List;

public final class EventItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    public final EventViewHolder binding;
    public final EventListViewModel eventController;

    /**
     * Registering the context-menu listener on the container is what makes a long press on the row
     * build the menu below.
     */
    public EventItemViewHolder(EventViewHolder eventViewHolder, EventListViewModel eventController) {
        super(eventViewHolder.getRoot());
        this.binding = eventViewHolder;
        this.eventController = eventController;
        eventViewHolder.bindItem(eventController);
        eventViewHolder.container.setOnCreateContextMenuListener(this);
    }

    /**
     * A null or empty list means a full bind, flushed at once with executePendingBindings.
     * Otherwise only the first payload is read. It must be a Bundle whose keys name the changed
     * fields; unknown keys are ignored.
     */
    public final void bindPayload(EventView eventView, List<Object> list) {
        if (list == null || list.isEmpty()) {
            this.binding.bindEventView(eventView);
            this.binding.executePendingBindings();
            return;
        }

        Bundle bundle = (Bundle) list.get(0);
        // The event is bound first so that binding.eventView is the new item when the title and
        // recurrence-text keys read from it.
        binding.bindEventView(eventView);

        ImageView tempIconView = binding.iconView;
        TextView tempTitleView = binding.titleView;

        AppLogger.log(3, "EventItemViewViewHolder", "has payload");
        for (String key : bundle.keySet()) {
            if (key.equals("title")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET TITLE");
                // The title key carries no value of its own; the text comes from the event just
                // bound.
                binding.locationView.setText(binding.eventView.getTitle());
            }

            if (key.equals("organiser")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET ORGANISER");
                String organiser = bundle.getString("organiser");
                binding.timeView.setText(organiser);
            }

            if (key.equals("startDate")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET STARTDATE");
                // The text is read from the formatedStartDate key, not from startDate; if that key
                // is absent, getString returns null and the view shows no text.
                String formatedStartDate = bundle.getString("formatedStartDate");
                binding.descriptionView.setText(formatedStartDate);

                updateJoinVisibility(eventView);
            }

            if (key.equals("joinMeet")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET SHOW_JOIN_BUTTON");

                updateJoinVisibility(eventView);
            }

            if (key.equals("endDate")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET ENDDATE");
                String formatedEndDate = bundle.getString("formatedEndDate");
                binding.dateView.setText(formatedEndDate);
            }

            if (key.equals("isRecurrence")) {
                AppLogger.log(3, "EventItemViewViewHolder", "has payload SET RECURRENCE");
                // getBoolean returns false for a missing value, which hides the icon.
                if (bundle.getBoolean("isRecurrence")) {
                    AppLogger.log(3, "EventItemViewViewHolder", "has payload SET RECURRENCE VISIBLE");
                    tempIconView.setVisibility(View.VISIBLE);
                } else {
                    AppLogger.log(3, "EventItemViewViewHolder", "has payload SET RECURRENCE GONE");
                    tempIconView.setVisibility(View.GONE);
                }
            }

            if (key.equals("recurringType")) {
                RecurringType recurringType = RecurringType.stringToEnum(bundle.getString("recurringType"));
                String formatedRecurringType = bundle.getString("formattedRecurrenceType");
                // The label shows only when both conditions hold. A non-empty text with type NONE,
                // or an empty text with any type, makes it INVISIBLE, which keeps its space,
                // unlike GONE.
                if (!TextUtils.isEmpty(formatedRecurringType) && recurringType != RecurringType.NONE) {
                    tempTitleView.setVisibility(View.VISIBLE);
                    tempTitleView.setText(formatedRecurringType);
                } else {
                    tempTitleView.setVisibility(View.INVISIBLE);
                }
            }
            if (key.equals("formattedRecurrenceText")) {
                String formattedRecurrenceText = bundle.getString("formattedRecurrenceText");
                // This updates the bound EventView model, not a view.
                binding.eventView.setFormattedRecurrenceText(formattedRecurrenceText);
            }
        }
    }

    /**
     * Called for both start-date and joinMeet changes. invalidateAll then asks the binding to
     * re-evaluate its expressions.
     */
    public final void updateJoinVisibility(final EventView eventView) {
        if (eventController.isRecent(eventView.getStartDate())) {
            binding.actionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
        }
        binding.invalidateAll();
    }

    /**
     * Share is always added. Edit and delete are added only when MobileConfig's user id equals the
     * event's organiser id. The order arguments put join first, then share, edit and delete.
     */
    @Override
    public final void onCreateContextMenu(final ContextMenu contextMenu, final View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        Intent intent = new Intent();
        intent.putExtra("event_view", binding.eventView);
        contextMenu.add(0, MENU_SHARE, 1, R.string.event_share).setActionView(view).setIntent(intent).setOnMenuItemClickListener(this);
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        if (MobileConfig.instance.getUserId().equals(binding.eventView.getOrganiserId())) {
            contextMenu.add(0, MENU_EDIT, 2, R.string.event_edit).setActionView(view).setIntent(intent).setOnMenuItemClickListener(this);
            contextMenu.add(0, MENU_DELETE, 3, R.string.event_delete).setActionView(view).setIntent(intent).setOnMenuItemClickListener(this);
        }
        final int EVENT_DELAY = 600000;  // 10 min
        // Join appears from ten minutes before the start onward, with no upper limit. For a start
        // at 14:00, it shows from 13:50 and is still there at 16:00.
        if (binding.eventView.getStartDate().getTime() - EVENT_DELAY <= System.currentTimeMillis()) {
            contextMenu.add(0, MENU_JOIN, 0, R.string.event_join).setIntent(intent).setOnMenuItemClickListener(this);
        }
    }

    /**
     * The event comes from the Intent extra set in onCreateContextMenu, not from the current
     * binding. Unknown ids return false so other handlers can take them.
     */
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final EventView eventView = menuItem.getIntent().getParcelableExtra("event_view");
        switch (menuItem.getItemId()) {
            case MENU_SHARE: {
                eventController.shareEvent(eventView);
                return true;
            }
            case MENU_EDIT: {
                eventController.fragment.showCreateEvent(eventView.getEventObject(), eventController.isRecent(eventView.getStartDate()));
                return true;
            }
            case MENU_DELETE: {
                String message = ((Context) eventController.activity).getString(R.string.event_delete_confirm);
                // Recurring events get the recurring confirmation text with a question mark
                // appended; all others use the plain confirmation text unchanged.
                String dialogMessage = eventView.getRecurringType() != RecurringType.NONE
                        ? ((Context) eventController.activity).getString(R.string.event_delete_recurring_confirm).concat("?") : message;
                AlertDialog.Builder builder = new AlertDialog.Builder(eventController.activity);
                String title = eventView.getTitle();
                builder.setTitle(title);
                builder.setMessage(dialogMessage);
                // OK hands the controller and the event to ConfirmDeleteListener; cancel uses
                // CancelDeleteListener.
                builder.setPositiveButton(((Context) eventController.activity).getString(R.string.ok), new ConfirmDeleteListener(eventController, eventView));
                builder.setNegativeButton(((Context) eventController.activity).getString(R.string.cancel), new CancelDeleteListener());
                builder.show();
                return true;
            }
            case MENU_JOIN: {
                // The helper singleton is created lazily, with no dialog, before the options
                // dialog is shown.
                if (EventDialogHelper.instance == null) {
                    EventDialogHelper helper = new EventDialogHelper();
                    helper.dialog = null;
                    EventDialogHelper.instance = helper;
                }
                EventDialogHelper.instance.showOptionsDialog(eventController.activity, eventView);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Distinct ids let onMenuItemClick tell the entries apart; they are separate from the order
     * values used to sort the menu.
     */
    private static final int MENU_JOIN = 104;
    private static final int MENU_DELETE = 103;
    private static final int MENU_EDIT = 102;
    private static final int MENU_SHARE = 101;
}
