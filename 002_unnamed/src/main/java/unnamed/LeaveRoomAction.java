package unnamed;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;

public final class LeaveRoomAction implements Provider {
    public final ComposeModifier loading;
    public final RoomDataWrapper room;
    public final ChatListViewModel viewModel;

    public LeaveRoomAction(ChatListViewModel viewModel, RoomDataWrapper room, ComposeModifier loading) {
        this.viewModel = viewModel;
        this.room = room;
        this.loading = loading;
    }

    /**
     * Without a view model the leave is skipped. loading is set to false on every call either way.
     */
    @Override
    public final Object invoke() {
        ChatListViewModel model = viewModel;
        if (model != null) {
            model.leaveRoom(room.getRoomId());
        }
        Boolean value = Boolean.FALSE;
        loading.setValue(value);
        return Unit.INSTANCE;
    }
}
