/*
 * Handles a click in a tone list. The tones and values arrays run in parallel and are indexed by
 * the clicked position: one supplies the selector's tone, the other the label's text. The event is
 * saved at once when autoSave is on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener3 implements AdapterView.OnItemClickListener {
    public final EventFragment fragment;
    public final int[] tones;
    public final String[] values;

    public ItemClickListener3(EventFragment eventFragment, int[] iArr, String[] strArr) {
        this.fragment = eventFragment;
        this.tones = iArr;
        this.values = strArr;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Both arrays need an entry at every position the list can report.
        int i2 = this.tones[i];
        EventFragment eventFragment = this.fragment;
        eventFragment.binding.toneLabel.setText(this.values[i]);
        eventFragment.binding.toneSelector.setTone(i2);
        if (eventFragment.autoSave) {
            eventFragment.saveChanges();
        }
    }
}
