/*
 * Supplies a BuiltInsLoader found through the Java service-loader mechanism. The search uses the
 * class loader that loaded BuiltInsLoader itself, and the first registered implementation wins.
 */
package unnamed;

import java.util.ServiceLoader;

public final class BuiltInsLoaderProvider implements NullaryFunction {
    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider();

    @Override
    public final Object invoke() {
        BuiltInsLoader.Companion companion = BuiltInsLoader.Companion.INSTANCE;
        ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        // Yields the first provider the service loader finds, or null when none is registered.
        BuiltInsLoader next = (BuiltInsLoader) kotlin.collections.a.s0(load);
        if (next != null) {
            return next;
        }
        ErrorReporter.fail("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        // If fail returns normally, the caller receives null.
        return null;
    }
}
