/*
 * Connects a fragment's MaterialToolbar to its activity's action bar and to the Navigation
 * component, and drives a linear progress indicator from LiveData. setupToolbar drops any earlier
 * navigation listener for the same activity, registers a ToolbarNavigationListener over the
 * top-level destinations, routes the navigation button to navigateUp and finally calls
 * bindProgress. Both maps are weak-keyed by activity; the navSetups entry is also removed when the
 * fragment's view is destroyed. bindProgress reads the activity-scoped ProgressViewModel and shows
 * the indicator while any observed source holds true.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.evrizo.mobile.android.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.regex.Pattern

object NavToolbarSetup {

    /**
     * The toolbar sits inside a WeakReference, so this map does not keep it alive.
     */
    @JvmField
    val toolbars = WeakHashMap<AppCompatActivity, WeakReference<MaterialToolbar>>()

    @JvmField
    val navSetups = WeakHashMap<AppCompatActivity, NavSetup>()

    /**
     * Captures the text between braces non-greedily, so "{a}/{b}" gives two matches, a and b.
     */
    @JvmField
    val placeholderPattern: Pattern = Pattern.compile("\\{(.+?)\\}")

    data class NavSetup(
        @JvmField val navController: NavController,
        @JvmField val listener: ToolbarNavigationListener
    )

    @JvmStatic
    fun setupToolbar(fragment: Fragment, toolbar: MaterialToolbar) {
        val activity = fragment.requireActivity()
        // Activities that are not AppCompatActivity are left untouched.
        if (activity !is AppCompatActivity) return

        // Removing the earlier setup first keeps only one destination listener registered per
        // activity across repeated calls.
        val existingSetup = navSetups.remove(activity)
        if (existingSetup != null) {
            existingSetup.navController.removeOnDestinationChangedListener(existingSetup.listener)
        }

        activity.setSupportActionBar(toolbar)
        toolbars[activity] = WeakReference(toolbar)

        // Drop the toolbar's state-driven elevation animation
        toolbar.stateListAnimator = null

        fragment.viewLifecycleOwner.lifecycle.addObserver(
            ToolbarLifecycleObserver(activity, toolbar)
        )

        val navController = NavHostFragment.findNavController(fragment)
        // Non-null bottom-navigation entries, deduplicated, are treated as top-level destinations.
        val destinationIds = MenuDefinitions.bottomNavLabels.filterNotNull().toSet()
        val topLevelDestinations = HashSet(destinationIds)
        val navConfig: Set<Int> = topLevelDestinations

        val drawerArrow = DrawerArrowDrawable(toolbar.context)
        drawerArrow.setVerticalMirror(true)
        // Progress 1.0 starts the drawable in its arrow state; the listener receives it to update
        // on destination changes.
        drawerArrow.setProgress(1.0f)

        val toolbarNavigationListener = ToolbarNavigationListener(
            navConfig, toolbar, drawerArrow
        )
        navController.addOnDestinationChangedListener(toolbarNavigationListener)

        toolbar.setNavigationOnClickListener { navController.navigateUp() }

        val navSetup = NavSetup(navController, toolbarNavigationListener)
        navSetups[activity] = navSetup
        // The entry is dropped with the toolbar's view, since its value refers back to the activity.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check keeps a newer setup, stored by a later setupToolbar call for
                // the same activity, from being removed.
                if (navSetups[activity] === navSetup) navSetups.remove(activity)
                navController.removeOnDestinationChangedListener(toolbarNavigationListener)
            }
        })

        // Makes the activity rebuild its options menu against the toolbar just set as action bar.
        activity.invalidateOptionsMenu()
        bindProgress(fragment, triggerLiveData = null, observeNetworking = true)
    }

    @JvmStatic
    fun bindProgress(
        fragment: Fragment,
        triggerLiveData: LiveData<*>?,
        observeNetworking: Boolean
    ) {
        // requireView throws when the fragment has no view, so this must run after the view
        // exists.
        val container = fragment.requireView()
        // Falls back to R.id.progressBar; if neither view exists the method returns without
        // observing anything.
        val progress = container.findViewById<LinearProgressIndicator>(R.id.progress)
            ?: container.findViewById(R.id.progressBar)
            ?: return

        val activity = fragment.requireActivity()
        val viewModelStore: ViewModelStore = activity.viewModelStore
        val factory: ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
        val extras: CreationExtras = activity.defaultViewModelCreationExtras
        // Built on the activity's store, so every fragment of one activity shares one
        // ProgressViewModel.
        val provider = ViewModelProvider.create(viewModelStore, factory, extras)
        val modelClass = ProgressViewModel::class
        val qualifiedName = modelClass.qualifiedName
        if (qualifiedName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The key follows ViewModelProvider's default-key format, so a plain
        // get(ProgressViewModel::class) elsewhere returns this same instance.
        val viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass
        )

        val liveDataList = ArrayList<LiveData<*>>()

        if (observeNetworking) {
            liveDataList.add(viewModel.loading)
        }
        if (triggerLiveData != null) {
            liveDataList.add(triggerLiveData)
        }

        // With networking off and no trigger, the indicator is hidden once and nothing is
        // observed.
        if (liveDataList.isEmpty()) {
            progress.hide()
            return
        }

        // Shown while any source holds true.
        val wrapped = Observer<Any?> { if (liveDataList.any { it.value == true }) progress.show() else progress.hide() }

        // One observer serves every source and rechecks them all, so loading true with trigger
        // false keeps the indicator shown; observation ends with the view lifecycle.
        for (liveData in liveDataList) {
            liveData.observe(fragment.viewLifecycleOwner, wrapped)
        }
    }
}
