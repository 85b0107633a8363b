package unnamed;

import java.lang.reflect.Modifier;

/** Why a class can't be instantiated without a constructor call, or null when it can. */
public final class TypeNames {
    public static String checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated: " + cls.getName();
        }
        return null;
    }
}
