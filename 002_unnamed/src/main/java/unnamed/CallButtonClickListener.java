/*
 * Handles a click on a call button in a details fragment by asking the shared calls manager to
 * place a call to the captured number. The call also passes the fragment's activity, the contact
 * shown in the details and the captured name.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class CallButtonClickListener implements View.OnClickListener {
    public final DetailsFragmentRx this$0;
    public final String $number;
    public final String $name;

    public CallButtonClickListener(DetailsFragmentRx fragment, String number, String name) {
        this$0 = fragment;
        $number = number;
        $name = name;
    }

    @Override
    public final void onClick(View view) {
        EvrizoCallsManager manager = EvrizoCallsManager.getInstance();
        String defaultNumber = $number;
        FragmentActivity activity = this$0.getActivity();
        ContactDTO contactDTO = this$0.details.getContactDTO();
        // When the details hold no contact, the contact id is passed as null; the contact itself
        // is passed either way.
        manager.placeCall(defaultNumber, activity, contactDTO != null ? contactDTO.getId() : null, contactDTO, $name);
    }
}
