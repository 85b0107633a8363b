package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class ClassExtensions {
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<Integer>> repeatedIntExtension;

    static {
        ProtoBuf.Class defaultInstance = ProtoBuf.Class.getDefaultInstance();
        WireFormat.FieldType fieldType = WireFormat.FieldType.INT32;
        // Repeated int32 extension on ProtoBuf.Class with field number 18000. It is not packed,
        // and its elements are boxed as Integer.
        repeatedIntExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance, null, null, 18000, fieldType, false, Integer.class);
    }
}
