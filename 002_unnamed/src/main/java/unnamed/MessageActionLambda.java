/*
 * Draws a chat message row. invoke casts the composer argument and passes it, along with the
 * captured room data, room id, content area, action callback and message, to
 * ChatViewUiKt.MessageRow.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt;

import kotlin.Unit;

public final class MessageActionLambda implements ComposeLambda3 {
    public final RoomDataWrapper $roomData;
    public final String $roomId;
    public final ContentArea $contentArea;
    public final ComposeLambda3 $onAction;
    public final MessageWrapper $message;

    public MessageActionLambda(RoomDataWrapper roomData, String roomId, ContentArea contentArea, ComposeLambda3 onAction, MessageWrapper message, int flags) {
        $roomData = roomData;
        $roomId = roomId;
        $contentArea = contentArea;
        $onAction = onAction;
        $message = message;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        // The flags given to MessageRow are recomputed from the constant 1 on every call.
        int flags = ComposeHashUtils.updateFlags(1);
        ChatViewUiKt.MessageRow($roomData, $roomId, $contentArea, $onAction, $message, context, flags);
        return Unit.INSTANCE;
    }
}
