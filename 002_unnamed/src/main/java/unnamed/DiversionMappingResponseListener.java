/*
 * Turns a Volley success callback into RxJava emissions. A non-null mapping is emitted with
 * onNext, and the stream completes in every case, so a null body yields an empty Observable rather
 * than an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;

public final class DiversionMappingResponseListener implements Response.Listener<DiversionMapping> {
  public final ObservableEmitter<DiversionMapping> emitter;

  public DiversionMappingResponseListener(ObservableEmitter<DiversionMapping> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onResponse(DiversionMapping mapping) {
    if (mapping != null) {
      this.emitter.onNext(mapping);
    }

    this.emitter.onComplete();
  }
}
