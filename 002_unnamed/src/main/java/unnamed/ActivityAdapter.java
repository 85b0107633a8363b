package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The presence activities of a pick list (a drop-down), each shown by its name. */
public final class ActivityAdapter extends ArrayAdapter<ActivityItem> {
    public final List<ActivityItem> items;

    public ActivityAdapter(Context context, List<ActivityItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
    }
}
