package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's shared view model (activity scope) for the call and diversion screens: whether
 * a diversion list is loading, whether a call is going on, and that the in-call screen closed while a transfer was pending.
 */
public class DiversionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> transferDialogDismissed = new MutableLiveData<>(false);
    /** A call is going on (the in-call screen was opened and its last call hasn't ended). */
    public final MutableLiveData<Boolean> callState = new MutableLiveData<>(false);

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }
}
