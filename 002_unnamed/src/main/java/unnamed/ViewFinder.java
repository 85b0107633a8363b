package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's lookup of a view by id under a root, id first; null when the root lacks it. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
