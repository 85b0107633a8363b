/*
 * One callback object whose target decides which interfaces it can serve. It can be a one-count
 * latch released by success, cancel or exception, a reentrant lock, a menu view model that shows a
 * message, an engine holder logged out on completion, or a source of call-recording observables.
 * Each method casts target to the type it needs, so an instance must only get calls that match how
 * it was constructed; any other call throws ClassCastException.
 */
package unnamed;

import com.android.volley.ClientError;
import com.android.volley.VolleyError;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

public class LatchCallback implements ThrowingFunction, ValueConsumer, RxObserver, ThrowingConsumer, Lockable, SuccessListener, CancelListener {

    public final Object target;

    /**
     * The latch starts at one, so the first success, cancel or exception releases the waiters and
     * later count-downs change nothing.
     */
    public LatchCallback() {
        target = new CountDownLatch(1);
    }

    public LatchCallback(int unused) {
        ReentrantLock lock = new ReentrantLock();
        target = lock;
    }

    public LatchCallback(DatabaseComponent databaseComponent, ServiceHolder serviceHolder) {
        target = databaseComponent;
    }

    public LatchCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onException(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void accept(Object value) {
        MenuTabViewModel menuTabViewModel = (MenuTabViewModel) target;
        MenuTabViewModel.showMessage(menuTabViewModel, 2131952157);
    }

    /**
     * Wraps the recordings in an ObservableCreate around CallEventHandler, so that handler's
     * subscribe logic runs once per subscription to the returned observable and not here.
     */
    @Override
    public Object apply(Object value) throws Throwable {
        CallRecordingsDTO callRecordingsDTO = (CallRecordingsDTO) value;
        return new ObservableCreate(new CallEventHandler(this, callRecordingsDTO));
    }

    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Does nothing when no engine is set or when the engine does not report being logged in.
     */
    @Override
    public void onComplete() {
        EngineManager engineManager = ((EngineManager) target);
        Engine engine = engineManager.engine;
        if (engine != null && engine.isLoggedIn()) {
            engine.logout();
        }
    }

    /**
     * Other ClientError status codes and every throwable that is not a ClientError are ignored; a
     * 403 response, for example, leaves the engine logged in.
     */
    @Override
    public void onError(Throwable throwable) {
        // a 404 or a missing response is handled like completion
        if (throwable instanceof ClientError) {
            try {
                com.android.volley.NetworkResponse response = ((VolleyError) throwable).networkResponse;
                if (response.statusCode == 404) {
                    onComplete();
                    return;
                }
            } catch (NullPointerException e) {
                onComplete();
            }
        }
    }

    @Override
    public void onNext(Object value) {
        VoipSettingDTO voipSettingDTO = (VoipSettingDTO) value;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }
}
