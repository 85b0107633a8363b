package unnamed;

import java.util.HashSet;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyLookup implements ComposeLambda3 {
    /**
     * Holds no state, so the single shared instance serves every call.
     */
    public static final PropertyLookup INSTANCE = new PropertyLookup();

    @Override
    public final Object invoke(Object holder, Object property) {
        DescriptorHolder descriptorHolder = (DescriptorHolder) holder;
        ProtoBuf$Property protoProperty = (ProtoBuf$Property) property;
        HashSet names = KClassImpl.e;
        return descriptorHolder.loadProperty(protoProperty, true);
    }
}
