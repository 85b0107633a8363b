package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.d;

import org.gallarel.android.sdk.internal.crypto.store.db.HelperKt;

/**
 * One callback serves both roles: the Realm callback hands the realm to HelperKt.b, and Volley
 * errors invoke it directly.
 */
public final class CallbackForwarder implements io.realm.o.a, d.a {
    public final UnaryFunction callback;

    public CallbackForwarder(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public void g(io.realm.o realm) {
        HelperKt.b(this.callback, realm);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.invoke(error);
    }
}
