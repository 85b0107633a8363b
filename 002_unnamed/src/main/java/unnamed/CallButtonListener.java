/*
 * Starts a phone call to the contact shown in a details fragment when its call button is clicked.
 * It reads the contact from the fragment's contactData at click time and hands it to the shared
 * EvrizoCallsManager.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class CallButtonListener implements View.OnClickListener {
    public final DetailsFragmentRx fragment;

    public CallButtonListener(DetailsFragmentRx detailsFragmentRx) {
        this.fragment = detailsFragmentRx;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsFragmentRx detailsFragmentRx = this.fragment;
        ContactDTO contactDTO = detailsFragmentRx.contactData.contactDTO;
        // Nothing happens when no contact is loaded or its preferred number is null or empty,
        // because TextUtils.isEmpty treats both as empty.
        if (contactDTO != null && !TextUtils.isEmpty(contactDTO.getPreferredNumber())) {
            // The call gets the preferred number, the hosting activity, the contact id, the
            // contact itself and null as its last argument.
            EvrizoCallsManager.getInstance().placeCall(detailsFragmentRx.contactData.contactDTO.getPreferredNumber(), detailsFragmentRx.getActivity(), detailsFragmentRx.contactData.contactDTO.getId(), detailsFragmentRx.contactData.contactDTO, null);
        }
    }
}
