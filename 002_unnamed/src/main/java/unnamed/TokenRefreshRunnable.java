/*
 * Calls i() on the owner's enclosing FirebaseMessaging only when the owner's b() returns true.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshRunnable implements VoidCallback {
    public final FirebaseMessaging.a owner;

    public TokenRefreshRunnable(FirebaseMessaging.a owner) {
        this.owner = owner;
    }

    public final void runIfEnabled() {
        FirebaseMessaging.a autoInit = owner;
        if (autoInit.b()) {
            autoInit.this$0.i();
        }
    }
}
