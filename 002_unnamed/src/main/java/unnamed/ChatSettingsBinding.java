/*
 * Data binding for a layout with a chip group, an auto-complete input, a scroll view, a toolbar
 * and a text view, none of them bound to variables. Pending state is one long flag, guarded by
 * this object's lock, that invalidateAll sets and executeBindings clears. The view id table is
 * filled once when the class loads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public final class ChatSettingsBinding extends ChipFormBinding {

  /**
   * Maps each layout view id to its index, 1 to 7.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags;

  /**
   * With no variables there is nothing to apply, so this only clears the flag that
   * hasPendingBindings reads.
   */
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      // The flag is set inside the lock, and requestRebind is called only after the lock is
      // released.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout declares no variables, so none is taken.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    return false;
  }

  static {
    viewIds.put(R.id.entry_chips_header, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.entry_chips_scroll, 3);
    viewIds.put(R.id.entry_chips_group, 4);
    viewIds.put(R.id.entry_chips_input_layout, 5);
    viewIds.put(R.id.entry_chips_input, 6);
    viewIds.put(R.id.entry_chips_hint, 7);
  }

  public ChatSettingsBinding(Object bindingComponent, View view, ChipGroup chipGroup, AutoCompleteTextView autoCompleteTextView, ScrollView scrollView, MaterialToolbar materialToolbar, TextView textView) {
    super(bindingComponent, view, chipGroup, autoCompleteTextView, scrollView, materialToolbar, textView);
  }
}
