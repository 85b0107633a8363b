/*
 * Leave-room action. It asks the chat list view model to leave the captured room, then sets the
 * loading state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveRoomAction implements Function0 {
    public final MutableState<Boolean> loading;
    public final RoomDataWrapper room;
    public final ChatListViewModel viewModel;

    public LeaveRoomAction(ChatListViewModel viewModel, RoomDataWrapper room, MutableState<Boolean> loading) {
        this.viewModel = viewModel;
        this.room = room;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        ChatListViewModel model = viewModel;
        // With a null view model the leave is skipped, but loading is still set to false, so the
        // state is cleared either way.
        if (model != null) {
            model.leaveRoom(room.getRoomId());
        }
        Boolean value = Boolean.FALSE;
        loading.setValue(value);
        return Unit.INSTANCE;
    }
}
