/*
 * Sets up a room on the test homeserver that the signed-in user has joined, waits for it in the
 * chats tab and swipes its row left with synthetic touch events on the Compose view. A callback
 * registered on ViewRootForTest collects every Compose root created. The confirmation dialog's
 * root is outside the list fragment's view tree, so it is found as the newest root after the
 * swipe. Its Leave button is clicked through its semantics action. The test then polls the
 * homeserver until the user's membership reads leave and waits for the row to vanish. The teardown
 * unregisters the callback before signing out.
 */
package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.perform;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A room of the chats tab swiped to the left asks to leave it; "Leave" leaves it on the homeserver and takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRoomTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String room;
    private String olga;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        olga = homeserver.addUser("olga", "pw", "Olga");
        String pia = homeserver.addUser("pia", "pw", "Pia");
        room = homeserver.createRoom(pia, "Rowing club", List.of(olga));
        homeserver.join(olga, room);
        homeserver.sendText(pia, room, "training moved");
        OpenChatTest.startAsUser(server, homeserver, "olga");
    }

    @After
    public void stop() {
        // The callback lives on the companion object, so clearing it here keeps later tests from
        // adding roots to this test's list.
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /** Olga's membership of the room as the homeserver keeps it. */
    private String membershipOnServer() {
        // Reads the member state event keyed by the user's id using the user's own token. Any
        // failure, such as an error status, becomes an empty string so the await keeps polling.
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                    + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/state/m.room.member/" + URLEncoder.encode(olga, StandardCharsets.UTF_8)).toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(olga));
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aRoomSwipedLeftIsLeftOnceConfirmed() throws Exception {
        List<ViewRootForTest> roots = new ArrayList<>();
        // Registered before the screen opens, so every root created from here on is recorded, the
        // dialog's included.
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // the Unit instance.
            return kotlin.Unit.INSTANCE;
        });
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        Fragment list = shown(main);
        await(() -> find(screen(list), showing("Rowing club")).isPresent());
        // Roots counted before the swipe, so any root added later is taken as the dialog's.
        int before = roots.size();

        // A finger drags the row to the left by most of the screen's width
        View compose = ((ViewGroup) list.requireView()).getChildAt(0);
        Rect row = find(screen(list), showing("Rowing club")).get().getBoundsInRoot();
        // The finger starts 10 pixels inside the right edge at the row's vertical middle and
        // travels 80% of the width. On a 1000-pixel-wide view it goes from 990 to 190.
        float x = compose.getWidth() - 10, y = (row.getTop() + row.getBottom()) / 2, distance = compose.getWidth() * 0.8f;
        long down = SystemClock.uptimeMillis();
        // All events share the same down time, which ties them into one gesture.
        compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth of the distance each, with 16 ms of looper time before each one,
        // deliver the drag as a sequence of frames instead of a single jump.
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - distance * step / 10, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // Releasing at the final position ends the gesture, after which the confirmation dialog is
        // expected.
        compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - distance, y, 0));

        // The dialog asks; its "Leave" leaves the room
        await(() -> roots.size() > before);
        ViewRootForTest dialog = roots.get(roots.size() - 1);
        await(() -> {
            // Layout runs on every poll so the semantics tree contains the dialog's content once
            // it has been composed.
            dialog.measureAndLayoutForTest();
            return find(dialog.getSemanticsOwner().getUnmergedRootSemanticsNode(), showing("Leave")).isPresent();
        });
        // The clickable node that contains the "Leave" text gets the click, not the text node
        // itself.
        perform(find(dialog.getSemanticsOwner().getUnmergedRootSemanticsNode(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && find(node, showing("Leave")).isPresent()).get(), SemanticsActions.INSTANCE.getOnClick());

        // The member event's JSON holds "leave" once the homeserver has processed the leave.
        await(() -> membershipOnServer().contains("\"leave\""));
        // The row must also disappear from the list, which the empty result of the lookup shows.
        await(() -> find(screen(list), showing("Rowing club")).isEmpty());
    }
}
