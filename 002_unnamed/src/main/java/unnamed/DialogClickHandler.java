/*
 * Handles a dialog click for one of two fragments, chosen by the type code given at construction.
 * Type 0 dismisses the dialog and asks the diversion view model to apply the selected diversion
 * option, observing the result on the fragment's view lifecycle. Any other type reads a nickname
 * from the dialog's text field. If it differs from the fragment's current nickname, it sends a
 * presence update carrying the new name for the contact shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;
import com.evrizo.mobile.android.ui.viewmodels.DiversionViewModel;

import org.json.JSONObject;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseFragment2 fragment;
    public final Object argument;

    /**
     * The argument's runtime type must match type: a CallDiversionViewObject for 0 and an EditText
     * for anything else, otherwise the casts in onClick throw.
     */
    public DialogClickHandler(BaseFragment2 baseFragment2, Object obj, int i) {
        this.type = i;
        this.fragment = baseFragment2;
        this.argument = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Object obj = this.argument;
        BaseFragment2 target = this.fragment;
        switch (i2) {
            case 0: {
                DiversionFragment2 diversionFragment = (DiversionFragment2) target;
                CallDiversionViewObject diversionOption = (CallDiversionViewObject) obj;
                // The dialog is dismissed before the update starts, so it closes even though the
                // result arrives later through the observer.
                dialogInterface.dismiss();
                DiversionViewModel viewModel = diversionFragment.viewModel;
                // A null view model leads to the else branch, which ends in a throw, so no update
                // is attempted without one.
                if (viewModel != null) {
                    ((androidx.lifecycle.m) viewModel.updateDiversion(diversionOption.getType(), diversionOption.getTarget())).observe(diversionFragment.getViewLifecycleOwner(), new DiversionFragment2.FunctionObserver(new CallbackDispatcher(diversionFragment, 1)));
                } else {
                    wf3.g("viewModel");
                    throw null;
                }
                return;
            }
            default: {
                DetailsFragmentRx detailsFragment = (DetailsFragmentRx) target;
                final EditText input = (EditText) obj;
                final String updated_name = input.getText().toString();
                String name = detailsFragment.nickname;
                // A null current nickname counts as a change, so any entered name goes ahead; an
                // identical name sends nothing.
                if (name == null || !name.equals(updated_name)) {
                    final DetailFragmentRxViewModel viewModel = detailsFragment.viewModel;
                    DetailsFragmentRxArgs args = viewModel.args;
                    final String id = args != null ? args.contactEntryId : null;
                    // With no args or no contact entry id, the edit is dropped without any request
                    // or error.
                    if (id != null) {
                        PresenceManager presenceManager = PresenceManager.getInstance();
                        CookieStore callback = new CookieStore(viewModel);
                        presenceManager.getClass();
                        Uri uri = PresenceManager.buildPresenceUri(id);
                        // Only the name slot of the body is filled; the other values are passed to
                        // the body builder as given.
                        JSONObject body = PresenceManager.buildPresenceBody(null, null, updated_name, "never", null);
                        PresenceManager.sendPresenceUpdate(uri.toString(), id, body, callback);
                    }
                }
                return;
            }
        }
    }
}
