package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;

public final class SettingsErrorListener implements Response.ErrorListener {
  public final CancellableEmitter<VoipSettingDTO> emitter;
  
  public SettingsErrorListener(CancellableEmitter<VoipSettingDTO> emitter) {
    this.emitter = emitter;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error) {
    // tryOnError drops the error if the subscriber has already disposed, instead of routing it to
    // the global error handler.
    this.emitter.tryOnError(error);
  }
}
