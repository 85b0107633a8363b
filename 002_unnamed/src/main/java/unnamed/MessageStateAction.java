/*
 * Simulates a press on a chat message and, when the message is loaded, dismisses it. invoke emits
 * a press interaction and a second interaction built from that press onto the interaction source,
 * then reads the message state. It passes a DismissMessage action to the callback only when that
 * state is a LoadedState.
 */
package unnamed;

import androidx.compose.foundation.interaction.b$b;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ui.MessageAction;
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState;

import kotlin.Unit;

public final class MessageStateAction implements Producer {
    public final int variant;
    public final ChatRepository $interactionSource;
    public final UnaryFunction $onOpenMessage;
    public final MessageWrapper $message;
    public final ComposeModifier $messageState;

    public MessageStateAction(ChatRepository interactionSource, UnaryFunction onOpenMessage, MessageWrapper message, ComposeModifier messageState, int variant) {
        this.variant = variant;
        $interactionSource = interactionSource;
        $onOpenMessage = onOpenMessage;
        $message = message;
        $messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // Both variant branches run identical steps, so the variant value does not change the
        // outcome.
        switch (variant) {
            case 0:
                b$b press = new b$b(0L);
                // The same press instance is given to the second interaction, so both emissions
                // refer to one press.
                $interactionSource.tryEmit(press);
                $interactionSource.tryEmit(new androidx.compose.foundation.interaction.b.c(press));
                // Any state other than LoadedState leaves the callback uncalled, though both
                // interactions have already been emitted.
                if (($messageState.getValue()) instanceof MessageState.LoadedState) {
                    $onOpenMessage.invoke(new MessageAction.DismissMessage($message));
                }

                return Unit.INSTANCE;
            default:
                b$b pressed = new b$b(0L);
                $interactionSource.tryEmit(pressed);
                $interactionSource.tryEmit(new androidx.compose.foundation.interaction.b.c(pressed));
                if (($messageState.getValue()) instanceof MessageState.LoadedState) {
                    $onOpenMessage.invoke(new MessageAction.DismissMessage($message));
                }

                return Unit.INSTANCE;
        }
    }
}
