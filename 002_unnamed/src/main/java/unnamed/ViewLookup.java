package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's lookup of a view by id, id first (ViewBindings takes the root first). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
