/*
 * UnaryFunction that configures a ChatEventSink builder with the stored type name, using variant
 * to decide whether the name is declared as the return type or as a parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SuppressionAction implements UnaryFunction {

    public final int variant;
    public final String typeName;

    public SuppressionAction(String str, int i) {
        this.variant = i;
        this.typeName = str;
    }

    @Override 
    public final Object invoke(Object obj) {
        LogEventBuilder.Section.ChatEventSink builder = (LogEventBuilder.Section.ChatEventSink) obj;
        switch (this.variant) {
            case 0: {
                String str = this.typeName;
                // getClass fails fast with a NullPointerException if the builder is null.
                builder.getClass();
                // Variant 0 declares typeName as the returned type with COMMON qualifiers.
                builder.returning(str, EnhancementQualifiers.COMMON);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            }
            default: {
                String str2 = this.typeName;
                builder.getClass();
                // Every other variant adds typeName as a parameter with COMMON qualifiers and sets
                // a primitive boolean return.
                builder.parameter(str2, EnhancementQualifiers.COMMON);
                builder.returningPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
        }
    }
}
