/*
 * Single-argument function whose body is picked by kind. Kinds 0 and 1 write the captured name
 * into a chat event sink and return Unit. Any other kind looks up a parameter type on a callable
 * descriptor and returns that type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public final class FunctionDelegate implements UnaryFunction {
    public final int kind;
    public final Object captured;
    public FunctionDelegate(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                String name = (String) captured;
                LogEventBuilder.Scope.ChatEventSink sink = (LogEventBuilder.Scope.ChatEventSink) arg;
                sink.getClass();
                // Kind 0 stores the name with PRIMARY only; kind 1 below adds SECONDARY as well.
                sink.put(name, ChatConstants.PRIMARY);
                return Unit.INSTANCE;
            }
            case 1: {
                String name = (String) captured;
                LogEventBuilder.Scope.ChatEventSink sink = (LogEventBuilder.Scope.ChatEventSink) arg;
                sink.getClass();
                sink.put(name, ChatConstants.PRIMARY, ChatConstants.SECONDARY);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            }
            default: {
                ValueParam param = (ValueParam) captured;
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (CallableMemberDescriptor) arg;
                descriptor.getClass();
                // Reads the descriptor's parameter list at the captured parameter's index, so that
                // index must be valid for the list.
                KotlinTypeRef type = ((ValueParam) descriptor.h().get(param.getIndex())).getType();
                // Calling getClass on a null type throws NullPointerException, so a missing type
                // fails here instead of being returned.
                type.getClass();
                return type;
            }
        }
    }


}
