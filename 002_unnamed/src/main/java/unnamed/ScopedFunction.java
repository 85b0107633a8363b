/*
 * Applies the captured message id to a ChatEventSink according to kind. Kind 0 and any kind past 1
 * include it under ChatEventKeys.PRIMARY. Kind 1 includes it under PRIMARY twice and then excludes
 * it under SECONDARY.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedFunction implements UnaryFunction {
    public final int kind;
    public final String messageId;

    public ScopedFunction(String str, int i) {
        this.kind = i;
        this.messageId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatEventSinks.Registry.ChatEventSink chatEventSink = (ChatEventSinks.Registry.ChatEventSink) obj;
                // Fails with NullPointerException on a null sink before any change is made.
                chatEventSink.getClass();
                chatEventSink.include(this.messageId, ChatEventKeys.PRIMARY);
                return Unit.INSTANCE;
            case 1:
                ChatEventSinks.Registry.ChatEventSink chatEventSink2 = (ChatEventSinks.Registry.ChatEventSink) obj;
                chatEventSink2.getClass();
                chatEventSink2.include(this.messageId, ChatEventKeys.PRIMARY);
                chatEventSink2.include(this.messageId, ChatEventKeys.PRIMARY);
                // The exclusion runs after both inclusions, so SECONDARY is the last change
                // applied.
                chatEventSink2.exclude(this.messageId, ChatEventKeys.SECONDARY);
                return Unit.INSTANCE;
            default:
                ChatEventSinks.Registry.ChatEventSink chatEventSink3 = (ChatEventSinks.Registry.ChatEventSink) obj;
                chatEventSink3.getClass();
                chatEventSink3.include(this.messageId, ChatEventKeys.PRIMARY);
                return Unit.INSTANCE;
        }
    }
}
