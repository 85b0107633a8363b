/*
 * Builds and runs a screen that adds or edits a call diversion rule, backed by a
 * CallDiversionViewModel scoped to this fragment. onCreateView binds every view, loads the rule
 * passed in the arguments, and wires the fields so each edit updates the view model's Diversion
 * and the done button's enabled state. onViewCreated then connects the toolbar, the progress flag
 * and the contact picker's results. Pressing done sends an add or update through the view model.
 * Its result LiveData shows a toast, and on success finishEdit posts a refresh result and closes
 * the screen.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.ArrayAdapter
import android.widget.Toast
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject
import com.evrizo.mobile.android.rx.services.diversion.model.Diversion
import com.evrizo.mobile.android.ui.viewmodels.CallDiversionViewModel

class CallDiversionEditFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CallDiversionBinding
    lateinit var viewModel: CallDiversionViewModel
    /**
     * Loading state handed to bindProgress; it starts false and is changed only through postValue
     * in the result observer.
     */
    private val flag = ObservableValue<Boolean>(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment returns the root as its view.
        val view = inflater.inflate(R.layout.call_diversion, container, false)

        // Every child of the layout below is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup either returns the child or throws through missingView, which names the
        // missing resource.
        val label1 = ViewBindings.findChildViewById<TextView>(view, R.id.label1)
            ?: missingView(R.id.label1)
        val switchView = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.switch_view)
            ?: missingView(R.id.switch_view)
        // These views are never kept, but the layout must still contain them or inflation fails
        // here.
        ViewBindings.findChildViewById<View>(view, R.id.content_layout)
            ?: missingView(R.id.content_layout)
        val container2 = ViewBindings.findChildViewById<TextView>(view, R.id.container2)
            ?: missingView(R.id.container2)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: missingView(R.id.divider)
        val toolbarHolderView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_holder)
            ?: missingView(R.id.toolbar_holder)
        // The toolbar holder is an included layout, so it gets its own binding object.
        val toolbarHolder = ToolbarHolderBinding.bind(toolbarHolderView)
        val diversionLabel = ViewBindings.findChildViewById<TextView>(view, R.id.diversion_label)
            ?: missingView(R.id.diversion_label)
        val diversionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.diversion_layout)
            ?: missingView(R.id.diversion_layout)
        val diversionTitle = ViewBindings.findChildViewById<TextView>(view, R.id.diversion_title)
            ?: missingView(R.id.diversion_title)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.diversion_row)
            ?: missingView(R.id.diversion_row)
        ViewBindings.findChildViewById<View>(view, R.id.diversion_divider_top)
            ?: missingView(R.id.diversion_divider_top)
        ViewBindings.findChildViewById<View>(view, R.id.diversion_divider_bottom)
            ?: missingView(R.id.diversion_divider_bottom)
        val numberInput = ViewBindings.findChildViewById<EditText>(view, R.id.number_input)
            ?: missingView(R.id.number_input)
        val numberLabel = ViewBindings.findChildViewById<TextView>(view, R.id.number_label)
            ?: missingView(R.id.number_label)
        val contactButton = ViewBindings.findChildViewById<TextView>(view, R.id.contact_button)
            ?: missingView(R.id.contact_button)
        val numberDivider = ViewBindings.findChildViewById<View>(view, R.id.number_divider)
            ?: missingView(R.id.number_divider)
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view)
            ?: missingView(R.id.scroll_view)
        val secondaryInput = ViewBindings.findChildViewById<EditText>(view, R.id.secondary_input)
            ?: missingView(R.id.secondary_input)
        val secondaryLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.secondary_layout)
            ?: missingView(R.id.secondary_layout)
        val secondaryLabel = ViewBindings.findChildViewById<TextView>(view, R.id.secondary_label)
            ?: missingView(R.id.secondary_label)
        val pickButton = ViewBindings.findChildViewById<TextView>(view, R.id.pick_button)
            ?: missingView(R.id.pick_button)
        val secondaryDivider = ViewBindings.findChildViewById<View>(view, R.id.secondary_divider)
            ?: missingView(R.id.secondary_divider)
        val diversionCodeView = ViewBindings.findChildViewById<Spinner>(view, R.id.diversion_code_view)
            ?: missingView(R.id.diversion_code_view)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.spinner_container)
            ?: missingView(R.id.spinner_container)
        ViewBindings.findChildViewById<TextView>(view, R.id.title_view)
            ?: missingView(R.id.title_view)
        ViewBindings.findChildViewById<View>(view, R.id.top_divider)
            ?: missingView(R.id.top_divider)

        // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
        // thrown.
        binding = CallDiversionBinding(
            view as ConstraintLayout, label1, switchView, container2, divider, toolbarHolder,
            diversionLabel, diversionLayout, diversionTitle, numberInput, numberLabel,
            contactButton, numberDivider, secondaryInput, secondaryLayout, secondaryLabel,
            pickButton, secondaryDivider, diversionCodeView
        )

        // The view model survives configuration changes, but the arguments below are read again on
        // every onCreateView and overwrite its fields.
        viewModel = ViewModelProvider(this).get(CallDiversionViewModel::class.java)

        arguments?.let {
            if (it.containsKey("call_diversion_view_object")) {
                // API 33 added the typed getParcelable, and older versions fall back to the
                // deprecated call. In both cases, a null value under the key throws.
                viewModel.callDiversionViewObject = if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelable(
                        "call_diversion_view_object",
                        CallDiversionViewObject::class.java
                    )!!
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<CallDiversionViewObject>("call_diversion_view_object")!!
                }
            }
            if (it.containsKey("call_diversion_object")) {
                // BundleCompat does the same version check internally. The !! throws if the key is
                // present but its value is null or of another type.
                viewModel.diversion = BundleCompat.getParcelable(
                    requireArguments(),
                    "call_diversion_object",
                    Diversion::class.java
                )!!
            }
        }

        // When editing, the title is set here and again below through the MaterialToolbar cast,
        // with the same result.
        if (viewModel.isEditing()) {
            binding.toolbarHolder.toolbar.setTitle(R.string.call_diversion_edit)
        }
        // The reasons still free are offered when adding; an edited rule shows its numbers and state.
        binding.diversionCodeView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, viewModel.diversion?.let { DiversionOptions.availableOptions(it) } ?: emptyList())
        // The reason picker is only for new rules, since an existing rule keeps its reason.
        binding.diversionLayout.visibility = if (viewModel.isEditing()) View.GONE else View.VISIBLE
        // Prefills both numbers and the active switch from the passed view object. The setText
        // calls happen before the text listeners are added, so they do not fire those listeners.
        viewModel.callDiversionViewObject?.let { binding.numberInput.setText(it.forwardTo); binding.secondaryInput.setText(it.proxyNumber); binding.switchView.isChecked = it.active }

        // Loading forwards its own isLoading to the progress flag, and each other outcome clears
        // the flag. Only Success closes the screen, through finishEdit(true, false), which also
        // asks the list to refresh.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) {
            if (it is UpdateResult.Loading) {
                flag.postValue(it.isLoading)
            } else if (it is UpdateResult.Success) {
                Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                finishEdit(true, false)
            } else if (it is UpdateResult.Failure) {
                flag.postValue(false)
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            } else {
                flag.postValue(false)
            }
        }

        binding.label1.setOnClickListener {
            // The label acts as a close control and closes the screen without posting a refresh.
            dismiss()
        }

        (binding.toolbarHolder.toolbar as MaterialToolbar).setTitle(
            if (viewModel.isEditing()) R.string.call_diversion_edit else R.string.call_diversion_add
        )
        (binding.toolbarHolder.toolbar as MaterialToolbar).setOnMenuItemClickListener {
            // Only done_action triggers work, yet the listener returns true, so every menu click
            // counts as handled.
            when (it.itemId) {
                R.id.done_action -> {
                    // An update sends no reason code, because the edited rule keeps its own. Both
                    // paths read the current field text and switch state at the moment of the
                    // click.
                    if (viewModel.isEditing()) {
                        viewModel.updateChanges(
                            proxyNumber = binding.secondaryInput.text.toString(),
                            forwardTo = binding.numberInput.text.toString(),
                            isActive = binding.switchView.isChecked
                        )
                    } else {
                        // When adding, the reason sent is the text of the spinner's selected
                        // entry.
                        viewModel.addChanges(
                            diversionCode = binding.diversionCodeView.selectedItem.toString(),
                            proxyNumber = binding.secondaryInput.text.toString(),
                            forwardTo = binding.numberInput.text.toString(),
                            isActive = binding.switchView.isChecked
                        )
                    }
                }
            }
            true
        }

        binding.contactButton.setOnClickListener {
            // The request key passed here must match a result listener registered in
            // onViewCreated, or the picked number is dropped.
            showContactSelector("primary_contact_code")
        }
        binding.pickButton.setOnClickListener {
            showContactSelector("secondary_contact_code")
        }

        // If no Diversion is loaded, toggling the switch changes only the UI.
        binding.switchView.setOnCheckedChangeListener { view, checked ->
            viewModel.diversion?.onChecked(checked)
        }

        // Only an existing rule shows the extra row, its divider and the delete row, along with
        // their click handlers.
        if (viewModel.isEditing()) {
            binding.container2.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.deleteRow.visibility = View.VISIBLE
            binding.deleteRow.setOnClickListener(FragmentClickListener2(this, 0))
            binding.actionView.setOnClickListener(ClickActionListener(this, 0))
            binding.container2.setOnClickListener {
                // Tapping the row moves focus to the number field and forces the soft keyboard
                // open.
                binding.numberInput.requestFocus()
                val imm: InputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        } else {
            binding.container2.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        // Each change writes the text into the forward number when the Diversion has one, then
        // rechecks whether done can be enabled.
        binding.numberInput.addTextChangedListener { text ->
            viewModel.diversion?.apply {
                forward?.msisdn = text.toString()
            }
            updateMenuItemEnabled()
        }

        // A second watcher on the same field also runs on every change, after the one above.
        binding.numberInput.addTextChangedListener(InputWatcher(this, 0))

        // The secondary field writes into the extra number, and like the primary field it rechecks
        // the done button.
        binding.secondaryInput.addTextChangedListener { text ->
            viewModel.diversion?.apply {
                extra?.msisdn = text.toString()
            }
            updateMenuItemEnabled()
        }

        // The root from the binding is the same view inflated above.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbarHolder.toolbar as MaterialToolbar
        // Clearing the animator removes the toolbar's state-driven elevation changes.
        toolbar.stateListAnimator = null
        toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))

        // Ties the loading flag to this fragment's progress display.
        bindProgress(this, flag, false)

        // The contact picker is shown on the activity's fragment manager (see
        // showContactSelector), so its results are read there too. Tying the listeners to
        // viewLifecycleOwner removes them when the view is destroyed.
        val fm = requireActivity().supportFragmentManager
        fm.setFragmentResultListener("primary_contact_code", viewLifecycleOwner) { _, result ->
            val contact: String? = result.getString("contact_number")
            contact?.let {
                binding.numberInput.setText(it)
            }
        }
        fm.setFragmentResultListener("secondary_contact_code", viewLifecycleOwner) { _, result ->
            val contact: String? = result.getString("contact_number")
            contact?.let {
                binding.secondaryInput.setText(it)
            }
        }
    }

    /**
     * Does nothing until the toolbar menu contains done_action. When two numbers are required, both
     * fields must hold a valid number; otherwise only numberInput is checked.
     */
    fun updateMenuItemEnabled() {
        (binding.toolbarHolder.toolbar as MaterialToolbar).menu?.let { menu ->
            menu.findItem(R.id.done_action)?.let { item ->
                val enabled = if (viewModel.requiresTwoNumbers()) {
                    (AppUtils.isValidPhoneNumber(binding.numberInput.text.toString())
                            && AppUtils.isValidPhoneNumber(binding.secondaryInput.text.toString()))
                } else AppUtils.isValidPhoneNumber(
                    binding.numberInput.text.toString()
                )
                // Half alpha dims a disabled icon. For example, if two numbers are required and
                // only the first is valid, enabled is false and alpha is 128.
                item.icon?.alpha = if (enabled) 255 else 128
                item.isEnabled = enabled
            }
        }
    }

    /**
     * Closes the editor; once a rule is saved or deleted ([changed]) the list reads the rules again.
     * The back arrow passes false for both; nothing says what the second flag is for.
     */
    fun finishEdit(changed: Boolean, @Suppress("UNUSED_PARAMETER") unknown: Boolean) {
        if (changed) {
            // The bundle is empty; the listener reacts to the key alone.
            parentFragmentManager.setFragmentResult("refresh_view_request_key", Bundle())
        }
        dismiss()
    }

    /**
     * The request code goes into the picker's arguments, and the two codes used are the keys the
     * listeners in onViewCreated wait on.
     */
    private fun showContactSelector(requestCode: String) {
        val fragment = ContactSearchFragment()
        fragment.arguments = bundleOf("contact_request_code" to requestCode)
        // The picker is committed through a new activity-level transaction under a fixed tag.
        fragment.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            "addEditCallDiversion"
        )
    }
}
