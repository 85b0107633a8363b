/*
 * Abstract form binding that exposes its root layout as a ViewGroup. The constructor used fixes
 * both the container's concrete type and the integer passed up to BaseFormBinding: 0 for a
 * LinearLayout and 1 for a RelativeLayout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class LayoutHolder extends BaseFormBinding {
    public final ViewGroup container;

    public LayoutHolder(Object bindingComponent, View view, LinearLayout layoutContainer) {
        super(bindingComponent, view, 0);
        container = layoutContainer;
    }

    public LayoutHolder(Object bindingComponent, View view, RelativeLayout relativeContainer) {
        super(bindingComponent, view, 1);
        container = relativeContainer;
    }
}
