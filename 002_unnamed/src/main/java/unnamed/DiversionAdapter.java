/*
 * The adapter keeps its own list of rules, which setItems replaces as a whole. Each bound row gets
 * listeners that call back into the owning DiversionFragment2: the switch calls its view model, a
 * tap calls its edit dialog, and a long press opens a popup whose choices go to
 * CallDiversionMenuListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * The user-defined diversions' rows: the reason, the number calls go to and a switch that turns the
 * rule on or off on the back end. A tap opens the rule in the editor; a long press offers edit and
 * delete (asked first, CallDiversionMenuListener).
 */
public final class DiversionAdapter extends RecyclerView.Adapter<DiversionAdapter.Holder> {
    private final Context context;
    private final DiversionFragment2 fragment;
    private final ArrayList<CallDiversionViewObject> items = new ArrayList<>();

    public DiversionAdapter(Context context, DiversionFragment2 fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Returns the live list, not a copy. A caller that changes it must also notify the adapter.
     */
    public List<CallDiversionViewObject> getItems() {
        return items;
    }

    /**
     * The list is cleared before rules is added, so rules must not be this adapter's own list, or
     * nothing would be left to copy. notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<CallDiversionViewObject> rules) {
        items.clear();
        items.addAll(rules);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.user_diversion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallDiversionViewObject rule = items.get(position);
        holder.reason.setText(rule.getName());
        holder.number.setText(rule.getNumber());
        // A recycled row may still carry the previous rule's listener, and setChecked would fire
        // it. That would send setActive for the wrong rule, so the old listener is removed first.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(rule.isEnabled());
        // Each bind captures the rule now shown, so a toggle always goes to that row's current
        // rule.
        holder.toggle.setOnCheckedChangeListener((button, checked) -> fragment.viewModel.setActive(rule, checked));
        holder.itemView.setOnClickListener(v -> fragment.showAddEditDialog(rule));
        // Stores the position as of this bind on the row view, the same view the menu listener is
        // given.
        holder.itemView.setTag(position);
        holder.itemView.setOnLongClickListener(v -> {
            PopupMenu menu = new PopupMenu(context, v);
            menu.getMenu().add(0, R.id.menu_diversion_edit, 0, R.string.call_diversion_edit);
            menu.getMenu().add(0, R.id.menu_diversion_delete, 1, R.string.call_diversion_delete);
            // The menu listener gets the whole list, the fragment and the pressed row's view.
            menu.setOnMenuItemClickListener(new CallDiversionMenuListener(new Owner(items, fragment), v));
            menu.show();
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three row views once per inflated row, so later binds do not search the
     * hierarchy again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView reason;
        public final TextView number;
        public final MaterialSwitch toggle;

        public Holder(View view) {
            super(view);
            reason = view.findViewById(R.id.user_diversion_reason);
            number = view.findViewById(R.id.user_diversion_number);
            toggle = view.findViewById(R.id.user_diversion_switch);
        }
    }
}
