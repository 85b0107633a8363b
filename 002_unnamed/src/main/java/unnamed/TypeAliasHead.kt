package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class TypeAliasHead(@JvmField val typeAlias: AliasDescriptorBase) : TypeHead {
    override val builtIns: BuiltInsRef get() = DescriptorUtilsKt.e(typeAlias)
    override val parameters: List<TypeParameterRef> get() = typeAlias.declaredParameters()
    override val declarationDescriptor: ClassifierRef get() = typeAlias
    /**
     * Supertypes come from the head of the underlying type. The alias itself is always final.
     */
    override val supertypes: Collection<TypeNode> get() = (typeAlias as AliasDescriptor).underlyingType().memberScope.supertypes
    override val isFinal: Boolean get() = true
    override fun toString() = "[typealias ${typeAlias.name.asText()}]"
}
