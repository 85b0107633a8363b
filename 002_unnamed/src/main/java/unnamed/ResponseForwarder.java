package unnamed;

import com.android.volley.Response;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Volley response to the callback it was built with.
 */
public final class ResponseForwarder<T> implements Response.Listener<T> {
    public final Function1<Object, ?> callback;

    public ResponseForwarder(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(T response) {
        this.callback.invoke(response);
    }
}
