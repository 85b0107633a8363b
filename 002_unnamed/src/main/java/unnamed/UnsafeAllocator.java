/*
 * Holds one allocator, chosen once during class initialization, that builds instances of a given
 * class through reflection. Three strategies are tried in order: Unsafe.allocateInstance, then the
 * getConstructorId and newInstance pair on ObjectStreamClass, then ObjectInputStream.newInstance.
 * The first strategy whose lookups all succeed is wrapped in its matching subclass. If all three
 * throw, UnsupportedAllocator is used, so instance is set on every path.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator instance;

    static {
        UnsafeAllocator allocator;
        // theUnsafe is the private static singleton in sun.misc.Unsafe, so it is read with a null
        // receiver after setAccessible.
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            allocator = new ReflectiveAllocator(allocateInstance, unsafe);
        }
        catch (Exception ignored) {
            // Reached on any exception from the Unsafe lookup. The constructor id for Object is
            // fetched once here and handed to the allocator.
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);
                int constructorId = (int)getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, int.class});
                newInstance.setAccessible(true);
                allocator = new ReflectiveAllocator2(constructorId, newInstance);
            }
            catch (Exception ignored2) {
                // Last reflective option, tried only when both earlier lookups have thrown.
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance.setAccessible(true);
                    allocator = new ReflectiveAllocator3(newInstance);
                }
                catch (Exception ignored3) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        instance = allocator;
    }

    /**
     * Returns a new instance of type. It is declared to throw Exception so that each strategy can
     * pass reflective failures on to the caller.
     */
    public abstract <T> T allocate(Class<T> type) throws Exception;
}
