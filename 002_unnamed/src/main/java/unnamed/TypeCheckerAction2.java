/*
 * Callback that takes a checker of type c and, when the stored signature has a body, hands that
 * body to the checker's d method; it always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.c;

public final class TypeCheckerAction2 implements UnaryFunction {
    public final List arguments;
    public final ScopeOwner owner;
    public final FunctionSignature source;

    public TypeCheckerAction2(ScopeOwner owner, ArrayMap arrayMap, FunctionSignature functionSignature, List list, boolean globalDefs) {
        this.source = functionSignature;
        this.arguments = list;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        c checker = (c) obj;
        // A null checker throws NullPointerException here, even when the signature has no body.
        checker.getClass();
        BodyNode body = this.source.getBody();
        if (body != null) {
            checker.d(body);
        }
        return null;
    }
}
