package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenSource implements EmitterSource<String> {
    @Override // unnamed.EmitterSource
    public final void subscribe(CancellableEmitter<String> cancellableEmitter) {
        // Emits at most one prefixed token, then completes.
        FirebaseMessaging.c().e().b(new FcmTokenListener(cancellableEmitter));
    }
}
