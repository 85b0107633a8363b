/*
 * Runs one call-recording action for a call in the background and reports success or failure to a
 * listener. RecordingObserver turns completion into onSuccess and any final error into onFailure.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen;

import java.util.ArrayList;

public final class CallRecordingCallbacks {
    public FragmentActivity activity;
    public ArrayList actionList;

    public final void applyRecordingAction(String callId, CallRecordingDTO.CallReordingActions callReordingActions,
            RecordingResultListener listener) {
        CallRecordingManager callRecordingManager = CallRecordingManager.getInstance(this.activity);
        // retryWhen resubscribes to everything upstream of it, including subscribeOn, so each
        // retry runs the state source again on the io scheduler.
        new ObservableRetryWhen(new ObservableCreate(new CallRecordingStateSource(callRecordingManager, callId, new CallRecordingDTO.CallReordingActions[]{callReordingActions})).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()), new RetryPolicy()).subscribe(new RecordingObserver(listener));
    }
}
