package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;

public final class DiversionMappingErrorListener implements Response.ErrorListener {
  public final CancellableEmitter<DiversionMapping> emitter;

  public DiversionMappingErrorListener(CancellableEmitter<DiversionMapping> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    // tryOnError delivers the Volley failure only while the emitter is active; after cancellation
    // it is dropped.
    this.emitter.tryOnError(volleyError);
  }
}
