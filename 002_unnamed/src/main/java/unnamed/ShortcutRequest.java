/*
 * Volley request that sends a prebuilt JSON string as its body and parses the reply into a
 * ShortcutDTO.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class ShortcutRequest extends GsonRequest<ShortcutDTO> {
    public final String body;

    public ShortcutRequest(String str, ShortcutResponseListener shortcutresponselistener, ShortcutErrorListener shortcuterrorlistener, String str2) {
        super(1, str, ShortcutDTO.class, shortcutresponselistener, shortcuterrorlistener);
        this.body = str2;
    }

    @Override
    public final byte[] getBody() {
        // getBytes without a charset encodes with the platform default charset.
        return this.body.getBytes();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
