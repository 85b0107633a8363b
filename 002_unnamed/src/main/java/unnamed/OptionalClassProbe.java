/*
 * Looks up the shaded protobuf ExtensionRegistry class once, at class initialization, and leaves
 * the field null when that class is not on the classpath.
 */
package unnamed;

public final class OptionalClassProbe {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class registryClass = null;
        try {
            registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignore) {

        }
        EXTENSION_REGISTRY_CLASS = registryClass;
    }
}
