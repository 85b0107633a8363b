/*
 * Shows a contact search, either as a dialog or embedded, and hands a chosen phone number back to
 * the parent fragment as a fragment result keyed by a request code. onCreateView looks up the
 * views, builds the binding and adapter, and reads is_for_chat and contact_request_code from the
 * arguments. SearchHandler receives query messages. For queries of two or more characters it
 * starts an Rx search on the io scheduler: local contacts only for chat, or local contacts merged
 * with a cached remote lookup otherwise. onPause disposes running work and hides the progress bar.
 * pickPhoneNumber reduces a vCard to one number and asks the user when there are several.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.search.SearchView
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.R
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import unnamed.ContactsManager2 as ContactsComputationWrapper
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO
import com.evrizo.mobile.android.ui.LinearProgressIndicatorHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.observable.ObservableCache
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.util.ArrayList
import java.util.LinkedHashSet

class ContactSearchFragment : BaseFragment() {

    /**
     * Null before onCreateView succeeds and after onDestroyView; the handler's !! uses assume a
     * view exists whenever a query message arrives.
     */
    var binding: ContactSearchQuickFragmentBinding? = null
    /**
     * Same SearchView as binding.searchView, held separately and cleared together with the binding
     * in onDestroyView.
     */
    @JvmField
    var searchView: SearchView? = null
    /**
     * Created with the fragment, so the fragment must be constructed on a thread with a Looper;
     * Looper.myLooper()!! throws otherwise.
     */
    val handler = SearchHandler()
    /**
     * Cleared rather than disposed in onPause, so the container stays usable after the fragment
     * resumes.
     */
    @JvmField
    val disposables = DisposableBag()
    lateinit var adapter: ContactSearchAdapter
    /**
     * The running search, if any; every cancel path disposes it: a new query, empty or
     * one-character input, and onPause.
     */
    @JvmField
    var searchDisposable: Disposable? = null
    /**
     * Read from the is_for_chat argument; when true, searches skip the remote lookup and use only
     * local contacts.
     */
    @JvmField
    var isForChat = false

    /**
     * Fragment result key used by returnContactNumber; empty when the argument is absent, and then
     * no result is sent.
     */
    var contactRequestCode: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // SOFT_INPUT_ADJUST_NOTHING keeps the dialog window from resizing or panning when the
        // keyboard opens; skipped when the fragment is not shown as a dialog.
        if (dialog != null && requireDialog().window != null) {
            requireDialog().window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        val view = inflater.inflate(R.layout.contact_search_quick_fragment, container, false)
        // id of the view reported when a lookup fails
        var missingId = R.id.clear
        // Views are looked up one after another, and missingId moves forward before each lookup,
        // so the failure message names the first view that was not found.
        val clear = ViewLookup.findChildViewById(R.id.clear, view) as TextView?
        if (clear != null) {
            missingId = R.id.list
            val recyclerView = ViewLookup.findChildViewById(R.id.list, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.search_view
                val searchView = ViewLookup.findChildViewById(R.id.search_view, view) as SearchView?
                if (searchView != null) {
                    missingId = R.id.search_progress
                    val progressBar = ViewLookup.findChildViewById(R.id.search_progress, view) as LinearProgressIndicator?
                    if (progressBar != null) {
                        // The binding is built only when all four views exist; otherwise control
                        // falls through to the failure report below.
                        this.binding = ContactSearchQuickFragmentBinding(view as FrameLayout, clear, recyclerView, searchView, progressBar)

                        // is_for_chat keeps its false default unless the key is present; an absent
                        // or null contact_request_code becomes the empty string.
                        if (arguments != null) {
                            val arguments = requireArguments()
                            if (arguments.containsKey("is_for_chat")) {
                                isForChat = arguments.getBoolean("is_for_chat")
                            }
                            contactRequestCode = arguments.getString("contact_request_code") ?: ""
                        }

                        // The toolbar is set up here only for dialogs; onStart sets it up again in
                        // every case.
                        val dialog = dialog
                        if (dialog != null) {
                            setupToolbar()
                        }
                        this.searchView = binding!!.searchView
                        // context!! throws if the fragment is not attached; the adapter receives
                        // the fragment itself and the chat flag.
                        this.adapter =
                            ContactSearchAdapter(context!!, this, isForChat)
                        binding!!.list.setAdapter(adapter)
                        binding!!.list.setLayoutManager(LinearLayoutManager(this.activity))
                        // Change animations are turned off so an updated item is redrawn in place
                        // rather than cross-faded.
                        binding!!.list.setItemAnimator(DefaultItemAnimator())
                        (binding!!.list.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
                            false
                        )
                        // 0 is View.VISIBLE, so the clear view starts shown; tapping it only moves
                        // focus to the search text field.
                        binding!!.clear.setVisibility(0)
                        binding!!.clear.setOnClickListener { searchView?.editText?.requestFocus() }

                        // error throws IllegalStateException if searchView is null, though it was
                        // just taken from the freshly built binding.
                        this.searchView?.let { dsw ->
                            dsw.setStatusBarSpacerEnabled(false)
                            dsw.toolbar.setNavigationOnClickListener(DiversionBackListener(this, 2))
                            dsw.editText.addTextChangedListener(QueryTextWatcher(this, 1))
                        } ?: error("Required value was null.")
                        return binding!!.rootView
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the id into its
        // resource name, and null is returned in place of a view.
        ConfigErrorLog.fail("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    /**
     * Drops view references so the destroyed view hierarchy is not kept alive while the fragment
     * instance remains.
     */
    override fun onDestroyView() {
        searchView = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Stops any running search and hides progress when the fragment leaves the foreground; a query
     * typed later starts a fresh search.
     */
    override fun onPause() {
        super.onPause()
        if (searchDisposable != null) {
            searchDisposable!!.dispose()
        }
        searchDisposable = null
        setProgressVisible(false)
        disposables.clear()
    }

    /**
     * Repeats toolbar setup and reopens the search with focus and keyboard each time the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()
        if (searchView != null) {
            searchView!!.setVisible(true)
        }
        if (searchView != null) {
            searchView!!.requestFocusAndShowKeyboard()
        }
    }

    /**
     * Routes the system back action to dismiss, with the callback tied to this fragment's
     * lifecycle. The cast throws ClassCastException if the base dialog is not a ComponentDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as ComponentDialog).onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ContactSearchFragment.dismiss()
            }
        })
        return dialog
    }

    /**
     * Sends the number to the parent FragmentManager under contactRequestCode, then dismisses; the
     * dismiss happens even when the code is empty and nothing was sent.
     */
    fun returnContactNumber(contactNumber: String) {
        val result = Bundle()
        result.putString("contact_number", contactNumber)
        if (contactRequestCode.isNotEmpty())
        parentFragmentManager.setFragmentResult(contactRequestCode, result)
        dismiss()
    }

    /**
     * Does nothing when the binding is null, so calls after onDestroyView have no effect.
     */
    fun setProgressVisible(visible: Boolean) {
        binding?.let { binding ->
            LinearProgressIndicatorHelper.applyVisibility(binding.searchProgress, visible)
        }
    }

    /**
     * Acts only on messages with arg1 == 0 and a String query in obj; every message, acted on or
     * not, is then passed to the base handler.
     */
    inner class SearchHandler : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.arg1 == 0 ) {
                val q = msg.obj as String
                // The adapter receives every query, including empty and one-character ones.
                adapter.query = q

                // Both branches use the same three cases by length. Example: typing "j" only
                // cancels, typing "jo" starts a search for "jo", and deleting back to "" empties
                // the list and shows the clear view.
                if (isForChat) {
                    if (TextUtils.isEmpty(q)) {
                        //cancel all searching and reset the list
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        searchDisposable = null
                        setProgressVisible(false)
                        binding!!.clear.setVisibility(View.VISIBLE)
                        adapter.setItems(ArrayList<ContactDTO>())
                    } else if (q.length < 2) {
                        //just cancel searching
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        searchDisposable = null
                        setProgressVisible(false)
                    } else {
                        //cancel the old search and search the new query
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        val ccw: ContactsComputationWrapper = ContactsComputationWrapper.getInstance(getActivity())
                        ccw.prepareSearch(q, false)
                        val cs = ContactsFetcher(ccw, q)
                        // The fetch runs on the io scheduler and results are delivered on the
                        // scheduler from RxSchedulers2; RxCallback receives them with code 4 here
                        // and code 3 in the merged search.
                        ObservableCreate(cs).subscribeOn(RxSchedulers.ioScheduler
                        ).observeOn(RxSchedulers2.getScheduler()
                        ).subscribe(RxCallback(this@ContactSearchFragment, 4))
                    }

                } else {
                    if (TextUtils.isEmpty(q)) {
                        //cancel all searching and reset the list
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        searchDisposable = null
                        setProgressVisible(false)
                        binding!!.clear.setVisibility(View.VISIBLE)
                        adapter.setItems(ArrayList<ContactDTO>())
                    } else if (q.length < 2) {
                        //just cancel searching
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        searchDisposable = null
                        setProgressVisible(false)
                    } else {
                        //cancel the old search and search the new query
                        if (searchDisposable != null) {
                            searchDisposable!!.dispose()
                        }
                        val ccw: ContactsComputationWrapper = ContactsComputationWrapper.getInstance(getActivity())
                        ccw.prepareSearch(q, false)
                        val cs1 = ContactsFetcher(ccw, q)
                        val localContacts = ObservableCreate(cs1)
                        val requestFactory = ContactsRequestFactory()
                        val activity = getActivity()
                        val loader = ContactsLoader(requestFactory, q, activity)
                        val remoteContacts = ObservableCreate(loader)
                        // Validates the capacity hint passed to the cache below; the constant 16
                        // always passes.
                        ObjectHelper.verifyPositive(16, "initialCapacity")
                        // ObservableCache runs the remote loader once and replays it to each
                        // subscriber, so flatMap can subscribe for every local emission without
                        // repeating the request. first then yields one ContactsDTO, or an empty
                        // one if the loader completes without emitting.
                        val cachedRemote = ObservableCache(remoteContacts, 16).first(ContactsDTO())
                        // Each local result is combined with the shared remote result by
                        // MergeContactsFunction; subscribeOn moves the local fetch and the merge
                        // subscriptions onto the io scheduler.
                        localContacts
                            .flatMap(MergeContactsFunction(cachedRemote, q, this@ContactSearchFragment))
                            .subscribeOn(RxSchedulers.ioScheduler
                            ).observeOn(RxSchedulers2.getScheduler()
                            ).subscribe(RxCallback(this@ContactSearchFragment, 3))
                    }
                }
            }
            super.handleMessage(msg)
        }

    }


    companion object {
        /**
         * Reduces the vCard's phone entries to one number and returns it through the fragment; vcf
         * must be non-null or the !! throws.
         */
        fun pickPhoneNumber(fragment: ContactSearchFragment, vcf: VcardDTO?, query: String?) {
            val phoneNumbers: List<VcardDTO.Description.Tel> = vcf!!.description.tels
            val phoneNumbersNormalized: MutableSet<String> = LinkedHashSet()
            // Null and blank numbers are dropped before any comparison.
            val distinct1 = phoneNumbers.map { tel -> tel.number }.filterNotNull().filter {  value -> !value.isBlank() }
            // add returns false for a stripped form already seen, so only the first raw spelling
            // of each distinct number survives, in vCard order. Example: two entries that strip to
            // the same string leave one entry, with its original formatting.
            val distinct2 = distinct1.filter { value -> phoneNumbersNormalized.add(AppUtils.stripPhoneFormatting(value)) }
            if (distinct2.size > 1) {
                //address has multiple phone numbers, we should pick one
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.select_phone_number)
                val arrayAdapter = ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_list_item_1)
                arrayAdapter.addAll(distinct2)
                // which is the tapped position, and every item is a non-null number from
                // distinct2.
                val updatePhone = DialogInterface.OnClickListener { _, which -> fragment.returnContactNumber(arrayAdapter.getItem(which)!!) }
                builder.setAdapter(arrayAdapter, updatePhone)
                builder.show()
            } else if (distinct2.isNotEmpty()) {
                fragment.returnContactNumber(distinct2[0])
            } else {
                // With no usable number, the typed query is returned instead; if that is empty
                // too, nothing is returned and the fragment stays open.
                if (!TextUtils.isEmpty(query)) fragment.returnContactNumber(query!!)
            }
        }
    }

}
