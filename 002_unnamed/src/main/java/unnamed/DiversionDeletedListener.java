package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The diversion list's listener for the add/edit dialog's delete ("delete_diversion_request_key"):
 * as the row's delete entry does, loading shows and the delete is confirmed before it is sent.
 */
public final class DiversionDeletedListener implements FragmentResultListener {
    public final DiversionListFragment fragment;
    public final int kind;

    public DiversionDeletedListener(DiversionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        UserActivityModel activity = result.getParcelable("user_activity_model");
        if (activity == null) {
            return;
        }
        fragment.setLoading(true);
        fragment.showDeleteDialog(activity);
    }
}
