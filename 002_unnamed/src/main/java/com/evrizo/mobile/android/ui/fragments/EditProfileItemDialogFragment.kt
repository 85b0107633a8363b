package com.evrizo.mobile.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.evrizo.mobile.android.PersonalPresenceManager
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel
import unnamed.BaseFragment
import unnamed.EditProfileCallback
import unnamed.ProfileTextFieldWithChange

/**
 * The editor of one profile item, over the screen that opened it: the arguments "label" and
 * "value", and either "isNote" (the own presence's note, sent through PersonalPresenceManager) or
 * "id" (a profile field, sent as its requested value through the profile's view model, which the
 * opening fragment shares; EditProfileCallback reloads the fields and closes the editor).
 */
class EditProfileItemDialogFragment : BaseFragment() {

    /** The profile's view model, the one of the fragment that opened this editor. */
    val viewModelDelegate = viewModels<ProfileViewViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val isNote = args.getBoolean("isNote", false)
        return ComposeView(inflater.context).apply {
            setContent {
                ProfileTextFieldWithChange(
                    args.getString("id") ?: "",
                    args.getString("label") ?: "",
                    args.getString("value") ?: "",
                    false,
                    { id, value ->
                        if (isNote) {
                            PersonalPresenceManager.getInstance().buildPresenceFromIntent(Intent().putExtra("set_note", value))
                            dismiss()
                        } else {
                            viewModelDelegate.value.saveField(id, value, EditProfileCallback(this@EditProfileItemDialogFragment))
                        }
                    },
                    {},
                    { dismiss() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupToolbar()
    }
}
