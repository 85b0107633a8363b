/*
 * Kotlin function object whose behavior depends on kind. Kind 0 turns a Class into a Name built
 * from its simple name, while every other kind returns its argument cast to
 * CallableMemberDescriptor. INSTANCE is the kind 0 mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class SimpleNameMapper implements Function1 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper(0);
    public final int kind;

    public SimpleNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Maps a class to its simple name, or null when that name is not a valid identifier
                String simpleName = ((Class) obj).getSimpleName();
                boolean isValid = Name.isValidIdentifier(simpleName);
                Name none = null;
                if (!isValid) {
                    simpleName = null;
                }
                // A simple name that is not a valid identifier yields null rather than a Name.
                return simpleName != null ? Name.identifier(simpleName) : none;
            }
            default:
                // This branch works as an identity with a cast, so an argument of any other type
                // fails with a ClassCastException.
                return (CallableMemberDescriptor) obj;
        }
    }
}
