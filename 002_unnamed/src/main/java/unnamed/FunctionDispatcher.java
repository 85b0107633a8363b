/*
 * A single Function whose behaviour is picked by kind. Kind 0 returns f() of an ImmutableSortedSet
 * builder, 1 returns a Field's name, 2 returns a Class's declared methods, 3 returns the joined
 * text of a jsoup StringJoiner, and any other kind passes a map entry to ValidationWarnings.e.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import ezvcard.ValidationWarnings;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;

public final class FunctionDispatcher implements Function {

    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // The argument must have the type its kind expects, or the cast throws ClassCastException.
        // Negative kinds also reach the default case.
        switch (kind) {
            case 0:
                ImmutableSortedSet.a setBuilder = (ImmutableSortedSet.a) arg;
                return setBuilder.f();
            case 1:
                Field field = (Field) arg;
                return field.getName();
            case 2:
                Class<?> declaringClass = (Class<?>) arg;
                return declaringClass.getDeclaredMethods();
            case 3:
                StringUtil.StringJoiner joiner = (StringUtil.StringJoiner) arg;
                return joiner.complete();
            default:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
                return ValidationWarnings.e(entry);
        }
    }
}
