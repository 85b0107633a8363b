/*
 * Describes a property read from protobuf metadata. The base class receives the declaration's
 * shape, with the source element always set to NO_SOURCE. This class keeps the ProtoBuf.Property
 * together with the name, type and version-requirement tables needed to read it, plus an optional
 * container source. Substituted copies share all of that proto data and replace only the owner,
 * modality, visibility, original, kind and name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class DeserializedPropertyDescriptor(
      containingDeclaration: DeclarationOwner,
      original: PropertyDeclaration?,
      annotations: AnnotationSet,
      modality: Modality,
      visibility: DeclarationVisibility,
      isVar: Boolean,
      name: DeclarationName,
      kind: CallableMemberDescriptor.Kind,
      isLateInit: Boolean,
      isConst: Boolean,
      isExternal: Boolean,
      isDelegated: Boolean,
      isExpect: Boolean,
    @JvmField val proto: ProtoBuf.Property,
    @JvmField val nameResolver: NameTable,
    @JvmField val typeTable: ProtoTypeTable,
    @JvmField val versionRequirementTable: VersionRequirements,
    @JvmField val containerSource: ContainerSource?
) :
  PropertyDescriptorBase(
    containingDeclaration,
    original,
    annotations,
    modality,
    visibility,
    isVar,
    name,
    kind,
    SourceInfo.NO_SOURCE,
    isLateInit,
    isConst,
    isExpect,
    isExternal,
    isDelegated
  ), DeserializedMember {
    override fun getTypeTable(): ProtoTypeTable {
        return typeTable
    }

    override fun getNameResolver(): NameTable {
        return nameResolver
    }

    override fun getProto(): kotlin.reflect.jvm.internal.impl.protobuf.h {
        return proto
    }

    override fun getContainerSource(): ContainerSource? {
        return containerSource
    }

    /**
     * The EXTERNAL bit of proto.flags decides this. The isExternal constructor argument is not
     * consulted here.
     */
    override fun isExternal(): Boolean {
        return DescriptorFlags.EXTERNAL.isSet(proto.flags)
    }

    /**
     * Annotations and the var, lateinit, const, delegated and expect flags are taken from this
     * instance. isExternal is recomputed from the same proto, so the copy reports the same value.
     */
    override fun createSubstitutedCopy(
          newOwner: DeclarationOwner,
          newModality: Modality,
          newVisibility: DeclarationVisibility,
          original0: PropertyDeclaration?,
          kind: CallableMemberDescriptor.Kind,
          newName: DeclarationName
    ): PropertyDescriptorBase {
        val result: DeserializedPropertyDescriptor = DeserializedPropertyDescriptor(
            newOwner, original0, getAnnotations(), newModality, newVisibility, isVar, newName, kind,
            isLateInit, isConst, isExternal(), isDelegated, isExpect,
            proto, nameResolver, typeTable, versionRequirementTable, containerSource
        )
        return result
    }
}
