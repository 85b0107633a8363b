/*
 * Volley success listener that emits the parsed VoipSettingDTO to an RxJava emitter and then
 * completes it, so each response yields exactly one item followed by completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;

public final class SettingsSuccessListener implements Response.Listener<VoipSettingDTO> {
  public final ObservableEmitter<VoipSettingDTO> emitter;
  
  public SettingsSuccessListener(ObservableEmitter<VoipSettingDTO> emitter) {
    this.emitter = emitter;
  }
  
  @Override
  public final void onResponse(VoipSettingDTO response) {
    // A null body is replaced by a freshly constructed VoipSettingDTO, so subscribers never
    // receive null, which RxJava's onNext does not accept.
    if (response == null) {
      this.emitter.onNext(new VoipSettingDTO());
    } else {
      this.emitter.onNext(response);
    } 
    this.emitter.onComplete();
  }
}
