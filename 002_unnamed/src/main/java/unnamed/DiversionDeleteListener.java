package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;

/** The confirmed deletion of a user-defined diversion: the list's view model deletes it on the back end. */
public final class DiversionDeleteListener implements DialogInterface.OnClickListener {
    private final DiversionFragment2 fragment;
    private final CallDiversionViewObject rule;

    public DiversionDeleteListener(DiversionFragment2 fragment, CallDiversionViewObject rule) {
        this.fragment = fragment;
        this.rule = rule;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.viewModel.deleteDiversion(rule);
    }
}
