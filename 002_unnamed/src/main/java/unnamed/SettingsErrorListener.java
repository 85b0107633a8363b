/*
 * Volley error listener that forwards a failed request's VolleyError to an RxJava
 * ObservableEmitter. tryOnError drops the error instead of routing it to the global error handler
 * when the downstream is already disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;

public final class SettingsErrorListener implements Response.ErrorListener {
  public final ObservableEmitter<VoipSettingDTO> emitter;
  
  public SettingsErrorListener(ObservableEmitter<VoipSettingDTO> emitter) {
    this.emitter = emitter;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error) {
    this.emitter.tryOnError(error);
  }
}
