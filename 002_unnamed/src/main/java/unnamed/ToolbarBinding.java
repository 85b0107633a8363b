package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** The view binding of an included toolbar layout (diversion_toolbar): the toolbar is its root. */
public final class ToolbarBinding {
    public final Toolbar root;
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar toolbar) {
        this.root = toolbar;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding((Toolbar) view);
    }
}
