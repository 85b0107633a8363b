/*
 * For each subscriber, asks FirebaseMessaging for the current token. FcmTokenListener emits the
 * prefixed token and completes the stream once the task finishes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenSource implements ObservableOnSubscribe<String> {
    @Override // unnamed.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<String> cancellableEmitter) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(cancellableEmitter));
    }
}
