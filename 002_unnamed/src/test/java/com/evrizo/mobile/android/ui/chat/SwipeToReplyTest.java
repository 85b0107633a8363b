/*
 * Seeds a Lighthouse room where nora posts "lamp is lit", signs in as mia and opens the chat. It
 * then drags that row to the right with raw touch events, types into the input and presses the
 * input's last button. Success is judged on the homeserver: repliedOnServer reads the room's
 * latest events with nora's token and looks for a body carrying the text whose content names
 * lampEvent along with m.in_reply_to. start must keep lampEvent before the app signs in, and stop
 * signs out before stopping both servers.
 */
package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.openChat;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.perform;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message row of the chat view swiped to the right becomes the input's reply target; the text sent then replies to it on the homeserver. */
@RunWith(RobolectricTestRunner.class)
public class SwipeToReplyTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String room;
    /**
     * Nora's id; her token reads the room's events back, and "Nora" is the name the quoted card is
     * expected to show.
     */
    private String nora;
    /**
     * Event id of the message to be swiped, returned by sendText; repliedOnServer looks for it
     * inside the reply's content.
     */
    private String lampEvent;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        String mia = homeserver.addUser("mia", "pw", "Mia");
        nora = homeserver.addUser("nora", "pw", "Nora");
        room = homeserver.createRoom(nora, "Lighthouse", List.of(mia));
        homeserver.join(mia, room);
        // The swiped message must exist before mia signs in, so that its id is known here.
        lampEvent = homeserver.sendText(nora, room, "lamp is lit");
        OpenChatTest.startAsUser(server, homeserver, "mia");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /** The reply's event on the homeserver: the one whose m.in_reply_to names the lamp message. */
    private boolean repliedOnServer(String text) {
        try {
            // dir=b with limit=50 reads the newest 50 events backwards, which covers this short
            // room's history.
            HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                    + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/messages?dir=b&limit=50").toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(nora));
            try (InputStream in = connection.getInputStream()) {
                for (JsonElement event : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("chunk")) {
                    JsonObject content = event.getAsJsonObject().getAsJsonObject("content");
                    // The reply is matched on the content's JSON text, so m.in_reply_to and
                    // lampEvent may sit at any depth under m.relates_to.
                    if (content.has("body") && content.get("body").getAsString().contains(text) && content.has("m.relates_to")
                            && content.toString().contains("m.in_reply_to") && content.toString().contains(lampEvent)) return true;
                }
            }
        } catch (Exception e) {
            // Any failure to read or parse the events counts as not replied yet, so await keeps
            // polling instead of failing at once.
            return false;
        }
        return false;
    }

    /** A finger drags the row showing text to the right by half the screen's width, then lets go. */
    private static void swipeRight(ChatViewFragment chat, String text) {
        View compose = ((ViewGroup) chat.requireView()).getChildAt(0);
        Rect row = find(screen(chat), showing(text)).get().getBoundsInRoot();
        // The drag starts 10 px inside the row's left edge and moves half the view's width; for a
        // 400 px wide view that is 200 px.
        float x = row.getLeft() + 10, y = (row.getTop() + row.getBottom()) / 2, distance = compose.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 16 ms of looper clock after the last, so the events carry growing times;
        // at a 200 px distance they land 20, 40, … up to 200 px right of the start.
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + distance * step / 10, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The finger lifts where the last move ended, after one more 16 ms step.
        compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + distance, y, 0));
        // Runs whatever the release queued, such as the swipe settling and the input taking its
        // reply target.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, each node before its children, so the list follows the tree's order, which the
     * send-button pick relies on.
     */
    private static void collect(SemanticsNode node, Predicate<SemanticsNode> matches, List<SemanticsNode> into) {
        if (matches.test(node)) into.add(node);
        node.getChildren().forEach(child -> collect(child, matches, into));
    }

    @Test
    public void aSwipedMessageIsRepliedToFromTheInput() throws Exception {
        ChatViewFragment chat = openChat();
        swipeRight(chat, "lamp is lit");
        // The input shows the quoted message with its sender above the field
        await(() -> find(screen(chat), node -> {
            // Nodes without text give null rather than throwing, and only an exact "Nora" text
            // matches, not a row that merely contains the name.
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            return texts != null && texts.stream().anyMatch(it -> it.getText().equals("Nora"));
        }).isPresent());

        // The first node with a SetText action is taken as the input field.
        SemanticsNode field = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get();
        perform(field, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("on my way", List.of()));
        // Idles so the typed text recomposes the input before its buttons are collected.
        shadowOf(Looper.getMainLooper()).idle();
        // Send is the input's last button (after the quoted card and its close button)
        List<SemanticsNode> buttons = new ArrayList<>();
        // The field also answers clicks, so nodes with SetText are left out and only buttons
        // remain.
        collect(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), buttons);
        SemanticsNode send = buttons.get(buttons.size() - 1);
        perform(send, SemanticsActions.INSTANCE.getOnClick());

        // Polls the homeserver until the sent text arrives as a reply to the lamp message.
        await(() -> repliedOnServer("on my way"));
    }
}
