/*
 * Shows the user's profile as a Compose screen and opens an editor dialog for one field. onCreate
 * gets a ProfileViewViewModel scoped to this fragment and starts the profile load. onCreateView
 * hands that view model to ProfileScreen with a closing callback, three empty ones and an edit
 * callback, which shows the editor as a child fragment. onStart sets up the toolbar each time the
 * fragment starts.
 */
package com.evrizo.mobile.android.ui.fragments

import androidx.fragment.app.createViewModelLazy
import com.evrizo.mobile.android.ui.chat.FragmentSelfProducer
import com.evrizo.mobile.android.ui.chat.OwnerCreationExtrasProducer
import com.evrizo.mobile.android.ui.chat.OwnerViewModelFactoryProducer
import com.evrizo.mobile.android.ui.chat.OwnerViewModelStoreProducer
import com.evrizo.mobile.android.ui.chat.ViewModelStoreOwnerProducer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel
import unnamed.BaseFragment
import unnamed.ProfileScreen

/**
 * The user's profile: the header and the fields; a tap on an editable field opens its editor
 * (EditProfileItemDialogFragment), whose check button sends the new value; the editor closes once
 * the fields are reloaded.
 */
class ProfileViewFragment : BaseFragment() {

    lateinit var viewModel: ProfileViewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment owns its view model, which its default factory makes
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentSelfProducer(this)))
        // Reading value at once creates the view model here, so it exists before onCreateView
        // composes the screen.
        viewModel = createViewModelLazy(ProfileViewViewModel::class, OwnerViewModelStoreProducer(owner), OwnerCreationExtrasProducer(null, owner), OwnerViewModelFactoryProducer(this, owner)).value
        // A re-creation from saved state skips the load, so the profile is not requested a second
        // time.
        if (savedInstanceState == null) {
            viewModel.loadProfile()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                ProfileScreen(
                    viewModel,
                    { dismiss() },
                    {},
                    {},
                    {},
                    { id, label, value, _ ->
                        val editor = EditProfileItemDialogFragment()
                        // The editor gets only these three strings, under the keys id, label and
                        // value; the fourth value the screen passes is ignored.
                        editor.arguments = Bundle().apply {
                            putString("id", id)
                            putString("label", label)
                            putString("value", value)
                        }
                        editor.show(childFragmentManager, "editProfileItemDialogFragment")
                    }
                )
            }
        }

    override fun onStart() {
        super.onStart()
        setupToolbar()
    }
}
