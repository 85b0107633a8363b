/*
 * Callback that does one of three jobs chosen by mode, using the two objects captured at
 * construction plus the argument passed to invoke. Mode 0 builds a descriptor for a single enum
 * entry of a deserialized class. Mode 1 collects member results for a given name. Any other mode
 * writes a begin and end pair to an event sink. owner and context have a different type in each
 * mode, so the constructor caller must pair them with the matching mode, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.g;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class DescriptorFunction implements ActionCallback {
    public final int mode;
    public final Object owner;
    public final Object context;

    public DescriptorFunction(int mode, Object owner, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0:
                DeserializedClassDescriptor.c enumEntries = (DeserializedClassDescriptor.c) owner;
                DeserializedClassDescriptor deserializedClassDescriptor = (DeserializedClassDescriptor) context;

                DescriptorContext descriptorContext = deserializedClassDescriptor.B;
                ContactFilter entryName = (ContactFilter) object;

                // Returns null when the name is not found in the owner's a. Otherwise the entry
                // descriptor is created with annotations wrapped in LazyAnnotations over a
                // DescriptorLambda, so reading them is put off until they are asked for.
                ProtoBuf$EnumEntry enumEntryProto = (ProtoBuf$EnumEntry) enumEntries.a.get(entryName);
                return enumEntryProto == null ? null :
                        EnumEntryDescriptors.create(
                                descriptorContext.components.kind,
                                deserializedClassDescriptor,
                                entryName,
                                enumEntries.c,
                                new LazyAnnotations(
                                        descriptorContext.components.kind,
                                        new DescriptorLambda(0, deserializedClassDescriptor, enumEntryProto)),
                                SourceInfo.NO_SOURCE);
            case 1:
                NamedDescriptor classDescriptor = (g) owner;
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) context;
                ContactFilter memberName = (ContactFilter) object;
                // When the class descriptor's name matches the requested name, the result is that
                // descriptor passed through Checks.asCollection. Otherwise it is I0 applied to the
                // scope's N and O results for the name.
                return KotlinIntrinsics.matches(classDescriptor.getName(), memberName) ?
                        (Collection) Checks.asCollection(classDescriptor) :
                        kotlin.collections.a.I0(scope.N(memberName), scope.O(memberName));
            default:
                String key = (String) owner;
                String contextMediaType = (String) context;

                SignatureBuilder.ClassScope.ChatEventSink writer = (SignatureBuilder.ClassScope.ChatEventSink) object;

                // begin carries only ATTRIBUTE_B, while end carries both ATTRIBUTE_A and
                // ATTRIBUTE_B, and they are called in that order.
                writer.begin(key, new EventAttribute[] {ChatConstants.ATTRIBUTE_B});
                writer.end(contextMediaType,
                        new EventAttribute[] {ChatConstants.ATTRIBUTE_A, ChatConstants.ATTRIBUTE_B});

                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
        }
    }
}
