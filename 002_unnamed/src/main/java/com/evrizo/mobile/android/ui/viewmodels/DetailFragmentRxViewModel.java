package com.evrizo.mobile.android.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

/** The contact details screen's model: the contact it shows, kept while the screen lives. */
public final class DetailFragmentRxViewModel extends ViewModel {
    public final DetailsFragmentRx.ContactData contactState = new DetailsFragmentRx.ContactData();
}
