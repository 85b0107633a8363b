/*
 * Fragment whose view is inflated from the fragment_drmx_record layout, not attached to the
 * container, as the fragment manager attaches it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InflatingFragment extends BaseFragment2 {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_drmx_record, viewGroup, false);
    }
}
