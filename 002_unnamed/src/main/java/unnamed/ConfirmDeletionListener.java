package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.viewmodels.CallDiversionViewModel;

/** The editor's confirmed deletion: the edited rule is deleted on the back end; once deleted the editor closes. */
public final class ConfirmDeletionListener implements DialogInterface.OnClickListener {
    private final CallDiversionEditFragment fragment;

    public ConfirmDeletionListener(CallDiversionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CallDiversionViewModel viewModel = fragment.viewModel;
        viewModel.deleteDiversion(viewModel.getCallDiversionViewObject(), R.string.call_diversion_deleted);
    }
}
