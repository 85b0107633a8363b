/*
 * One-argument function with four behaviors chosen by kind, each reading the two stored objects as
 * different types. Kind 0 registers a lifecycle observer and returns an effect object holding the
 * lifecycle and observer. Kind 1 forwards a database connection and params to the host's delegate.
 * Kind 2 opens media for some attachments and then runs a producer. Any other kind builds a press
 * interaction handle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evrizo.mobile.android.chat.util.MediaUtil;
import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt$LifecycleObserverEffect;

import kotlin.Unit;

public final class MultiCaseFunction implements UnaryFunction {
    public final int kind;
    public final Object first;

    public final Object second;

    public MultiCaseFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                th6 ownerState = (en4) first;
                en4 eventState = (en4) second;
                // The owner is read from the state at call time, so the observer attaches to
                // whichever lifecycle owner the state holds then.
                Lifecycle lifecycle = ((LifecycleOwner) ownerState.getValue()).getLifecycle();
                LifecycleEventAdapter observer = new LifecycleEventAdapter(eventState);
                lifecycle.a(observer);
                // The returned object holds both the lifecycle and the observer.
                return new ChatListUiKt$LifecycleObserverEffect(lifecycle, observer);
            }
            case 1: {
                ChatActionsHost host = (ChatActionsHost) first;
                ChatActionParams params = (ChatActionParams) second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                ((my) host.delegate).U0(connection, params);
                return Unit.INSTANCE;
            }
            case 2: {
                Attachment attachment = (Attachment) first;
                ClickEvent event = (ClickEvent) p1;
                Producer producer = (Producer) second;
                // Image files always open; other attachments open only when
                // ComposeAudioUtils.isNotSpecialNode accepts them. The producer runs in both
                // cases, even when nothing opens.
                if (attachment instanceof ImageFileInfo) {
                    MediaUtil.downloadAndOpenMedia(attachment);
                } else if (ComposeAudioUtils.isNotSpecialNode(attachment)) {
                    MediaUtil.downloadAndOpenMedia(attachment);
                }
                producer.invoke();
                return Unit.INSTANCE;
            }
            default: {
                en4 state = (en4) first;
                ChatRepository repository = (ChatRepository) second;
                qv1 scope = (qv1) p1;
                return new PressInteractionHandle(state, repository);
            }
        }
    }
}
