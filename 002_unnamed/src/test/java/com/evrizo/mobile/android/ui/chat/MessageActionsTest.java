/*
 * Drives the chat view through its Compose semantics tree under Robolectric, against a stub back
 * end and homeserver started for each test. Setup makes two users and the room, posts the
 * signed-in user's "lamp is lit", and signs in through OpenChatTest.startAsUser; each test then
 * opens the chat with OpenChatTest.openChat. Gestures go through longPress and then click, which
 * pause and resume the Choreographer in that order. Results are checked on screen and in the
 * room's events read back from the homeserver with the other member's token.
 */
package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;

import androidx.lifecycle.ViewModelProvider;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.openChat;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.perform;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The open chat's top bar, and what the chat view does with a message of mine: a long press offers
 * Edit (the input takes the message and its send edits it) and Delete (the event is redacted); the
 * input's picture button sends a picked image.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String room;
    private String other;
    /**
     * Event id returned by sendText, matched by the edit's relation and by the redaction.
     */
    private String lampEvent;

    /** Each test signs in as a user of its own: the SDK keeps a signed-in user's store across tests. */
    private static int users;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        // The count goes up before it is joined, so names run "msg1", "msg2" and so on, and the
        // other member becomes "msg1x".
        String name = "msg" + ++users;
        String me = homeserver.addUser(name, "pw", "Moss");
        other = homeserver.addUser(name + "x", "pw", "Gale");
        room = homeserver.createRoom(other, "Lighthouse", List.of(me));
        homeserver.join(me, room);
        lampEvent = homeserver.sendText(me, room, "lamp is lit");
        // Takes the plain name rather than the id addUser returned, and returns once the chat
        // session has synced.
        OpenChatTest.startAsUser(server, homeserver, name);
    }

    @After
    public void stop() {
        // A test that fails between longPress and click would leave frames paused; resuming here
        // lets the frames of signOut and of later tests run.
        ShadowChoreographer.setPaused(false);
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /** The room's events on the homeserver, newest first. */
    private JsonArray eventsOnServer() {
        try {
            // dir=b reads backward from the newest event, up to 50 events; the room id is
            // URL-encoded because Matrix room ids hold characters such as '!' and ':'.
            HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                    + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/messages?dir=b&limit=50").toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(other));
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("chunk");
            }
        } catch (Exception e) {
            // Any failure, including a non-success response, yields no events, so onServer answers
            // false and await keeps polling until its timeout.
            return new JsonArray();
        }
    }

    /**
     * True as soon as one event of the latest fifty matches; events older than those are never
     * seen.
     */
    private boolean onServer(Predicate<JsonObject> matches) {
        for (JsonElement event : eventsOnServer()) {
            if (matches.test(event.getAsJsonObject())) return true;
        }
        return false;
    }

    /**
     * A finger held on the row showing text until the message's options show, then lifted. The reaction menu's popup
     * opens too, and asks for a frame on every frame: frames come only as the test's clock moves until a pick closes it.
     */
    private static void longPress(ChatViewFragment chat, String text) throws Exception {
        // Stays paused until click resumes it, so each longPress must be followed by a click.
        ShadowChoreographer.setPaused(true);
        // The fragment's root holds the Compose view as its first child, the same view that screen
        // reads.
        View compose = ((ViewGroup) chat.requireView()).getChildAt(0);
        Rect row = find(screen(chat), showing(text)).get().getBoundsInRoot();
        // Ten pixels in from the row's left edge at its vertical middle; a row from 200 to 260
        // gives y = 230.
        float x = row.getLeft() + 10, y = (row.getTop() + row.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        // Only the down is sent at first; the hold lasts while await polls, each round moving the
        // test clock, until the long-press timeout passes and Delete shows.
        compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        await(() -> find(screen(chat), showing("Delete")).isPresent());
        // The up keeps the down's start time, so it ends the same gesture rather than starting a
        // new one.
        compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * find takes the first match in pre-order, so an outer clickable node whose subtree holds the
     * text wins over an inner one. After the click, 100 ms of frames close the popup, and then
     * frames are resumed.
     */
    private static void click(ChatViewFragment chat, Predicate<SemanticsNode> which) {
        // The clickable node holds the text or icon as its child
        perform(find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && find(node, which).isPresent()).get(),
                SemanticsActions.INSTANCE.getOnClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Needs an exact entry in the content-description list, unlike showing, which matches a
     * substring of the node's text.
     */
    private static Predicate<SemanticsNode> described(String description) {
        return node -> {
            List<String> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return texts != null && texts.contains(description);
        };
    }

    /**
     * Adds matches parent first and then children in order, so the list follows the tree's
     * pre-order.
     */
    private static void collect(SemanticsNode node, Predicate<SemanticsNode> matches, List<SemanticsNode> into) {
        if (matches.test(node)) into.add(node);
        node.getChildren().forEach(child -> collect(child, matches, into));
    }

    @Test
    public void theTopBarShowsTheRoomsNameAndAvatar() throws Exception {
        ChatViewFragment chat = openChat();
        // The name must show both as a text equal to it and as a node described by it.
        await(() -> find(screen(chat), node -> {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            return texts != null && texts.stream().anyMatch(it -> it.getText().equals("Lighthouse"));
        }).isPresent() && find(screen(chat), described("Lighthouse")).isPresent());
        // A member-list refresh (the room summary's observer) takes the room's data anew, with its members
        ChatViewViewModel model = new ViewModelProvider(chat, chat.getViewModelFactory()).get(ChatViewViewModel.class);
        // Kept by reference: await compares identity, so a refresh that changed this same object
        // in place would not count.
        RoomDataWrapper before = model.getRoom();
        model.fetchMemberList(MatrixConfigManager.getSession().roomService().getRoom(room).roomSummary());
        await(() -> model.getRoom() != before && model.getRoom().getParticipants().stream().anyMatch(p -> p.getUserId().equals(other)));
    }

    @Test
    public void anEditedMessageIsSentAsItsReplacement() throws Exception {
        ChatViewFragment chat = openChat();
        longPress(chat, "lamp is lit");
        click(chat, showing("Edit"));
        // The input shows the message being edited above the field, which holds its text
        await(() -> find(screen(chat), showing("Editing")).isPresent());
        // The input field is taken as the first node in pre-order that accepts SetText.
        SemanticsNode field = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get();
        perform(field, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("lamp is out", List.of()));
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> buttons = new ArrayList<>();
        collect(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), buttons);
        // The send button is taken as the last clickable node, other than the field, in tree
        // order, so this relies on the input row's layout.
        perform(buttons.get(buttons.size() - 1), SemanticsActions.INSTANCE.getOnClick());

        // An edit is a new event whose m.new_content carries the new body and whose m.relates_to
        // names the original event.
        await(() -> onServer(event -> {
            JsonObject content = event.getAsJsonObject("content");
            return content.has("m.new_content") && content.getAsJsonObject("m.new_content").get("body").getAsString().equals("lamp is out")
                    && content.getAsJsonObject("m.relates_to").get("event_id").getAsString().equals(lampEvent);
        }));
        await(() -> find(screen(chat), showing("lamp is out")).isPresent());
    }

    @Test
    public void aDeletedMessageIsRedactedAndLeavesTheTimeline() throws Exception {
        // A message from the other member, so the timeline still has a row after the deletion,
        // which the last assertion checks.
        homeserver.sendText(other, room, "who sees the light");
        ChatViewFragment chat = openChat();
        await(() -> find(screen(chat), showing("who sees the light")).isPresent());
        longPress(chat, "lamp is lit");
        click(chat, showing("Delete"));

        // A redaction is a m.room.redaction event whose top-level "redacts" field holds the
        // removed event's id.
        await(() -> onServer(event -> event.get("type").getAsString().equals("m.room.redaction")
                && event.get("redacts").getAsString().equals(lampEvent)));
        await(() -> !find(screen(chat), showing("lamp is lit")).isPresent());
        assertTrue(find(screen(chat), showing("who sees the light")).isPresent());
    }

    @Test
    public void aPickedImageIsUploadedAndSent() throws Exception {
        // Registers the extension so that a MIME lookup for "png" yields image/png under
        // Robolectric.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File picture = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "sunrise.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4 by 4 PNG file named sunrise.png in the app's cache directory; the sent
            // event's body must carry that name.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatViewFragment chat = openChat();
        click(chat, described("Send a picture"));
        ShadowActivity activity = shadowOf(chat.requireActivity());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()) && "image/*".equals(picker.intent.getType()));
        // Delivers the file's URI as the picker's successful result, as a user's pick would.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        await(() -> onServer(event -> {
            JsonObject content = event.getAsJsonObject("content");
            if (!content.has("msgtype") || !content.get("msgtype").getAsString().equals("m.image")) return false;
            String url = content.get("url").getAsString();
            // The media id is the text after the URL's last slash, so a url ending "/abc" looks up
            // "abc" in the homeserver's stored media.
            return content.get("body").getAsString().equals("sunrise.png") && homeserver.hasMedia(url.substring(url.lastIndexOf('/') + 1));
        }));
        await(() -> {
            // The timeline scrolled to its newest row, as a user would
            SemanticsNode timeline = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())).get();
            int rows = timeline.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount();
            // max guards an empty list: with 0 rows it scrolls to 0 instead of -1.
            perform(timeline, SemanticsActions.INSTANCE.getScrollToIndex(), Math.max(rows - 1, 0));
            return find(screen(chat), showing("sunrise.png")).isPresent();
        });
    }
}
