/*
 * Binding holder base that keeps the LinearLayout from the bound view alongside the base binding
 * state built from the component and root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AbstractLinearViewHolder extends BaseFormBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout linearLayout;

    public AbstractLinearViewHolder(BindingComponent component, View root, LinearLayout linearLayout) {
        super(component, root, 0);
        this.linearLayout = linearLayout;
    }
}
