/*
 * Adapts a Kotlin one-argument function into a Volley error listener, discarding the function's
 * return value.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

/**
 * Volley errors invoke the callback directly.
 */
public final class CallbackForwarder implements Response.ErrorListener {
    /**
     * Dereferenced on every error, so a null here throws NullPointerException when an error
     * arrives.
     */
    public final Function1 callback;

    public CallbackForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.invoke(error);
    }
}
