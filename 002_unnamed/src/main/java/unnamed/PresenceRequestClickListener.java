/*
 * On tap, gathers the contact's current presence access right and the view model's activity, note
 * and role rights plus role, and hands them with the contact name to the fragment's
 * number-permission check as one ContactFuturePresenceAction.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class PresenceRequestClickListener implements View.OnClickListener {
   public final DetailsFragmentRx fragment;
   public final String contactName;

   public PresenceRequestClickListener(DetailsFragmentRx fragment, String contactName) {
      this.fragment = fragment;
      this.contactName = contactName;
   }

   @Override
   public final void onClick(View view) {
      DetailsFragmentRx fragment = this.fragment;
      // viewModel and preExistingContactEntry are dereferenced without checks, so they must be
      // non-null; only contactDTO may be null.
      ContactDTO contact = fragment.viewModel.preExistingContactEntry.contactDTO;
      String fallback = "NONE";
      String presenceRight = fallback;
      // A null contact, presence or access right each leaves the value at "NONE", which getEnum
      // then converts.
      if (contact != null) {
         PresenceDTO presence = contact.getPresence();
         if (presence != null) {
            String value = presence.getAccessRight();
            presenceRight = fallback;
            if (value != null) {
               presenceRight = value;
            }
         }
      }

      ContactsManager.PresenceAccessRight currentRight = ContactsManager.PresenceAccessRight.getEnum(presenceRight);
      ContactsManager.PresenceAccessRight activityRight = fragment.viewModel.getActivityAccessRight();
      ContactsManager.PresenceAccessRight noteRight = fragment.viewModel.getNoteAccessRight();
      ContactsManager.PresenceAccessRight roleRight = fragment.viewModel.getRoleAccessRight();
      String role = fragment.viewModel.getRole();
      // The action is only handed over here; whether and when it runs is up to
      // checkNumberPermission.
      fragment.checkNumberPermission(new ContactFuturePresenceAction(this.contactName, currentRight, activityRight, noteRight, roleRight, role));
   }
}
