/*
 * Forwards a Volley error to the Rx emitter. Through tryOnError, an emitter that is already
 * terminated or disposed just ignores it.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MappingsErrorListener implements Response.ErrorListener {
  public final ObservableEmitter emitter;

  public MappingsErrorListener(ObservableEmitter cancellableEmitter) {
    this.emitter = cancellableEmitter;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    this.emitter.tryOnError(volleyError);
  }
}
