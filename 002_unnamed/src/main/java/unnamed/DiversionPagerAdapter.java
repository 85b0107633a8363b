package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The host DiversionFragment's two tabs, in the order of fe_activity_user_diversion: the
 * activities' diversions (DiversionListFragment), then the user-defined ones (DiversionFragment2).
 */
public final class DiversionPagerAdapter extends FragmentStateAdapter {

    public DiversionPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new DiversionListFragment() : new DiversionFragment2();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
