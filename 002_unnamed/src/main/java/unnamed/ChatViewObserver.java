/*
 * Observes live data with one of two behaviours chosen by kind. Kind 0 keeps a chat view model in
 * step with its room summary. When the membership is no longer active, the room is dropped from
 * the shared chat state. Otherwise the typing subtitle is refreshed and the member list is
 * refetched at most once per interval. Any other kind passes the new list to the history fragment.
 */
package unnamed;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.chat.ChatState;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

import java.util.ArrayList;
import java.util.List;

import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.util.Optional;

public final class ChatViewObserver implements LiveDataObserver {
    public final int kind;
    public final Object target;

    public ChatViewObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onChanged(Object obj) {
        int i = this.kind;
        String str = "";
        Object target = this.target;
        switch (i) {
            case 0:
                Optional optional = (Optional) obj;
                ChatViewViewModel chatViewViewModel = (ChatViewViewModel) target;
                optional.getClass();
                // An empty Optional changes nothing.
                if (optional.hasValue()) {
                    // For an inactive membership the room is removed and the view model's params
                    // callback is invoked; the subtitle and member list are left as they are.
                    if (!((RoomSummary) optional.get()).getMembership().isActive()) {
                        ChatState chatState = ChatState.INSTANCE;
                        ChatState.removeRoom(((RoomSummary) optional.get()).getRoomId());
                        chatViewViewModel.params.invoke();
                    } else {
                        List typingUsers = ((RoomSummary) optional.get()).getTypingUsers();
                        typingUsers.getClass();
                        if (!typingUsers.isEmpty()) {
                            EvrizoApplication evrizoApplication = EvrizoApplication.instance;
                            str = StringResourcesKt.getStringResource(R.string.chat_typing);
                        }
                        // Because str starts empty, the override is cleared whenever nobody is
                        // typing and set to the typing text otherwise.
                        chatViewViewModel.subtitleOverride = str;
                        chatViewViewModel.updateSubtitle();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Throttles member fetches: with an interval of 30000 ms and a last update
                        // at 1000, a change at 20000 skips the fetch and one at 31001 performs it.
                        // The clock is read again after fetching.
                        if (currentTimeMillis > chatViewViewModel.lastUpdateTime + chatViewViewModel.updateIntervalMillis) {
                            chatViewViewModel.fetchMemberList((RoomSummary) optional.get());
                            chatViewViewModel.lastUpdateTime = System.currentTimeMillis();
                        }
                    }
                }
                return;
            default:
                ((ComHistListFragment) target).updateList((ArrayList) obj);
                return;
        }
    }
}
