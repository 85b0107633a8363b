/*
 * Five stateless one-argument functions share this class, with one static instance per kind. They
 * render a map entry as key and value text, turn a Class into a Kotlin type, read a type
 * variable's first bound when that bound is another type variable, return an empty rendering, and
 * test whether a visitable is a descriptors.a.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public final class ValueFormatters implements UnaryFunction {
    public static final ValueFormatters classFilter;
    public static final ValueFormatters emptyRenderer;
    public static final ValueFormatters entryFormatter;
    public static final ValueFormatters kclassFactory;
    public static final ValueFormatters typeVariableBound;
    /**
     * Chooses the branch in invoke; values other than 0 to 3 take the final descriptor test.
     */
    public final int kind;

    static {
        entryFormatter = new ValueFormatters(0);
        kclassFactory = new ValueFormatters(1);
        typeVariableBound = new ValueFormatters(2);
        emptyRenderer = new ValueFormatters(3);
        classFilter = new ValueFormatters(4);
    }

    public ValueFormatters(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String text;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Primitive and object arrays go through Arrays.toString so that their contents
                // appear, for example int[]{1, 2} becomes [1, 2], instead of a type-and-hash
                // string; arrays nested inside an Object[] still print in the type-and-hash form.
                if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                    text.getClass();
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                    text.getClass();
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                    text.getClass();
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                    text.getClass();
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                    text.getClass();
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                    text.getClass();
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                    text.getClass();
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                    text.getClass();
                } else if (value instanceof Object[]) {
                    text = Arrays.toString((Object[]) value);
                    text.getClass();
                } else {
                    // A null value throws NullPointerException here; any other object uses its own
                    // toString.
                    text = value.toString();
                }
                // Key and text are passed to joinWithChar with '='.
                return ArgFunction.joinWithChar('=', key, text);
            }
            case 1: {
                Class cls = (Class) obj;
                KClassCache cache = KClasses.cache;
                cls.getClass();
                KClassImpl kClassImpl = KClasses.getKClass(cls);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The type is built from the KClass that getKClass returns, with empty lists for
                // the other arguments and false.
                return KTypes.createType(kClassImpl, emptyList, false, emptyList);
            }
            case 2: {
                TypeVariable typeVariable = (TypeVariable) obj;
                typeVariable.getClass();
                Type[] bounds = typeVariable.getBounds();
                bounds.getClass();
                // Only the first bound is examined: <U extends T> yields T, while <T extends
                // Number>, or a variable with no explicit bound (whose bound is Object), yields
                // null.
                Object firstBound = ArrayUtils2.firstOrNull(bounds);
                return firstBound instanceof TypeVariable ? (TypeVariable) firstBound : null;
            }
            case 3: {
                ValueParam valueParam = (ValueParam) obj;
                int rendererFlag = DescriptorRendererImpl.f;
                // Returns the empty string for every parameter.
                return "";
            }
            default: {
                NamedVisitable namedVisitable = (NamedVisitable) obj;
                namedVisitable.getClass();
                // The result is a boxed Boolean that is true only for descriptors.a instances; a
                // null argument throws at getClass first.
                return namedVisitable instanceof kotlin.reflect.jvm.internal.impl.descriptors.a;
            }
        }
    }
}
