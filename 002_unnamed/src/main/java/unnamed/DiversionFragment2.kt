/*
 * Shows a pull-to-refresh list of call diversions with an add button, backed by a view model from
 * the fragment's own ViewModel store. onCreateView binds the layout, creates the view model and
 * adapter, then starts observing diversion data. A swipe refresh or a fragment result under
 * refresh_view_request_key re-runs that observation. The binding exists only from onCreateView to
 * onDestroyView, and methods that dereference it with !! must run in that window.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject
import com.evrizo.mobile.android.ui.viewmodels.CallDiversionViewModel

class DiversionFragment2 : BaseFragment2(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var viewModel: CallDiversionViewModel
    lateinit var adapter: DiversionAdapter
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: DiversionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.user_diversion_list, container, false)

        // Each required child is looked up in turn, and the first missing one aborts with a
        // NullPointerException naming its resource. The local named binding holds the add button.
        val binding = ViewFinder.findChild(R.id.diversion_add_button, rootView)
        if (binding == null) {
            val missingId = rootView.resources.getResourceName(R.id.diversion_add_button)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val recyclerView = ViewFinder.findChild(R.id.user_diversions_list, rootView)
        if (recyclerView == null) {
            val missingId = rootView.resources.getResourceName(R.id.user_diversions_list)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textView = ViewFinder.findChild(R.id.user_diversions_message, rootView)
        if (textView == null) {
            val missingId = rootView.resources.getResourceName(R.id.user_diversions_message)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val swipeRefreshLayout = ViewFinder.findChild(R.id.diversion_swipe_refresh, rootView)
        if (swipeRefreshLayout == null) {
            val missingId = rootView.resources.getResourceName(R.id.diversion_swipe_refresh)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        this@DiversionFragment2.binding = DiversionBinding(
            rootView as ConstraintLayout,
            binding as FloatingActionButton,
            recyclerView as RecyclerView,
            textView as TextView,
            swipeRefreshLayout as SwipeRefreshLayout
        )

        val store = viewModelStore
        val providerFactory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        val provider = ViewModelResolver(store, providerFactory, extras)
        val modelClass = CallDiversionViewModel::class
        // The key joins a fixed prefix with the qualified class name, so local and anonymous
        // classes, which have none, are rejected.
        val className = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        viewModel = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
        ) as CallDiversionViewModel

        // context!! requires the fragment to be attached when its view is created.
        adapter = DiversionAdapter(context!!, this)
        this@DiversionFragment2.binding!!.recyclerView.adapter = adapter
        this@DiversionFragment2.binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        this@DiversionFragment2.binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        val animator = this@DiversionFragment2.binding!!.recyclerView.itemAnimator as SimpleItemAnimator
        // Turning off change animations stops updated rows from cross-fading.
        animator.setSupportsChangeAnimations(false)

        // 0 is View.VISIBLE, so the message text starts shown.
        this@DiversionFragment2.binding!!.messageText.visibility = 0

        registerForContextMenu(this@DiversionFragment2.binding!!.recyclerView)
        // Both calls read viewModel and binding, so they must stay after those are assigned.
        updateButtonState()
        observeViewModel()

        this@DiversionFragment2.binding!!.swipeRefresh.setOnRefreshListener(this@DiversionFragment2)
        this@DiversionFragment2.binding!!.addButton.setOnClickListener {
            showAddEditDialog(null)
        }

        return this@DiversionFragment2.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later !! access throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager but tied to the view lifecycle, so it is
        // removed when the view is destroyed. A result under this key re-subscribes to the
        // diversion data.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "refresh_view_request_key",
            viewLifecycleOwner,
            { _, _ -> observeViewModel() }
        )
    }

    fun observeViewModel() {
        // Each call registers a new FunctionObserver around ObserverCallback(this, 2) against the
        // view lifecycle owner.
        viewModel.diversionsLiveData().observe(viewLifecycleOwner, FunctionObserver(ObserverCallback(this, 2)))
    }

    override fun onRefresh() {
        observeViewModel()
        val app = EvrizoApplication.instance
        // After re-observing, a RefreshCallback for this fragment is posted through the
        // application class to run 1000 ms later.
        EvrizoApplication.postDelayed(RefreshCallback(this, 1), 1000)
    }

    fun updateButtonState() {
        // Enabled only when a current diversion exists and DiversionOptions lists at least one
        // available option for it; otherwise false.
        val enabled = when {
            viewModel.currentDiversion() != null -> {
                if (viewModel.currentDiversion() != null) {
                    !DiversionOptions.availableOptions(viewModel.currentDiversion()!!).isEmpty()
                } else {
                    true
                }
            }
            else -> false
        }

        binding!!.addButton.isEnabled = enabled
        // A disabled button is drawn at alpha 128 of 255, about half opacity.
        binding!!.addButton.imageAlpha = if (enabled) 255 else 128
    }

    fun showAddEditDialog(existingDiversion: CallDiversionViewObject?) {
        val fragment = AddEditDiversionDialog()
        val args = Bundle()

        // The edited diversion is added only when given, and the current diversion whenever one
        // exists. The dialog may receive either, both or neither.
        if (existingDiversion != null) {
            args.putParcelable("call_diversion_view_object", existingDiversion)
        }

        if (viewModel.currentDiversion() != null) {
            args.putParcelable("call_diversion_object", viewModel.currentDiversion())
        }

        fragment.arguments = args
        (fragment as DialogFragment).show(
            requireActivity().supportFragmentManager.beginTransaction(),
            "addEditFragment"
        )
    }
}
