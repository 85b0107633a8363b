/*
 * Builds, once per holder, a chain of message-schema factories: the generated-code factory first,
 * then a descriptor-based factory loaded by reflection. If that load fails, a factory that
 * supports nothing takes its place. The chain answers supports and infoFor by asking each member
 * in order, so the first factory that accepts a class supplies its layout.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {

    public final FactoryChain chain;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SchemaInfoSource descriptorFactory;
        try {
            // Any reflection failure, including a missing class, is caught and falls back to
            // EMPTY_FACTORY, so a missing descriptor factory does not make the constructor throw.
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
            descriptorFactory = (SchemaInfoSource) clazz.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = EMPTY_FACTORY;
        }
        // Order matters: infoFor returns the layout from the first factory whose supports is true,
        // so the generated factory wins when both accept a class.
        SchemaInfoSource[] factories = {
                GeneratedInfoFactory.INSTANCE,
                descriptorFactory,
        };
        FactoryChain composite = new FactoryChain();
        composite.factories = factories;
        // Read for its side effect of loading the class
        Charset charset = com.google.crypto.tink.shaded.protobuf.p.a;
        chain = composite;
    }

    /**
     * Rejects every class; because supports always returns false, the chain never reaches its
     * infoFor.
     */
    public static final SchemaInfoSource EMPTY_FACTORY =
            new SchemaInfoSource() {
                @Override
                public final MessageLayout infoFor(Class<?> clazz) {
                    throw new IllegalStateException("This should never be called.");
                }

                @Override
                public final boolean supports(Class<?> clazz) {
                    return false;
                }
            };


    public static final class FactoryChain implements SchemaInfoSource {
        /**
         * Must be set before supports or infoFor is called, because a null array makes both loops
         * throw NullPointerException.
         */
        public SchemaInfoSource[] factories;

        @Override
        public boolean supports(Class<?> clazz) {
            for (SchemaInfoSource factory : factories) {
                if (factory.supports(clazz)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public MessageLayout infoFor(Class<?> clazz) {
            // When no member supports the class, the error helper gets a message naming it; null
            // comes back only if that helper returns normally.
            for (SchemaInfoSource factory : factories) {
                if (factory.supports(clazz)) {
                    return factory.infoFor(clazz);
                }
            }
            ErrorHelper.throwUnsupported("No factory is available for message type: "
                            .concat(clazz.getName()));
            return null;
        }
    }
}
