/*
 * Stateless shared function that loads a property descriptor. invoke casts its arguments to a
 * MemberDeserializer and a ProtoBuf.Property, then calls loadProperty with true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class PropertyLookup implements Function2 {
    public static final PropertyLookup INSTANCE = new PropertyLookup();

    @Override
    public final Object invoke(Object holder, Object property) {
        MemberDeserializer descriptorHolder = (MemberDeserializer) holder;
        ProtoBuf.Property protoProperty = (ProtoBuf.Property) property;
        return descriptorHolder.loadProperty(protoProperty, true);
    }
}
