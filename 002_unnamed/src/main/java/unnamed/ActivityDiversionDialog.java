package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The activities' call diversions over the presence screen: a full-window dialog with a toolbar and
 * the list (DiversionListFragment) below it, as DiversionFragment shows it where only the activity
 * diversion is offered. (DiversionFragment itself, with the user-defined diversions' tab, waits for
 * DiversionFragment2's model.) The toolbar's arrow closes it.
 */
public class ActivityDiversionDialog extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diversion_host, container, false);
        MaterialToolbar toolbar = view.findViewById(R.id.diversion_host_toolbar);
        toolbar.setTitle(R.string.fe_diversion_active);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.diversion_host_frame, new DiversionListFragment())
                    .commitAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
    }
}
