package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of call_diversion_item, a call diversion row: its title and two icon-and-text pairs.
 */
public final class CallDiversionItemBinding extends BaseFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView titleView;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final TextView secondText;
    public long dirtyFlags = -1L;

    public CallDiversionItemBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView firstIcon, TextView firstText, ImageView secondIcon, TextView secondText) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
