/*
 * Binds an inflated toolbar holder: bind looks up the MaterialToolbar with id toolbar below the
 * given view and keeps both the holder and that toolbar.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/** The binding of a screen's toolbar holder: the toolbar inside it. */
public final class ToolbarHolderBinding {
    public final View root;
    public final MaterialToolbar toolbar;

    private ToolbarHolderBinding(View root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ToolbarHolderBinding bind(View view) {
        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChild(R.id.toolbar, view);
        // Fails at once, naming the missing id's resource name, rather than returning a binding
        // whose toolbar is null.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        return new ToolbarHolderBinding(view, toolbar);
    }
}
