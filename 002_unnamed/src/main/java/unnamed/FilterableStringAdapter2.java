/*
 * Dropdown string adapter whose filter ignores the typed text and always reports the whole
 * allItems array as its result.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.Arrays;

public final class FilterableStringAdapter2 extends ArrayAdapter<String> {
    public final String[] allItems;

    public FilterableStringAdapter2(Context context, String[] items, String[] allItems) {
        // The items shown by the adapter and allItems are separate arrays, and nothing in the
        // filter copies one into the other.
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.allItems = allItems;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            // Every query yields the complete list.
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = Arrays.asList(allItems);
                // count equals allItems.length, so an empty array reports zero results whatever
                // the query.
                results.count = allItems.length;
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // The results are not applied to the adapter; it only refreshes its views over the
                // items given to the constructor.
                notifyDataSetChanged();
            }
        };
    }
}
