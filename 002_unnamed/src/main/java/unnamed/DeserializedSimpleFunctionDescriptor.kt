/*
 * Represents a simple function whose data comes from a protobuf Function message, together with
 * the name lookup, type table, version requirement table and optional container source needed to
 * read it. The getters hand these to the ProtoBackedMember interface, and createCopy builds a
 * sibling that shares the same proto data.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.h

/**
 * A null source is replaced with SourceInfo.NO_SOURCE before it reaches the base class.
 */
class DeserializedSimpleFunctionDescriptor(
    containingDeclaration: NamedVisitable,
    original: g?,
    annotations: AnnotationSet,
    name: ContactFilter,
    kind: CallableMemberDescriptor.Kind,
    @JvmField val proto: ProtoBuf.Function,
    @JvmField val nameResolver: NameLookup,
    @JvmField val typeTable: TypeTableList,
    @JvmField val versionRequirementTable: EmptyInfo,
    @JvmField val containerSource: ContainerSource?,
    source: SourceInfo?
) : SimpleFunctionBase(
    containingDeclaration, original, annotations, name, kind,
    source ?: SourceInfo.NO_SOURCE),
    ProtoBackedMember {

    override fun getProto(): h = proto

    override fun getTypeTable(): TypeTableList = typeTable

    override fun getNameResolver(): NameLookup = nameResolver

    override fun getContainerSource(): ContainerSource? = containerSource

    /**
     * Only owner, name, annotations, kind, source and original change; a null newName keeps the
     * current name, and the proto and tables are shared.
     */
    override fun createCopy(
        annotations: AnnotationSet,
        newOwner: NamedVisitable,
        newName: ContactFilter?,
        source: SourceInfo?,
        kind: CallableMemberDescriptor.Kind,
        original: e?,
    ): JavaMethod =
        DeserializedSimpleFunctionDescriptor(newOwner, original as g?, annotations, newName ?: name, kind, proto, nameResolver, typeTable, versionRequirementTable, containerSource, source).also {
            // inheritedState is set after construction because the constructor does not take it.
            it.inheritedState = this.inheritedState
        }
}
