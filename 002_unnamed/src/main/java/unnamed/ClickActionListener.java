/*
 * Click listener whose kind, fixed at construction, decides both how target is cast and what a
 * click does: confirm a call diversion deletion, forward a history item click, or click a settings
 * row.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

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
        // The target must match the kind or the cast throws ClassCastException; any kind other
        // than 0 or 1 takes the settings branch.
        switch (this.kind) {
            case 0:
                CallDiversionEditFragment callDiversionEditFragment = (CallDiversionEditFragment) this.target;
                String string = callDiversionEditFragment.getString(R.string.call_diversion_deletion);
                // Throws NullPointerException if getString returned null, before any dialog is
                // built.
                string.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(callDiversionEditFragment.requireContext());
                builder.setMessage(string);
                // OK hands the fragment to ConfirmDeletionListener and cancel uses
                // DismissClickListener2, so nothing further happens until a button is picked.
                builder.setPositiveButton(callDiversionEditFragment.getString(R.string.button_ok), new ConfirmDeletionListener(callDiversionEditFragment));
                builder.setNegativeButton(callDiversionEditFragment.getString(R.string.button_cancel), new DismissClickListener2());
                builder.show();
                break;
            case 1:
                CommHistViewHolder commHistViewHolder = (CommHistViewHolder) this.target;
                // Passes the call item view from the binding, not the clicked view, to the item
                // listener.
                commHistViewHolder.itemListener.onItemClicked(commHistViewHolder.binding.callItem);
                break;
            default:
                ((SettingsDetailFragment) this.target).settingView.performClick();
                break;
        }
    }
}
