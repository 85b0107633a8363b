package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.openChat;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.perform;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState;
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
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A long press on a message of the chat view opens its reaction options; a tap elsewhere closes them; a pick adds my
 * reaction on the homeserver; a new one typed (the options' "+") is given to a message without reactions, and replaces mine.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactionMenuTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String room;
    private String wade;
    private String ruth;
    /** Each test signs in as a user of its own: the SDK keeps a signed-in user's store across tests. */
    private static int users;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        wade = homeserver.addUser("wade" + ++users, "pw", "Wade");
        ruth = homeserver.addUser("ruth", "pw", "Ruth");
        room = homeserver.createRoom(ruth, "Lighthouse", List.of(wade));
        homeserver.join(wade, room);
        homeserver.sendText(ruth, room, "lamp is lit");
        JsonObject relates = new JsonObject();
        relates.addProperty("rel_type", "m.annotation");
        relates.addProperty("event_id", homeserver.sendText(ruth, room, "who sees the light"));
        relates.addProperty("key", "\uD83D\uDC4D");
        JsonObject content = new JsonObject();
        content.add("m.relates_to", relates);
        homeserver.sendEvent(ruth, room, "m.reaction", content);
        OpenChatTest.startAsUser(server, homeserver, "wade" + users);
    }

    @After
    public void stop() {
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        ShadowChoreographer.setPaused(false);
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /** The keys of Wade's reactions the homeserver holds (a redacted one has lost its content). */
    private List<String> wadesReactions() {
        List<String> keys = new ArrayList<>();
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                    + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/messages?dir=b&limit=50").toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(ruth));
            try (InputStream in = connection.getInputStream()) {
                for (JsonElement event : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("chunk")) {
                    JsonObject it = event.getAsJsonObject();
                    if ("m.reaction".equals(it.get("type").getAsString()) && wade.equals(it.get("sender").getAsString())
                            && it.getAsJsonObject("content").has("m.relates_to")) keys.add(it.getAsJsonObject("content").getAsJsonObject("m.relates_to").get("key").getAsString());
                }
            }
        } catch (Exception e) {
            return List.of();
        }
        return keys;
    }

    /** A touch on the row showing text, held until the condition holds, as a finger would. */
    private static void tap(ChatViewFragment chat, String text, BooleanSupplier hold) throws Exception {
        View compose = ((ViewGroup) chat.requireView()).getChildAt(0);
        Rect row = find(screen(chat), showing(text)).get().getBoundsInRoot();
        float x = (row.getLeft() + row.getRight()) / 2, y = (row.getTop() + row.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        await(hold);
        compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A long press on the message; returns the root of the menu (or dialog) it opens. */
    private static ViewRootForTest longPress(ChatViewFragment chat, List<ViewRootForTest> roots, String text) throws Exception {
        int before = roots.size();
        tap(chat, text, () -> roots.size() > before);
        return roots.get(roots.size() - 1);
    }

    /** The windows' Compose roots as they are made, from the chat's opening on. */
    private static ChatViewFragment openChatCollecting(List<ViewRootForTest> roots) throws Exception {
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return kotlin.Unit.INSTANCE;
        });
        return openChat();
    }

    /** The first node of root's window that matches, once there is one. */
    private static SemanticsNode awaitIn(ViewRootForTest root, Predicate<SemanticsNode> matches) throws Exception {
        await(() -> {
            root.measureAndLayoutForTest();
            return find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), matches).isPresent();
        });
        return find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), matches).get();
    }

    @Test
    public void aLongPressedMessageTakesMyReactionFromItsMenu() throws Exception {
        List<ViewRootForTest> roots = new ArrayList<>();
        ChatViewFragment chat = openChatCollecting(roots);
        await(() -> {
            SemanticsNode timeline = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())).get();
            int rows = timeline.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount();
            perform(timeline, SemanticsActions.INSTANCE.getScrollToIndex(), Math.max(rows - 1, 0));
            return find(screen(chat), showing("who sees the light")).isPresent();
        });

        // Compose's popup asks for a frame on every frame (it polls its place on the screen), which
        // Robolectric's free-running choreographer runs at once without end: frames come only as
        // the test's clock moves from here on
        ShadowChoreographer.setPaused(true);
        // A tap on another message dismisses the open menu: the selection is dropped, nothing is reacted
        ViewRootForTest dismissed = longPress(chat, roots, "who sees the light");
        tap(chat, "lamp is lit", () -> true);
        await(() -> !dismissed.getView().isAttachedToWindow());
        MessageState state = new ViewModelProvider(chat, chat.viewModelFactory).get(ChatViewViewModel.class).getMessageStateFlow().getValue();
        assertTrue(state instanceof MessageState.Dismissed && wadesReactions().isEmpty());
        ViewRootForTest menu = longPress(chat, roots, "who sees the light");

        perform(awaitIn(menu, showing("\uD83D\uDC4D")), SemanticsActions.INSTANCE.getOnClick());

        await(() -> !wadesReactions().isEmpty());
        // The pick closes the menu; once its popup is gone no frame is left pending, and the clock may run free again
        await(() -> !menu.getView().isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);

        // The message's row shows its reactions under its text, mine counted, and below them the time it was sent
        await(() -> find(screen(chat), showing("\uD83D\uDC4D 2")).isPresent());
        SemanticsNode text = find(screen(chat), showing("Ruth: who sees the light")).get();
        SemanticsNode reactions = find(screen(chat), showing("\uD83D\uDC4D 2")).get();
        MessageWrapper message = new ViewModelProvider(chat, chat.viewModelFactory).get(ChatViewViewModel.class).getMessages().getValue().stream()
                .filter(it -> it.getMessageContent().equals("who sees the light")).findFirst().get();
        assertTrue(text.getBoundsInRoot().getBottom() <= reactions.getBoundsInRoot().getTop());
        assertTrue(find(screen(chat), node -> showing(message.formatTimeStamp()).test(node)
                && node.getBoundsInRoot().getTop() >= reactions.getBoundsInRoot().getBottom()).isPresent());
    }

    /** A long press on the message without reactions, its menu's "+", the emoji typed into the prompt, OK. */
    private static void reactWithNew(ChatViewFragment chat, List<ViewRootForTest> roots, String emoji) throws Exception {
        ShadowChoreographer.setPaused(true);
        ViewRootForTest menu = longPress(chat, roots, "lamp is lit");
        perform(awaitIn(menu, showing("+")), SemanticsActions.INSTANCE.getOnClick());
        await(() -> roots.get(roots.size() - 1) != menu);
        ViewRootForTest prompt = roots.get(roots.size() - 1);
        perform(awaitIn(prompt, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())), SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(emoji, List.of()));
        perform(awaitIn(prompt, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && find(node, showing("OK")).isPresent()), SemanticsActions.INSTANCE.getOnClick());
        await(() -> !prompt.getView().isAttachedToWindow() && !menu.getView().isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aMessageWithoutReactionsTakesANewOneThatASecondReplaces() throws Exception {
        List<ViewRootForTest> roots = new ArrayList<>();
        ChatViewFragment chat = openChatCollecting(roots);
        reactWithNew(chat, roots, "\uD83C\uDF89");
        await(() -> wadesReactions().equals(List.of("\uD83C\uDF89")) && find(screen(chat), showing("\uD83C\uDF89 1")).isPresent());
        reactWithNew(chat, roots, "\u2B50");
        await(() -> wadesReactions().equals(List.of("\u2B50")) && find(screen(chat), showing("\u2B50 1")).isPresent()
                && !find(screen(chat), showing("\uD83C\uDF89")).isPresent());
    }
}
