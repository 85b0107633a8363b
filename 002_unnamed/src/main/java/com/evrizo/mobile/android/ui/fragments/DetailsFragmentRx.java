package com.evrizo.mobile.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;

import java.util.List;

import unnamed.CallButtonClickListener;
import unnamed.CallButtonListener;
import unnamed.DetailsMenuItemClickListener;
import unnamed.DialogClickListener2;
import unnamed.FragmentClickListener;
import unnamed.PhoneNumber;
import unnamed.DetailsFragmentRxArgs;
import unnamed.VCardSharer;

/**
 * A contact's details: name, company, number and e-mail; the contact can be called (its number
 * too is a call button), chatted with, shared as a vCard, and a personal contact deleted; with the
 * contact-status feature, the options menu blocks the contact.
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
    /** The options menu while it is shown. */
    public Menu optionsMenu;
    public final BlockingState blockingState = new BlockingState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** With the contact-status feature, the block item; disabled once the contact is (being) blocked. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        optionsMenu = menu;
        ContactDTO contact = contactData.contactDTO;
        if (contact == null || !MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactStatus, false)) {
            return;
        }
        inflater.inflate(R.menu.contact_details_menu, menu);
        menu.findItem(R.id.menu_item_contact_block).setEnabled(!blockingState.blocked && contact.getContactStatusEnum() != ContactStatus.BLOCKED);
    }

    /** The block item asks first; its Block button is DialogClickListener2's kind 1. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_contact_block) {
            return super.onOptionsItemSelected(item);
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.contacts_block_question, contactData.contactDTO.getDisplayName()))
                .setPositiveButton(R.string.contacts_block, new DialogClickListener2(this, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public void onDestroyOptionsMenu() {
        optionsMenu = null;
        super.onDestroyOptionsMenu();
    }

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

    /** Gives the shown contact the status (the list's routine, ContactsManager.setContactStatus). */
    public void setContactStatus(ContactStatus status) {
        ContactsManager.setContactStatus(contactData.contactDTO.getId(), status);
    }

    /** Whether the contact is being blocked: its block item then stays disabled. */
    public static final class BlockingState {
        public boolean blocked;

        public void update(boolean blocked) {
            this.blocked = blocked;
        }
    }

    /** The contact the screen shows. */
    public static final class ContactData {
        public ContactDTO contactDTO;
    }
}
