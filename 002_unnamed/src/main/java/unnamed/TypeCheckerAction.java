/*
 * Runs one step on the checker passed as the argument. When the stored FunctionSignature's
 * getChecker gives a ClassifierRef, that ref goes to the checker's d; otherwise nothing is done.
 * The result is always null.
 */
package unnamed;

import java.util.List;

public final class TypeCheckerAction implements UnaryFunction {
    public final FunctionSignature action;
    public final List args;

    public TypeCheckerAction(FunctionSignature function, List list, ArgumentMap map, boolean flag) {
        this.action = function;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.types.checker.c checker = (kotlin.reflect.jvm.internal.impl.types.checker.c) obj;
        ClassifierRef typeRef = this.action.getChecker();
        if (typeRef == null) {
            return null;
        }
        checker.d(typeRef);
        return null;
    }
}
