/*
 * Captures every argument a grouped message bubble needs, including its click, long-click, avatar,
 * retry and dismiss callbacks. On each invoke with a composer it emits that bubble with them
 * unchanged. It has the two-argument composable callback shape, so it can be passed wherever such
 * a callback is expected. The last constructor argument is not kept.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ui.GroupedMessageBubble;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

public final class ChatMessageComposable implements ComposeLambda3 {
    public final ChatViewViewModel viewModel;
    public final boolean isOutgoing;
    public final MessageWrapper message;
    public final UnaryFunction onMessageClick;
    public final UnaryFunction onLongClick;
    public final Producer onRetry;
    public final boolean showSender;
    public final String senderName;
    public final Integer avatarRes;
    public final boolean isSelected;
    public final String sourceTag;
    public final UnaryFunction onAvatarClick;
    public final boolean showTimestamp;
    public final Producer onDismiss;

    public ChatMessageComposable(ChatViewViewModel viewModel, boolean isOutgoing, MessageWrapper message, UnaryFunction onMessageClick, UnaryFunction onLongClick, Producer onRetry, boolean showSender, String senderName, Integer avatarRes, boolean isSelected, String sourceTag, UnaryFunction onAvatarClick, boolean showTimestamp, Producer onDismiss, int i) {
        this.viewModel = viewModel;
        this.isOutgoing = isOutgoing;
        this.message = message;
        this.onMessageClick = onMessageClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.showSender = showSender;
        this.senderName = senderName;
        this.avatarRes = avatarRes;
        this.isSelected = isSelected;
        this.sourceTag = sourceTag;
        this.onAvatarClick = onAvatarClick;
        this.showTimestamp = showTimestamp;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is only cast-checked. The flags passed on always come from the
        // constant 1, whatever mask the caller gave.
        int flags = ComposeHashUtils.updateChangedFlags(1);
        GroupedMessageBubble.MessageBubble(this.viewModel, this.isOutgoing, this.message, this.onMessageClick, this.onLongClick, this.onRetry, this.showSender, this.senderName, this.avatarRes, this.isSelected, this.sourceTag, this.onAvatarClick, this.showTimestamp, this.onDismiss, composer, flags);
        // Returns Unit because callers treat this as a Kotlin function.
        return Unit.INSTANCE;
    }
}
