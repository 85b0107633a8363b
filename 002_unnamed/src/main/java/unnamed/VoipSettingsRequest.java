/*
 * Observable source that, on subscription, sends the VoIP settings JSON body through a Volley
 * queue. The emitter is wired into a success listener and an error listener, which complete or
 * fail it.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;

import org.json.JSONObject;

public final class VoipSettingsRequest implements io.reactivex.rxjava3.core.ObservableOnSubscribe<VoipSettingDTO> {
  public final Pair2 api;
  
  public final String pnUri;
  
  public final boolean disableIncomingCall;
  
  public final String settingsPath;
  
  public VoipSettingsRequest(Pair2 api, String pnUri, boolean disableIncomingCall, String settingsPath) {
    this.api = api;
    this.pnUri = pnUri;
    this.disableIncomingCall = disableIncomingCall;
    this.settingsPath = settingsPath;
  }
  
  @Override
  public final void subscribe(ObservableEmitter<VoipSettingDTO> emitter) throws Exception {
    JSONObject body = new JSONObject();
    body.put("pn-uri", this.pnUri);
    body.put("disable-incoming-voip-call", this.disableIncomingCall);
    // The settings URI is built only when user domain, server address and ticket are all
    // non-empty; otherwise Uri.EMPTY is used and settingsPath is not appended.
    Uri settingsUri = null;
    if (!TextUtils.isEmpty(ApiUrls.getUserDomain())
        && !TextUtils.isEmpty(ApiUrls.getServerAddress())
        && !TextUtils.isEmpty(ApiUrls.getTicket())) {
      settingsUri = Uri.parse(ApiUrls.getServerAddress().concat("/api/mobile/voip/settings")).buildUpon()
        .appendQueryParameter("jsonver", "2")
        .build();
    } 
    // appendPath adds settingsPath as one encoded segment after the existing path and keeps the
    // query. For example, server address S and path p give S/api/mobile/voip/settings/p?jsonver=2.
    Uri uri = settingsUri == null ? Uri.EMPTY : settingsUri.buildUpon()
      .appendPath(this.settingsPath).build();
    // Both listeners share the emitter. Adding the request to the RequestQueue held in api.second
    // starts it, and subscribe returns without waiting.
    JsonRequest jsonRequest = new JsonRequest<>(uri.toString(), body.toString(),
        new SettingsSuccessListener(emitter), new SettingsErrorListener(emitter));
    ((RequestQueue)this.api.second)
      .add(jsonRequest);
  }
}
