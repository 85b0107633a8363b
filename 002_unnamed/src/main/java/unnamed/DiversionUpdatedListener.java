package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;

import io.reactivex.rxjava3.core.Observable;

/**
 * The diversion list's listener for the add/edit dialog's result ("add_or_update_diversion_request_key"):
 * the activity it carries is saved with its number (DiversionMappingRequester, a POST to
 * .../{activityId}), then the list is fetched again. A result without an activity (the dialog's
 * back arrow) saves nothing.
 */
public final class DiversionUpdatedListener implements FragmentResultListener {
    public final DiversionListFragment fragment;
    public final int kind;

    public DiversionUpdatedListener(DiversionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        UserActivityModel activity = result.getParcelable("user_activity_model");
        if (activity == null) {
            return;
        }
        DiversionMapping mapping = new DiversionMapping();
        mapping.activityId = activity.getActivityId();
        mapping.phoneNumber = activity.getDiversionNumber();
        fragment.setLoading(true);
        DiversionApi api = DiversionApi.create(fragment.requireContext());
        Observable.create(new DiversionMappingRequester(api, mapping)).subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers2.getScheduler()).subscribe(new DiversionRefreshObserver(fragment));
    }
}
