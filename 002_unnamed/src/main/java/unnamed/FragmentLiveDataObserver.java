/*
 * Routes LiveData updates to one of two fragments, with kind choosing both the target's type and
 * how the value is handled. Kind 0 shows a toast for a string resource id, and any other kind
 * hands a contacts cursor to the fragment. The target must be of the type its kind expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;

import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.fragments.ExternalNumberDetailsFragment;

public final class FragmentLiveDataObserver implements LiveDataObserver {
    public final int kind;
    public final DialogTarget target;

    public FragmentLiveDataObserver(DialogTarget dialogTarget, int i) {
        this.kind = i;
        this.target = dialogTarget;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DetailsFragmentRx detailsFragmentRx = (DetailsFragmentRx) this.target;
                Integer num = (Integer) obj;
                // Null means there is no pending message. Because the value is cleared to null
                // after showing, a re-delivered value does not show the same toast twice.
                if (num != null) {
                    EvrizoAlertsManager evrizoAlertsManager = EvrizoAlertsManager.getInstance();
                    int intValue = num.intValue();
                    evrizoAlertsManager.getClass();
                    EvrizoAlertsManager.showResourceToast(intValue, 0);
                    detailsFragmentRx.viewModel.toastMessage.setValue(null);
                    return;
                }
                return;
            default:
                ExternalNumberDetailsFragment externalNumberDetailsFragment = (ExternalNumberDetailsFragment) this.target;
                Cursor cursor = (Cursor) obj;
                AppLogger.log(3, "ExternalNumberDetailsFragment", "findLocalContacts");
                // The cursor is passed on as it is, including when it is null.
                externalNumberDetailsFragment.onLocalContactsLoaded(cursor);
                return;
        }
    }
}
