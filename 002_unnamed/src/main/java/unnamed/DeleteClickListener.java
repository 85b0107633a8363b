/*
 * Handles the positive button of the delete dialog. It closes the dialog and turns loading on. It
 * then reads every diversion mapping on the io scheduler and hands the result to a DeleteObserver,
 * which keeps this listener as its back-reference.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.EvrizoApplication;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final UserActivityModel activityModel;
    public final DiversionListFragment fragment;

    public DeleteClickListener(DiversionListFragment diversionListFragment, UserActivityModel userActivityModel) {
        this.fragment = diversionListFragment;
        this.activityModel = userActivityModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.setLoading(true);
        EvrizoApplication app = EvrizoApplication.instance;
        // The observer reaches the fragment and the activity to delete through this listener's
        // public fields, so both must be set before the click.
        DiversionApi.create(EvrizoApplication.Companion.getAppContext()).getMappings().subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new DeleteObserver(this));
    }
}
