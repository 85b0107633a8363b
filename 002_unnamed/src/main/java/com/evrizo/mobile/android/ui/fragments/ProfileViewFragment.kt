package com.evrizo.mobile.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel
import unnamed.BaseFragment
import unnamed.EditableRequestItem
import unnamed.ItemsCallback
import unnamed.ProfileScreen
import unnamed.ProfileTextFieldWithChange

/**
 * The user's profile: the header and the fields; a tap on an editable field opens its editor,
 * whose check button sends the new value and returns to the profile.
 */
class ProfileViewFragment : BaseFragment() {

    lateinit var viewModel: ProfileViewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ProfileViewViewModel::class.java]
        if (savedInstanceState == null) {
            viewModel.loadProfile()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // The field being edited: id, label, value
                val editing = remember { mutableStateOf<List<String>?>(null) }
                val field = editing.value
                if (field == null) {
                    ProfileScreen(
                        viewModel,
                        { dismiss() },
                        {},
                        {},
                        {},
                        { id, label, value, _ -> editing.value = listOf(id, label, value) }
                    )
                } else {
                    ProfileTextFieldWithChange(
                        field[0], field[1], field[2], false,
                        { id, value ->
                            viewModel.saveField(id, value, object : ItemsCallback {
                                override fun onItemsLoaded(itemsList: ArrayList<EditableRequestItem>) {
                                }

                                override fun onErrorMessage(errorMessage: String) {
                                    Toast.makeText(inflater.context, errorMessage, Toast.LENGTH_LONG).show()
                                }
                            })
                            editing.value = null
                        },
                        {},
                        { editing.value = null }
                    )
                }
            }
        }

    override fun onStart() {
        super.onStart()
        setupToolbar()
    }
}
