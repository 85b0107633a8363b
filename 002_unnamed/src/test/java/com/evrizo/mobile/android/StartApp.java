/*
 * Starts the app inside Robolectric against stub servers and writes out what its first screen
 * shows. The homeserver is told to accept the back end's tickets and its address goes into the
 * back end's configuration. Each stub service path is then installed on the back end before the
 * launcher activity starts. show() walks the visible view tree for its texts and draws the decor
 * view into a bitmap. A view that has not been laid out yet is laid out at 1080×1920 first.
 */
package com.evrizo.mobile.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallsBackend;
import com.evrizo.stubs.servers.VoipBackend;
import com.evrizo.stubs.servers.ProfileBackend;
import com.evrizo.stubs.servers.EventChannelBackend;
import com.evrizo.stubs.servers.DiversionBackend;
import com.evrizo.stubs.servers.RecordingsBackend;
import com.evrizo.stubs.servers.LinksBackend;
import com.evrizo.stubs.servers.GroupCallLogBackend;
import com.evrizo.stubs.servers.CallHistoryBackend;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.EventsBackend;
import com.evrizo.stubs.servers.PresenceBackend;
import com.evrizo.stubs.servers.VoicemailCallbackBackend;
import com.evrizo.stubs.servers.HomeserverServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (not a test of the suite): starts the back end's stand-in on 127.0.0.1,
 * and the chat homeserver's, which the back end's configuration names and which takes its tickets,
 * points the server address setting at the back end, starts the manifest's launcher activity, prints the
 * texts on the screen and saves a PNG of it, both in 002_unnamed/target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Both servers must run before the app starts, because the launcher talks to them at once.
        BackendServer server = BackendServer.start();
        HomeserverServer homeserver = HomeserverServer.start();
        homeserver.acceptTicketsOf(server.address());
        // The chat server URL must be set before the app fetches the configuration, since that
        // configuration is where the homeserver's address comes from.
        server.chatServerUrl = homeserver.address();
        // The paths of the other parts, for the first account of the data file and this device.
        ContactsBackend.install(server);
        // The device id here is the same one stored as MobileId below, so presence requests from
        // the app match the installed path.
        PresenceBackend.install(server, "alice@example.test", "device-start");
        EventsBackend.install(server, "alice@example.test");
        // The value returned by CallHistoryBackend.install is handed to the voicemail callback
        // stub, so call history is installed first.
        VoicemailCallbackBackend.install(server, CallHistoryBackend.install(server));
        CallsBackend.install(server);
        VoipBackend.install(server);
        ProfileBackend.install(server);
        EventChannelBackend.install(server);
        DiversionBackend.install(server);
        RecordingsBackend.install(server);
        LinksBackend.install(server);
        GroupCallLogBackend.install(server);
        // The finally block stops both servers even when starting the app or writing the screen
        // fails.
        try {
            MobileConfig.instance = new MobileConfig();
            MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
            MobileConfig.instance.setString(MobileConfig.Keys.MobileId, "device-start");
            Activity activity = AppStartTest.startLauncher();
            shadowOf(Looper.getMainLooper()).idle();
            // The directory is relative to the working directory of the test run.
            show(activity, new File("target/start"));
        } finally {
            homeserver.stop();
            server.stop();
        }
    }

    /** Writes the texts of the activity's screen to screen.txt (and prints them) and its picture to screen.png. */
    public static void show(Activity activity, File dir) throws Exception {
        // mkdirs does nothing when the directory already exists, so repeated runs overwrite the
        // two files.
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        // Texts are collected before any layout, because collecting depends only on visibility and
        // text, not on size.
        collectTexts(root, texts);
        System.out.print(texts);
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // A decor view that has not been laid out has width 0, and a 0×0 bitmap cannot be created.
        // It is therefore measured and laid out exactly at 1080×1920 first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first in child order and adds one line per text. A view that is not
     * VISIBLE is skipped together with its whole subtree. An EditText with no text shows its hint
     * in brackets, so an empty field with the hint Password gives "[Password]". A TextView with
     * empty text and no hint to show adds nothing.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (TextUtils.isEmpty(text) && view instanceof EditText && textView.getHint() != null) {
                out.append("[").append(textView.getHint()).append("]\n");
            } else if (!TextUtils.isEmpty(text)) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
