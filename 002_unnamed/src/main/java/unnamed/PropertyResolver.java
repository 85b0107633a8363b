package unnamed;

import kotlin.reflect.jvm.internal.a0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyResolver implements ComposeLambda3 {
    public static final PropertyResolver INSTANCE = new PropertyResolver();

    /**
     * Both arguments must be non-null, since getClass throws first; loadProperty always receives
     * true.
     */
    public final Object invoke(Object obj, Object obj2) {
        DescriptorHolder descriptorHolder = (DescriptorHolder) obj;
        ProtoBuf$Property protoBuf$Property = (ProtoBuf$Property) obj2;
        int i = a0.e;
        descriptorHolder.getClass();
        protoBuf$Property.getClass();
        return descriptorHolder.loadProperty(protoBuf$Property, true);
    }
}
