/*
 * Builds the diversion screen from a layout whose five required views are gathered into a binding,
 * then reads two feature flags to choose its content. With both flags on it shows a tab strip
 * linked to a ViewPager2. Otherwise it hides both and places at most one child fragment in the
 * frame layout. The binding lives from onCreateView to onDestroyView, and onDestroy posts an empty
 * result under "diversion_req_key" to the parent fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import unnamed.ViewFinder as ViewLookup

class DiversionFragment : BaseFragment() {

    private lateinit var viewModel: DiversionViewModel2

    private var _binding: DiversionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.diversion_tabs, container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.frame_layout
        val inflated = run lookup@{
            val frameLayout = ViewLookup.findChild(R.id.frame_layout, view) as FrameLayout? ?: return@lookup null
            missingId = R.id.diversion_app_bar
            // The app bar is only checked for presence; the binding does not keep it.
            ViewLookup.findChild(R.id.diversion_app_bar, view) as AppBarLayout? ?: return@lookup null
            missingId = R.id.diversion_tabs
            val tabLayout = ViewLookup.findChild(R.id.diversion_tabs, view) as TabLayout? ?: return@lookup null
            missingId = R.id.toolbar
            val toolbar = ViewLookup.findChild(R.id.toolbar, view) as MaterialToolbar? ?: return@lookup null
            missingId = R.id.diversion_pager
            val pager = ViewLookup.findChild(R.id.diversion_pager, view) as ViewPager2? ?: return@lookup null
            DiversionBinding(view as CoordinatorLayout, frameLayout, tabLayout, toolbar, pager)
        }
        if (inflated == null) {
            ViewErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
        _binding = inflated
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DiversionViewModel2::class]
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        // The config instance is created lazily before each flag read, and false is passed as each
        // flag's default.
        val isFeatureUserDefinedDiversionEnabled =
            MobileConfig.instance!!.getBoolean(MobileConfig.Keys.FeatureUserDefinedDiversion, false)
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val isFeatureActivityDiversionEnabled =
            MobileConfig.instance!!.getBoolean(MobileConfig.Keys.FeatureActivityDiversion, false)
        // If both flags are false, the frame is shown empty. At most one of the two blocks below
        // runs, because both flags being true takes the else branch.
        if (!(isFeatureUserDefinedDiversionEnabled && isFeatureActivityDiversionEnabled)) {
            binding.tabLayout.visibility = View.GONE
            binding.pager.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE

            if (isFeatureActivityDiversionEnabled) {
                binding.toolbar.title = getString(R.string.fe_diversion_active)
                // commitAllowingStateLoss commits even after state was saved, at the cost of
                // losing this change if that state is later restored.
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.frame_layout, DiversionListFragment())
                    commitAllowingStateLoss()
                }
            }

            if (isFeatureUserDefinedDiversionEnabled) {
                binding.toolbar.title = getString(R.string.fe_user_diversion)
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.frame_layout, DiversionFragment2())
                    commitAllowingStateLoss()
                }
            }
        } else {
            // The adapter stays null when the fragment has no context.
            binding.pager.adapter = context?.let { DiversionPagerAdapter(childFragmentManager, lifecycle) }
            val textArray = EvrizoApplication.getContext().resources.getStringArray(R.array.fe_activity_user_diversion)
            // Tab titles come from the string array by position, so the array needs at least one
            // entry per pager page.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = textArray[position]
            }.attach()
            // Swiping is disabled, so pages change only through tab selection or code.
            binding.pager.isUserInputEnabled = false
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners registered on the parent for this key get an empty bundle each time this
        // fragment is destroyed.
        parentFragmentManager.setFragmentResult("diversion_req_key", Bundle())
    }
}
