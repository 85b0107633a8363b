/*
 * Data binding with no variables. It keeps a static table of six view ids and a dirty flag whose
 * updates are synchronized on the instance. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports whether the mark is set.
 */
package unnamed;

import android.util.SparseIntArray;
import com.evrizo.mobile.android.R;
import android.view.View;

public final class ViewIdBinding extends AbstractBinding {
    /**
     * Maps each listed view id to its index, 1 through 6.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.top_gradient, 1);
        sparseIntArray.put(R.id.slide_up_panel_frame_layout, 2);
        sparseIntArray.put(R.id.base_layout, 3);
        sparseIntArray.put(R.id.id_first_quiz_question_list, 4);
        sparseIntArray.put(R.id.id_first_quiz_background, 5);
        sparseIntArray.put(R.id.id_first_quiz_header_title_view, 6);
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public ViewIdBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * No variable is accepted, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
