/*
 * Signs in one of three homeserver users and creates a group through the chats tab's toolbar menu.
 * The dialog's Compose text fields are found in tree order by their set-text action. They are
 * filled with a name and a comma-separated list of the other two user ids, and the OK button is
 * clicked through its semantics action. The test then waits for the chat screen and reads the new
 * room's id from its arguments. It polls the room state over HTTP with the creator's token until
 * the name and both invitations are there, then waits for the name to reach the chat screen.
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
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chats tab's "New group": a name and members make a room on the homeserver with them invited, and the new room opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String quinn;
    private String rosa;
    private String sam;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        quinn = homeserver.addUser("quinn", "pw", "Quinn");
        rosa = homeserver.addUser("rosa", "pw", "Rosa");
        sam = homeserver.addUser("sam", "pw", "Sam");
        OpenChatTest.startAsUser(server, homeserver, "quinn");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /**
     * Fetches one state event of the room, where path is the event type optionally followed by
     * /stateKey, and returns the body as text.
     */
    private String stateOnServer(String room, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(homeserver.address() + "/_matrix/client/v3/rooms/"
                    + URLEncoder.encode(room, StandardCharsets.UTF_8) + "/state/" + path).toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(quinn));
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status, which makes getInputStream throw, gives
            // an empty string, so callers inside await see no match and poll again.
            return "";
        }
    }

    /**
     * Depth-first search of the view tree for the first view of the type, checking the given view
     * itself first. It returns null when there is none, which the await before its use relies on.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects in pre-order every node that accepts set-text, that is each editable field, into
     * the given list and returns it. The test relies on that order putting the name field before
     * the members field.
     */
    private static List<SemanticsNode> fields(SemanticsNode node, List<SemanticsNode> into) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) into.add(node);
        node.getChildren().forEach(child -> fields(child, into));
        return into;
    }

    @Test
    public void aNewGroupIsCreatedWithItsMembersAndOpens() throws Exception {
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        Fragment list = shown(main);
        await(() -> findView(list.requireView(), MaterialToolbar.class) != null);
        // performIdentifierAction runs the item's action as a tap would, and idling the main
        // looper afterwards lets the dialog's fragment transaction commit before it is looked up.
        findView(list.requireView(), MaterialToolbar.class).getMenu().performIdentifierAction(R.id.menuCreateGroup, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The tag must match the one used when the dialog is shown, otherwise the lookup gives
        // null and the next line fails.
        DialogFragment dialog = (DialogFragment) list.getParentFragmentManager().findFragmentByTag("createGroupFragment");
        List<SemanticsNode> fields = fields(screen(dialog), new ArrayList<>());
        perform(fields.get(0), SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("Book club", List.of()));
        // Members are typed into one field as user ids separated by a comma and a space.
        perform(fields.get(1), SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(rosa + ", " + sam, List.of()));
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the clickable node that itself shows "OK" or has a descendant showing
        // it, so it lands on the button and not on the label text.
        perform(find(screen(dialog), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && find(node, showing("OK")).isPresent()).get(), SemanticsActions.INSTANCE.getOnClick());

        await(() -> shown(main) instanceof ChatViewFragment);
        String room = shown(main).requireArguments().getString("roomId");
        // The name check only looks for the text anywhere in the state event's JSON.
        await(() -> stateOnServer(room, "m.room.name").contains("Book club"));
        // A member event whose JSON holds "invite" shows the user was invited. Its state key is
        // the user id, URL-encoded like the room id.
        await(() -> stateOnServer(room, "m.room.member/" + URLEncoder.encode(rosa, StandardCharsets.UTF_8)).contains("\"invite\"")
                && stateOnServer(room, "m.room.member/" + URLEncoder.encode(sam, StandardCharsets.UTF_8)).contains("\"invite\""));

        // The room opened before its summary existed: the top bar shows the group's name once it arrives
        Fragment chat = shown(main);
        await(() -> find(screen(chat), showing("Book club")).isPresent());
    }
}
