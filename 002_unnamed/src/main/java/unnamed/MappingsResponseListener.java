/*
 * Passes a parsed Volley response to the Rx emitter, then always completes, so each request yields
 * at most one item.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;

public final class MappingsResponseListener implements Response.Listener<DiversionMappings> {
  public final ObservableEmitter emitter;

  public MappingsResponseListener(ObservableEmitter cancellableEmitter) {
    this.emitter = cancellableEmitter;
  }

  @Override
  public final void onResponse(DiversionMappings obj) {
    DiversionMappings mappings = obj;
    Emitter resultObserver2 = this.emitter;
    // A null response completes the stream without emitting anything.
    if (mappings != null) {
      resultObserver2.onNext(mappings);
    }
    resultObserver2.onComplete();
  }
}
