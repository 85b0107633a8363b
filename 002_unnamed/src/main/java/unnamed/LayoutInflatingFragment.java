/*
 * Gives a screen fragment whose view is one fixed layout, inflated fresh each time the view is
 * created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutInflatingFragment extends BaseScreenFragment {

    /**
     * Passes false for attachToRoot, since the fragment framework adds the returned view to the
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layout resource id
        return inflater.inflate(2131493141, container, false);
    }
}
