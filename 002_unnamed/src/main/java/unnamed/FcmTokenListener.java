/*
 * Turns a finished Firebase token task into RxJava events. A successful task emits the token with
 * a fixed "fcm:" prefix and app path in front. Every task then completes the stream, so a failed
 * task yields an empty stream, not an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class FcmTokenListener implements com.google.android.gms.tasks.OnCompleteListener<String> {
    public final ObservableEmitter<? super String> emitter;

    public FcmTokenListener(ObservableEmitter<? super String> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(com.google.android.gms.tasks.Task<String> task) {
        if (task.isSuccessful()) {
            this.emitter.onNext("fcm:com.example.mobile.android.app/" + task.getResult());
        }
        this.emitter.onComplete();
    }
}
