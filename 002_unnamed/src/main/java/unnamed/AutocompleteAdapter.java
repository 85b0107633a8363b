package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of a pick list (the end-time dialog's activity field), written from its callers:
 * each row shows the activity's name; items keeps them in order, so a picked position is an index
 * into it. Unless filtering is asked for, typed text never narrows the list.
 */
public final class AutocompleteAdapter extends ArrayAdapter<UserActivityModel> {
    public final List<UserActivityModel> items;
    public final boolean filtering;

    public AutocompleteAdapter(Context context, List<UserActivityModel> items, boolean filtering) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        this.items = new ArrayList<>(items);
        this.filtering = filtering;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getLabel());
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filtering) {
            return super.getFilter();
        }
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = items;
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((UserActivityModel) resultValue).getLabel();
            }
        };
    }
}
