/*
 * Registers qualifiers for a named signature on a chat event sink, choosing by kind. Kind 0
 * records two parameters and a return; any other kind records only a return. Each call returns
 * Unit so it fits a function-returning-value interface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public final class ConfigurationApplier implements UnaryFunction {
    public final int kind;
    public final String name;

    public ConfigurationApplier(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String name = this.name;
        EnhancementRegistry.Builder.ChatEventSink event = (EnhancementRegistry.Builder.ChatEventSink) obj;
        switch (kind) {
            case 0: {
                TypeQualifier[] qualifiers = new TypeQualifier[1];
                TypeQualifier[] qualifiers1 = new TypeQualifier[1];
                // Both one-element arrays hold the same common qualifier, but each parameter call
                // gets its own array.
                qualifiers[0] = qualifiers1[0] = ChatConstants.COMMON_QUALIFIER;
                event.parameter(name, qualifiers1);
                event.parameter(name, qualifiers);
                // Kind 0 takes the return qualifiers from the shared constant, not a fresh array.
                event.returns(name, ChatConstants.RETURN_QUALIFIERS);
                return Unit.INSTANCE;
            }
            default: {
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                // Both slots of the return array get the common qualifier.
                qualifiers[1] = qualifiers[0] = ChatConstants.COMMON_QUALIFIER;
                event.returns(name, qualifiers);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            }
        }
    }
}
