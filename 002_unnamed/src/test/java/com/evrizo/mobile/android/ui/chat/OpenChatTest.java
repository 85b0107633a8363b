package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.gallarel.android.sdk.api.session.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A tap on a room of the chats tab opens its chat view with the room's timeline, and a text typed
 * and sent from the chat input reaches the homeserver.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String room;
    private String vera;
    private String otto;
    private String lamp;
    /** Each test signs in as a user of its own: the SDK keeps a signed-in user's store across tests. */
    private static int users;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        otto = homeserver.addUser("otto" + ++users, "pw", "Otto");
        vera = homeserver.addUser("vera", "pw", "Vera");
        room = homeserver.createRoom(vera, "Lighthouse", List.of(otto));
        homeserver.join(otto, room);
        lamp = homeserver.sendText(vera, room, "lamp is lit");
        startAsUser(server, homeserver, "otto" + users);
    }

    @After
    public void stop() {
        signOut();
        homeserver.stop();
        server.stop();
    }

    /** The main screen a test opened, stopped by {@link #close()}. */
    static ActivityController<MainFragmentActivity> opened;

    /**
     * As a user starts: the back end names the homeserver, which takes its tickets; the user (a back-end
     * account added unless the data file has one) activates the device through the launcher's form, and
     * the launcher opens the main screen (into {@link #opened}), whose configuration signs in to chat.
     * Returns once the chat session has synced.
     */
    static void startAsUser(BackendServer server, HomeserverServer homeserver, String user) throws Exception {
        homeserver.acceptTicketsOf(server.address());
        server.chatServerUrl = homeserver.address();
        if (server.user(user + "@example.test") == null) server.addUser(user + "@example.test", user + "-pass", user, "+15550160");
        AppStartTest.activate(server, user);
        UserConfigManager.instance = null;
        opened = Robolectric.buildActivity(MainFragmentActivity.class, shadowOf(AppStartTest.startLauncher()).getNextStartedActivity()).setup();
        await(() -> MatrixConfigManager.getSession() != null && MatrixConfigManager.getSession().hasAlreadySynced());
    }

    /** Closes the opened screen, stops the chat session and forgets it, its listeners and the app's configurations. */
    static void signOut() {
        close();
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        // The chat lists the test opened aren't destroyed: they stop listening for sessions here
        MatrixConfigManager.sessionConfigListeners.clear();
        MatrixConfigManager.sessionSyncListeners.clear();
        MatrixConfigManager.config = null;
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Stops the opened main screen and lets its pending frames run: Robolectric would drop them at
     * the test's end, and Compose would then wait for them in every later test.
     */
    static void close() {
        if (opened != null) opened.pause().stop();
        opened = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static Optional<SemanticsNode> find(SemanticsNode node, Predicate<SemanticsNode> matches) {
        if (matches.test(node)) return Optional.of(node);
        return node.getChildren().stream().map(child -> find(child, matches)).flatMap(Optional::stream).findFirst();
    }

    static Predicate<SemanticsNode> showing(String text) {
        return node -> {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            return texts != null && texts.stream().anyMatch(it -> it.getText().contains(text));
        };
    }

    /** The fragment's Compose content, measured and laid out first (lazy lists compose their rows then). */
    public static SemanticsNode screen(Fragment fragment) {
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) fragment.requireView()).getChildAt(0);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static Fragment shown(MainFragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    public static void perform(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key, Object... args) {
        AccessibilityAction<?> action = (AccessibilityAction<?>) node.getConfig().get(key);
        if (args.length == 0) ((kotlin.jvm.functions.Function0<Boolean>) action.getAction()).invoke();
        else ((kotlin.jvm.functions.Function1<Object, Boolean>) action.getAction()).invoke(args[0]);
    }

    private String timelineOnServer() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/messages?dir=b&limit=50").toURL().openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(vera));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The main screen the launcher opened (kept in {@link #opened}) on its chats tab. */
    static MainFragmentActivity openChatsTab() {
        MainFragmentActivity main = opened.get();
        main.selectTab(R.id.nav_chats);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The main screen's chats tab, a tap on the room: its chat view once the timeline shows. */
    static ChatViewFragment openChat() throws Exception {
        MainFragmentActivity main = openChatsTab();
        Fragment list = shown(main);
        await(() -> find(screen(list), showing("Lighthouse")).isPresent());
        perform(find(screen(list), showing("Lighthouse")).get(), SemanticsActions.INSTANCE.getOnClick());

        await(() -> shown(main) instanceof ChatViewFragment);
        ChatViewFragment chat = (ChatViewFragment) shown(main);
        await(() -> find(screen(chat), showing("lamp is lit")).isPresent());
        return chat;
    }

    /** Sets the user's read markers in the room (m.fully_read, m.read) as another device of the user would. */
    static void readMarkers(HomeserverServer homeserver, String user, String room, String markers) throws Exception {
        post(homeserver, user, room, "read_markers", markers);
    }

    /** A POST of another device of the user to the room's path. */
    private static void post(HomeserverServer homeserver, String user, String room, String path, String body) throws Exception {
        send("POST", homeserver, user, room, path, body);
    }

    /** A request of another device of the user to the room's path. */
    private static void send(String method, HomeserverServer homeserver, String user, String room, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/" + path).toURL().openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(user));
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /** Waits until the chat session has the room's latest message. */
    private static void awaitLatest(String room, String eventId) throws InterruptedException {
        await(() -> eventId.equals(MatrixConfigManager.getSession().roomService().getRoomSummary(room).getLatestPreviewableEvent().getEventId()));
    }

    private boolean onServer(String text) {
        try {
            return timelineOnServer().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void aTappedRoomShowsItsTimelineAndSendsFromTheInput() throws Exception {
        ChatViewFragment chat = openChat();

        SemanticsNode field = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get();
        perform(field, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("keep it burning", List.of()));
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode send = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get();
        perform(send, SemanticsActions.INSTANCE.getOnClick());

        await(() -> onServer("keep it burning"));
        await(() -> {
            // The timeline scrolled to its newest row, as a user would
            SemanticsNode timeline = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())).get();
            int rows = timeline.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount();
            perform(timeline, SemanticsActions.INSTANCE.getScrollToIndex(), Math.max(rows - 1, 0));
            return find(screen(chat), showing("keep it burning")).isPresent();
        });
    }

    /** The chat list and an open chat show their own bar alone: the main screen's is hidden over both. */
    @Test
    public void theChatsTabAndAnOpenChatShowTheirOwnBarAlone() throws Exception {
        ChatViewFragment chat = openChat();
        MainFragmentActivity main = (MainFragmentActivity) chat.requireActivity();
        assertFalse(main.findViewById(R.id.main_toolbar).isShown());
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> shown(main) instanceof ChatListFragment);
        assertFalse(main.findViewById(R.id.main_toolbar).isShown());
        main.selectTab(R.id.nav_contacts);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.main_toolbar).isShown());
    }

    @Test
    public void anotherMemberTypingShowsInTheOpenChatsSubtitle() throws Exception {
        ChatViewFragment chat = openChat();
        String typing = "typing/" + URLEncoder.encode(vera, StandardCharsets.UTF_8);
        send("PUT", homeserver, vera, room, typing, "{\"typing\":true,\"timeout\":30000}");
        await(() -> find(screen(chat), showing("typing…")).isPresent());
        send("PUT", homeserver, vera, room, typing, "{\"typing\":false}");
        await(() -> find(screen(chat), showing("typing…")).isEmpty());
    }

    @Test
    public void aRoomLeftOnAnotherDeviceClosesItsOpenChat() throws Exception {
        // Otto had read the room: the leave is its newest event, which the open chat marks read (the homeserver refuses)
        readMarkers(homeserver, otto, room, "{\"m.read\":\"" + lamp + "\"}");
        await(() -> MatrixConfigManager.getSession().roomService().getRoom(room).readService().isEventRead(lamp));
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ChatViewFragment chat = openChat();
            post(homeserver, otto, room, "leave", "{}");
            await(() -> !chat.isAdded());
            assertEquals(List.of(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void openingAChatWithUnreadMessagesMovesTheReadMarker() throws Exception {
        // Otto read the lamp message on another device; Vera wrote again since
        readMarkers(homeserver, otto, room, "{\"m.read\":\"" + lamp + "\"}");
        String beam = homeserver.sendText(vera, room, "beam is steady");
        awaitLatest(room, beam);
        await(() -> MatrixConfigManager.getSession().roomService().getRoom(room).readService().isEventRead(lamp));

        openChat();
        await(() -> beam.equals(homeserver.fullyReadOf(otto, room)));
        // and the app knows the room read (the chats tab's count goes)
        await(() -> !MatrixConfigManager.getSession().roomService().getRoomSummary(room).getHasNewMessages());
    }

    @Test
    public void theTimelineShowsNoticesTheNewMessagesDividerAndRepliesWithTheirQuote() throws Exception {
        readMarkers(homeserver, otto, room, "{\"m.fully_read\":\"" + lamp + "\"}");
        String reply = homeserver.sendEvent(vera, room, "m.room.message", JsonParser.parseString("{\"msgtype\":\"m.text\",\"body\":\"> <" + vera
                + "> lamp is lit\\n\\nkeep it burning\",\"m.relates_to\":{\"m.in_reply_to\":{\"event_id\":\"" + lamp + "\"}}}").getAsJsonObject());
        awaitLatest(room, reply);

        ChatViewFragment chat = openChat();
        await(() -> rowTexts(chat).stream().anyMatch(it -> it.contains("New messages")));
        // The room's creation and the members' joins: notices without a sender ("Vera: " with nothing after)
        List<String> texts = rowTexts(chat);
        assertFalse(texts.stream().anyMatch(it -> it.endsWith(": ")));
        assertFalse(texts.stream().anyMatch(it -> it.contains("> <")));
        // The reply (the newest row): the message it answers above its own text, without the fallback quote
        SemanticsNode quote = find(screen(chat), node -> showing("lamp is lit").test(node) && !showing("Vera").test(node)).get();
        SemanticsNode own = find(screen(chat), showing("Vera: keep it burning")).get();
        assertTrue(quote.getBoundsInRoot().getBottom() <= own.getBoundsInRoot().getTop());
    }

    @Test
    public void theTimelineTellsWhoCreatedTheRoomAndWhoCameAndWent() throws Exception {
        String ivo = homeserver.addUser("ivo", "pw", "Ivo");
        String pia = homeserver.addUser("pia", "pw", "Pia");
        String hester = homeserver.addUser("hester", "pw", "Hester");
        post(homeserver, vera, room, "invite", "{\"user_id\":\"" + hester + "\"}");
        homeserver.join(ivo, room);
        homeserver.join(pia, room);
        homeserver.sendState(vera, room, "m.room.member", pia, JsonParser.parseString("{\"membership\":\"leave\"}").getAsJsonObject());
        homeserver.sendState(ivo, room, "m.room.member", ivo, JsonParser.parseString("{\"membership\":\"leave\"}").getAsJsonObject());
        awaitLatest(room, homeserver.sendText(vera, room, "the lamp is lit again"));

        List<String> texts = rowTexts(openChat());
        assertTrue(texts.toString(), texts.containsAll(List.of("Vera created the chat", "Otto was invited", "Otto joined", "Pia was removed", "Ivo left", "Hester was invited")));
    }

    /** A member who takes a new display name stays a member: no join notice for it. */
    @Test
    public void aNewDisplayNameIsNoJoinNotice() throws Exception {
        homeserver.sendState(vera, room, "m.room.member", vera, JsonParser.parseString("{\"membership\":\"join\",\"displayname\":\"Vera B\"}").getAsJsonObject());
        awaitLatest(room, homeserver.sendText(vera, room, "the lamp is lit again"));

        List<String> texts = rowTexts(openChat());
        assertTrue(texts.toString(), texts.contains("Otto joined"));
        assertFalse(texts.toString(), texts.contains("Vera B joined"));
    }

    /**
     * The texts of the timeline's rows, each row scrolled into view in turn as a user would (the
     * timeline shows only its newest rows), ending back at the newest.
     */
    private static List<String> rowTexts(ChatViewFragment chat) {
        List<String> texts = new ArrayList<>();
        SemanticsNode timeline = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())).get();
        int rows = timeline.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount();
        for (int row = 0; row < rows; row++) {
            perform(timeline, SemanticsActions.INSTANCE.getScrollToIndex(), row);
            shadowOf(Looper.getMainLooper()).idle();
            collectTexts(screen(chat), texts);
        }
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) shown.forEach(it -> texts.add(it.getText()));
        node.getChildren().forEach(child -> collectTexts(child, texts));
    }
}
