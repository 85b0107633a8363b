/*
 * Draws one chat message as a Compose lambda taking a composer and change flags, picking the
 * layout by message type. A reply message gets a quoted panel of the original message, with the
 * sender name taken from the repository's display-name observable, followed by a text bubble like
 * a plain message; a media message with file info gets a media bubble. Click handlers are kept in
 * the composer's remembered slots and rebuilt only when a value they capture changes or the slot
 * is empty. Each branch opens and closes its own group, even when it draws nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.g;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.chat.data.MessageStatus;
import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel$getDisplayNameFromMatrixIdAsFlow$$inlined$map$1;

import kotlin.Unit;

public final class MessageItemContent implements ComposeLambda3 {
    public final MessageWrapper message;
    public final StateHolder stateHolder;
    public final UnaryFunction onReply;
    public final MessageWrapper replyMessage;
    public final UnaryFunction onMediaClick;
    public final ChatViewViewModel viewModel;
    public final CounterState retryCounter;

    public MessageItemContent(MessageWrapper message,
                              StateHolder stateHolder,
                              UnaryFunction onReply,
                              MessageWrapper replyMessage,
                              UnaryFunction onMediaClick,
                              ChatViewViewModel viewModel,
                              CounterState retryCounter) {
        this.message = message;
        this.stateHolder = stateHolder;
        this.onReply = onReply;
        this.replyMessage = replyMessage;
        this.onMediaClick = onMediaClick;
        this.viewModel = viewModel;
        this.retryCounter = retryCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageWrapper message = this.message;
        MessageWrapper.MessageType type = message.type;
        UiComposer composer = (UiComposer) obj;
        int flags = (Integer) obj2;
        // The second argument is false only when the low two flag bits are exactly 2: flags 2
        // gives false, while flags 0 or 3 gives true. When shouldExecute returns false, the body
        // is skipped with skipGroup.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            OriginalMessageContent originalMessageContent = message.originalMessageContent;
            MessageWrapper.MessageType messageType = MessageWrapper.MessageType.REPLY_MESSAGE;
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            StateHolder stateHolder = this.stateHolder;
            UnaryFunction onReply = this.onReply;
            MessageWrapper replyMessage = this.replyMessage;
            // A remembered slot equal to EMPTY holds nothing yet, so the first composition always
            // builds each callback.
            UiComposer.Companion.EmptyMarker composerEmptyMarker = UiComposer.Companion.EMPTY;
            if (type == messageType) {
                composer.startGroup(1625595514);
                ThemeState displayName;
                // With no original content there is no name lookup, and an empty group stands in
                // for it.
                if (originalMessageContent == null) {
                    composer.startGroup(1625618825);
                    composer.endGroup();
                    displayName = null;
                } else {
                    composer.startGroup(1625618826);
                    String str = originalMessageContent.senderId;
                    ChatViewViewModel viewModel = this.viewModel;
                    ((Object) viewModel).getClass();
                    str.getClass();
                    ChatServiceRepositoryImpl serviceRepository = viewModel.serviceRepository;
                    serviceRepository.getClass();
                    // The name is observed by sender id; the mapped flow and the stored
                    // displayName both go to g.a.
                    ObservableValue senderNames = serviceRepository.dataSource.observeDisplayName(str);
                    displayName = g.a(new ChatViewViewModel$getDisplayNameFromMatrixIdAsFlow$$inlined$map$1(senderNames),
                            originalMessageContent.displayName,
                            null,
                            composer,
                            0,
                            2);
                    composer.endGroup();
                }
                String currentName;
                if (displayName != null) {
                    currentName = (String) displayName.getValue();
                } else {
                    currentName = null;
                }
                // A non-empty looked-up name is written back to originalMessageContent, which is
                // non-null whenever displayName is; a null or empty name leaves the stored one as
                // it is.
                if (currentName != null && currentName.length() != 0) {
                    originalMessageContent.displayName = (String) displayName.getValue();
                }
                // The quoted panel is padded with 8, 6, 8 and 0, sized to its minimum intrinsic
                // height and clipped to rounded corners of 8.
                androidx.compose.ui.b replyModifier = ClipModifiers.clip(IntrinsicSizing.height(PaddingModifiers.paddingWithDefaults(modifier, 8.0F, 6.0F, 8.0F, 0.0F, 8), IntrinsicSize.Min), CornerShapes.rounded(8.0F));
                String body = originalMessageContent != null ? originalMessageContent.body : null;
                String senderName;
                // Falls back to the empty string, so the panel always gets a non-null sender name.
                if (displayName == null || (senderName = (String) displayName.getValue()) == null) {
                    senderName = "";
                }
                // The non-short-circuit | makes each changed check run on every pass, not just
                // until the first true one.
                boolean changed = composer.changed(stateHolder) | composer.changed(onReply) | composer.changedInstance(replyMessage);
                UnaryFunction onMediaClick = this.onMediaClick;
                boolean anyChanged = changed | composer.changed(onMediaClick) | composer.changedInstance(message);
                Object remembered = composer.rememberedValue();
                // Rebuilt when any of the five captured values changed or the slot is empty;
                // otherwise the remembered callback is reused.
                if (anyChanged || remembered == composerEmptyMarker) {
                    ChatStateCallback chatStateCallback = new ChatStateCallback(onReply, replyMessage, onMediaClick, message, stateHolder);
                    composer.updateRememberedValue(chatStateCallback);
                    remembered = chatStateCallback;
                }
                Producer producer = (Producer) remembered;
                // The reply click handler uses the next remembered slot and depends only on
                // onReply and the message.
                boolean replyChanged = composer.changed(onReply) | composer.changedInstance(message);
                Object replyRemembered = composer.rememberedValue();
                if (replyChanged || replyRemembered == composerEmptyMarker) {
                    replyRemembered = new ReplyClickCallback(2, onReply, message);
                    composer.updateRememberedValue(replyRemembered);
                }
                MediaComposables.MatrixAvatar(replyModifier, body, senderName, producer, (UnaryFunction) replyRemembered, ReplyDefaults.content,
                        originalMessageContent != null ? originalMessageContent.fileInfo : null, true, composer, 12779520);
                composer.endGroup();
            } else {
                composer.startGroup(1627589589);
                composer.endGroup();
            }
            // A reply message also reaches this branch, so it shows its quoted panel followed by
            // its own text bubble.
            if (type == MessageWrapper.MessageType.MESSAGE || type == messageType) {
                composer.startGroup(1627768645);
                androidx.compose.ui.b textModifier = SizeModifiers.sizeIn(PaddingModifiers.paddingEach(modifier, 4.0F, 2.0F, 4.0F, 2.0F), 60.0F, 0.0F, 2);
                // Surrounding whitespace is trimmed from the message text before display.
                String charSequence = Texts.trim(message.messageContent).toString();
                String formatTimeStamp = message.formatTimeStamp();
                MessageStatus messageStatus = message.messageStatus;
                // Every status except NONE is shown.
                boolean hasStatus = messageStatus != MessageStatus.NONE;
                int r = this.retryCounter.getCount();
                // True only for retry counts 1 to 3: 0 gives false, 2 gives true and 4 gives
                // false.
                boolean retrying = 1 <= r && r < 4;
                boolean textChanged = composer.changed(stateHolder) | composer.changed(onReply) | composer.changedInstance(replyMessage);
                Object clickRemembered = composer.rememberedValue();
                if (textChanged || clickRemembered == composerEmptyMarker) {
                    clickRemembered = new MessageClickCallback(onReply, 2, replyMessage, stateHolder);
                    composer.updateRememberedValue(clickRemembered);
                }
                MessageBubbles.textBubble(textModifier, null, charSequence, formatTimeStamp, hasStatus, messageStatus, 0L, retrying, 0L, 0L, 0L, 0, false, 0, (Producer) clickRemembered, composer, 6);
                composer.endGroup();
            } else {
                if (type == MessageWrapper.MessageType.MEDIA_MESSAGE) {
                    composer.startGroup(-917279575);
                    // Without file info a media message draws nothing, but its empty group is
                    // still opened and closed.
                    if (message.fileInfo == null) {
                        composer.startGroup(1629104248);
                        composer.endGroup();
                    } else {
                        composer.startGroup(1629104249);
                        androidx.compose.ui.b mediaModifier = SizeModifiers.sizeIn(PaddingModifiers.paddingAll(modifier, 8.0F), 60.0F, 0.0F, 2);
                        // The bubble's content is a composable lambda built under its own fixed
                        // key from MessageContentLambda for this message.
                        ComposableLambdaImpl impl = ComposableLambdas.create(1857817930, new MessageContentLambda(message, 1), composer);
                        boolean mediaChanged = composer.changed(stateHolder) | composer.changed(onReply) | composer.changedInstance(replyMessage);
                        Object mediaRemembered = composer.rememberedValue();
                        if (mediaChanged || mediaRemembered == composerEmptyMarker) {
                            mediaRemembered = new MediaClickCallback(onReply, replyMessage, stateHolder);
                            composer.updateRememberedValue(mediaRemembered);
                        }
                        MessageBubbles.mediaBubble(mediaModifier, message, impl, false, (Producer) mediaRemembered, composer, 390, 8);
                        composer.endGroup();
                    }
                    composer.endGroup();
                } else {
                    composer.startGroup(1630233269);
                    composer.endGroup();
                }
            }
        } else {
            // shouldExecute said to skip, so the content composed earlier for this message stays
            // as it was.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
