/*
 * Reacts to a tab selection in the contacts list by matching the tab to a ContactsFilter by
 * ordinal and, when that differs from the fragment's current filter, switching the list to it. The
 * view model's filter is persisted to SharedPreferences and set on its live data. Then the
 * fragment's pending search is cancelled, its loaded contacts are cleared, an empty DTO is
 * emitted, and a reload is posted to the fragment's handler.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;
import com.evrizo.mobile.android.ui.LinearProgressIndicatorHelper;
import com.evrizo.mobile.android.ui.contacts.ContactsFilter;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.mobile.android.ui.viewmodels.ContactsListFragmentViewModel;

public final class ContactsTabListener implements TabLayout.d {

    public final ContactsListFragmentRx fragment;

    public ContactsTabListener(ContactsListFragmentRx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.g tab) {
        if (tab == null) return;

        // Pick the filter whose ordinal matches the selected tab's position
        ContactsFilter nextFilter = ContactsFilter.ALL;
        ContactsFilter[] values = ContactsFilter.values();
        int length = values.length;
        int index = 0;
        // If no ordinal matches, for example a value of 7 with fewer filters than that, the loop
        // runs to the end and ALL is kept.
        while (true) {
            if (index >= length) {
                break;
            }
            ContactsFilter contactsFilter = values[index];
            if (contactsFilter.ordinal() == tab.d) {
                nextFilter = contactsFilter;
                break;
            }
            index++;
        }

        ContactsListFragmentRx fragmentRx = fragment;
        Handler handler = fragmentRx.handler;
        ContactsFilter currentFilter = fragmentRx.getSelectedFilter();
        // Reselecting the filter already in use returns before any reset, so the loaded list and
        // pending search stay as they are.
        if (nextFilter == currentFilter) {
            return;
        }
        ContactsListFragmentViewModel contactsListFragmentViewModel = fragmentRx.viewModel;
        StateLiveData<ContactsFilter> liveData = contactsListFragmentViewModel.filterLiveData;
        // The preference write and the live-data update happen only when the live data holds a
        // different filter, so an unchanged value is neither rewritten nor re-emitted to
        // observers.
        if (((androidx.lifecycle.m) liveData).getValue() != nextFilter) {
            ContactsFilterStore contactsFilterStore = contactsListFragmentViewModel.filterStore;
            SharedPreferences.Editor edit = contactsFilterStore.preferences.edit();
            edit.putString(ContactsFilterStore.getFilterKey(), nextFilter.name());
            edit.apply();
            liveData.setValue(nextFilter);
        }

        // The queued search is removed before the list is cleared, so that search does not run
        // after the contacts are emptied; the empty DTO then gives subscribers a blank list while
        // the reload runs.
        handler.removeCallbacks(fragmentRx.searchRunnable);
        fragmentRx.loadedContacts.clear();

        fragmentRx.contactsSubject.onNext(new ContactsDTO());

        // The empty view is hidden and the progress indicator shown, so the reset appears as
        // loading rather than as an empty result.
        View view = fragmentRx.emptyView;
        if (view != null) {
            view.setVisibility(8);
        }
        LinearProgressIndicatorHelper.applyVisibility(fragmentRx.progressIndicator, true);

        // The reload is posted rather than run directly, so it executes on the handler after this
        // callback has returned.
        handler.post(new ContactsFilterRunnable(fragmentRx, 0));
    }
}
