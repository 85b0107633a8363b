/*
 * Forwards a Volley request failure to an RxJava emitter as an error. tryOnError is used so that a
 * failure arriving after the subscriber has disposed is dropped rather than sent to the global
 * undeliverable-error handler.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;

public final class DiversionMappingErrorListener implements Response.ErrorListener {
  public final ObservableEmitter<DiversionMapping> emitter;

  public DiversionMappingErrorListener(ObservableEmitter<DiversionMapping> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    this.emitter.tryOnError(volleyError);
  }
}
