/*
 * Typed descriptor that also reports mutability, const and lateinit flags and its constant value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public interface ConstantExpression extends TypedDescriptor {
    boolean isMutable();

    ConstantValue<?> getConstantValue();

    boolean isConst();

    boolean isLateInitialized();
}
