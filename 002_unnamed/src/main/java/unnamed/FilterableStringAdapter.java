/*
 * An array adapter that shows the given strings in a one-line dropdown layout. Its filter answers
 * every query with the separate items array instead of matching the constraint.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.Arrays;

public final class FilterableStringAdapter extends ArrayAdapter<String> {

	public final String[] items;

	public FilterableStringAdapter(Context context, String[] objects, String[] filteredItems) {
		super(context, android.R.layout.simple_dropdown_item_1line, objects);
		this.items = filteredItems;
	}

	// Always reports the fixed item list, whatever the typed constraint.
	@Override
	public final Filter getFilter() {
		return new Filter() {

			@Override
			public final FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				// Arrays.asList returns a fixed-size list view backed by items.
				results.values = Arrays.asList(FilterableStringAdapter.this.items);
				results.count = 2;
				return results;
			}

			@Override
			public final void publishResults(CharSequence constraint, FilterResults results) {
				// This only notifies observers and never copies results.values into the adapter,
				// so the rows stay those passed to the superclass constructor.
				FilterableStringAdapter.this.notifyDataSetChanged();
			}
		};
	}
}
