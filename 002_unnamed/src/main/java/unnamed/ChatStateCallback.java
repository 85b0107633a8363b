/*
 * Runs a chat message action whose outcome depends on the current message state. While that state
 * is loaded it dispatches a dismiss action for the wrapped message. In any other state it hands
 * the body of the original message to a text callback.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ui.MessageAction;
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState;

import kotlin.Unit;

public final class ChatStateCallback implements Producer {
    public final UnaryFunction onStateMatch;
    public final MessageWrapper messageWrapper;
    public final UnaryFunction onTextCallback;
    public final MessageWrapper textSource;
    public final ComposeModifier stateHolder;

    public ChatStateCallback(UnaryFunction onStateMatch, MessageWrapper messageWrapper, UnaryFunction onTextCallback, MessageWrapper textSource, ComposeModifier stateHolder) {
        this.onStateMatch = onStateMatch;
        this.messageWrapper = messageWrapper;
        this.onTextCallback = onTextCallback;
        this.textSource = textSource;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The state holder is read at call time rather than at construction, so the branch follows
        // whatever state is current when invoke runs.
        if (((MessageState) ((ThemeState) this.stateHolder).getValue()) instanceof MessageState.LoadedState) {
            this.onStateMatch.invoke(new MessageAction.DismissMessage(this.messageWrapper));
        } else {
            // The callback gets null when the source message has no original content, so it must
            // accept a missing body.
            String str2 = null;
            OriginalMessageContent originalMessageContent = this.textSource.originalMessageContent;
            if (originalMessageContent != null) {
                str2 = originalMessageContent.body;
            }
            this.onTextCallback.invoke(str2);
        }
        // Unit is returned so the callback fits a Kotlin function type that returns no value.
        return Unit.INSTANCE;
    }
}
