package com.evrizo.mobile.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;

import java.util.List;

import unnamed.CallButtonClickListener;
import unnamed.CallButtonListener;
import unnamed.DetailsMenuItemClickListener;
import unnamed.FragmentClickListener;
import unnamed.PhoneNumber;
import unnamed.DetailsFragmentRxArgs;
import unnamed.VCardSharer;

/**
 * A contact's details: name, company, number and e-mail; the contact can be called (its number
 * too is a call button), chatted with, shared as a vCard, and a personal contact deleted.
 */
public final class DetailsFragmentRx extends Fragment {
    public DetailsFragmentRxArgs details;
    public final ContactData contactData = new ContactData();
    /** The chat action's name for the contact the screen shows (the same object as contactData). */
    public final ContactData contactState = contactData;
    public DetailFragmentRxViewModel viewModel;
    public String displayName;
    public View chatSwitch;
    public TextView nameText;
    public TextView companyText;
    public TextView numberText;
    public TextView emailText;
    public View deleteButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        details = DetailsFragmentRxArgs.fromBundle(requireArguments());
        View view = inflater.inflate(R.layout.contact_details_fragment, container, false);
        nameText = view.findViewById(R.id.details_name);
        companyText = view.findViewById(R.id.details_company);
        numberText = view.findViewById(R.id.details_number);
        emailText = view.findViewById(R.id.details_email);
        deleteButton = view.findViewById(R.id.details_delete);
        ContactDTO contact = details.getContactDTO();
        contactData.contactDTO = contact;
        viewModel = new ViewModelProvider(this).get(DetailFragmentRxViewModel.class);
        viewModel.contactState.contactDTO = contact;
        displayName = details.getDisplayName();
        chatSwitch = view.findViewById(R.id.details_chat);
        chatSwitch.setOnClickListener(new FragmentClickListener(this, 2));
        nameText.setText(contact != null ? contact.getDisplayName() : details.getDisplayName());
        if (contact != null) {
            companyText.setText(contact.getCompany());
            numberText.setText(contact.getPreferredNumber());
            numberText.setOnClickListener(new CallButtonClickListener(this, contact.getPreferredNumber(), contact.getDisplayName()));
            emailText.setText(contact.getEmail());
            List<PhoneNumber> numbers = contact.getPhonenumbers();
            if (numbers != null && numbers.size() > 1) {
                // Several numbers: the one to call is picked from a menu.
                view.findViewById(R.id.details_call).setOnClickListener(v -> {
                    PopupMenu menu = new PopupMenu(requireContext(), v);
                    for (int i = 0; i < numbers.size(); i++) {
                        menu.getMenu().add(0, i, i, numbers.get(i).getNumber());
                    }
                    menu.setOnMenuItemClickListener(new DetailsMenuItemClickListener(this, numbers));
                    menu.show();
                });
            } else {
                view.findViewById(R.id.details_call).setOnClickListener(new CallButtonListener(this));
            }
            view.findViewById(R.id.details_share).setOnClickListener(v -> new VCardSharer(requireActivity()).shareContactAsVCard(contact, null));
            deleteButton.setVisibility("PERSONAL".equals(contact.getType()) ? View.VISIBLE : View.GONE);
            deleteButton.setOnClickListener(v -> deleteContact(contact));
        }
        return view;
    }

    /** Calls the number picked from the contact's numbers. */
    public void onNumberSelected(String number) {
        ContactDTO contact = contactData.contactDTO;
        EvrizoCallsManager.getInstance().placeCall(number, getActivity(), contact.getId(), contact, null);
    }

    /** Deletes the personal contact through the contacts provider, which tells the back end, and goes back. */
    public void deleteContact(ContactDTO contact) {
        if (TextUtils.isEmpty(contact.getId())) {
            return;
        }
        requireContext().getContentResolver().delete(Uri.withAppendedPath(ContactsProvider.contactsUri, contact.getId()), null, null);
        requireContext().getContentResolver().notifyChange(ContactsProvider.rawContactsUri, null);
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** The contact the screen shows. */
    public static final class ContactData {
        public ContactDTO contactDTO;
    }
}
