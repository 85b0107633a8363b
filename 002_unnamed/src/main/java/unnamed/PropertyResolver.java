/*
 * Stateless shared function that deserializes a protobuf property through the given member
 * deserializer. It null-checks both arguments first and always passes true as the second argument
 * to loadProperty.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class PropertyResolver implements Function2 {
    public static final PropertyResolver INSTANCE = new PropertyResolver();

    public final Object invoke(Object obj, Object obj2) {
        MemberDeserializer descriptorHolder = (MemberDeserializer) obj;
        ProtoBuf.Property protoBuf$Property = (ProtoBuf.Property) obj2;
        descriptorHolder.getClass();
        protoBuf$Property.getClass();
        return descriptorHolder.loadProperty(protoBuf$Property, true);
    }
}
