package unnamed;

import android.view.View;

import androidx.appcompat.app.d;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ClickActionListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        // The kind decides the target type. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                CallDiversionEditFragment callDiversionEditFragment = (CallDiversionEditFragment) this.target;
                String string = callDiversionEditFragment.getString(R.string.call_diversion_deletion);
                // A null string fails here, before the dialog is built.
                string.getClass();
                d.a builder = new d.a(callDiversionEditFragment.requireContext());
                builder.a.g = string;
                // OK confirms the deletion and cancel only dismisses.
                builder.f(callDiversionEditFragment.getString(R.string.button_ok), new ConfirmDeletionListener(callDiversionEditFragment));
                builder.d(callDiversionEditFragment.getString(R.string.button_cancel), new DismissListener());
                builder.h();
                break;
            case 1:
                CommHistViewHolder commHistViewHolder = (CommHistViewHolder) this.target;
                // Forwards the bound item to the item listener.
                commHistViewHolder.itemListener.onItemClick(commHistViewHolder.binding.item);
                break;
            // This simulates a click, so the setting view's own click listener runs.
            default:
                ((SettingsDetailFragment) this.target).settingView.performClick();
                break;
        }
    }
}
