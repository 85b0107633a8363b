/*
 * Builds its screen in code, with a caller label above a single request button and no layout
 * resource. A tap posts to the callback address through the application's shared Volley queue,
 * with the stored ticket added as the t query parameter. A response closes the screen with
 * RESULT_OK; an error turns the button back on and shows a short toast.
 */
package com.evrizo.mobile.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;

/**
 * Where voicemail isn't downloaded, a voicemail of the history is heard through a callback: the
 * screen names the voicemail's caller ("displayname", "number") and asks the back end at the
 * voicemail's click-to-call address ("callbackUrl") to call this user back and play it.
 */
public class VoiceMailCallbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("displayname");
        String number = getIntent().getStringExtra("number");
        String callbackUrl = getIntent().getStringExtra("callbackUrl");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView caller = new TextView(this);
        // An empty or missing display name falls back to the number.
        caller.setText(TextUtils.isEmpty(name) ? number : name);
        layout.addView(caller);
        Button request = new Button(this);
        request.setText(R.string.voicemail_callback_request);
        layout.addView(request);
        setContentView(layout);

        request.setOnClickListener(v -> {
            // The shared config is created here if nothing has made it yet, so the ticket lookup
            // below has an instance to read.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            String url = callbackUrl + "?t=" + MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
            // Stays disabled while the request runs, so repeated taps send only one callback
            // request. Only the error path turns it back on, because success closes the screen.
            request.setEnabled(false);
            EvrizoApplication.getInstance().getNetworkManager().getRequestQueue().add(new StringRequest(Request.Method.POST, url, response -> {
                // The response body is not read; any success answer counts.
                setResult(RESULT_OK);
                finish();
            }, error -> {
                request.setEnabled(true);
                Toast.makeText(this, R.string.voicemail_callback_failed, Toast.LENGTH_SHORT).show();
            }));
        });
    }
}
