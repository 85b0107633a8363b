/*
 * Wraps an inflated MaterialToolbar as a ViewBinding whose root is the toolbar itself, with no
 * child views bound.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** The view binding of included_layout: the dialler's toolbar that voip_dialer_toolbar includes. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final MaterialToolbar rootView;

    private IncludedLayoutBinding(MaterialToolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a MaterialToolbar fails this cast with ClassCastException. A null
        // view was already rejected above with a NullPointerException naming rootView.
        return new IncludedLayoutBinding((MaterialToolbar) rootView);
    }
}
