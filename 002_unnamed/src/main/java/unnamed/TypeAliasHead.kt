/*
 * Type constructor standing for a type alias. Built-ins, parameters and the declaration descriptor
 * all come from the alias itself. Supertypes come from the alias's underlying type. It reports
 * itself as final and denotable, and toString shows the alias name in brackets.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class TypeAliasHead(@JvmField val typeAlias: TypeAliasDescriptor) : TypeConstructor {
    override fun getBuiltIns(): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(typeAlias)
    override fun getParameters(): List<TypeParameterDescriptor> = typeAlias.declaredTypeParameters
    override fun getDeclarationDescriptor(): ClassifierDescriptor = typeAlias
    /**
     * Supertypes are read through the underlying type's constructor on every call rather than
     * stored.
     */
    override fun getSupertypes(): Collection<KotlinType> = typeAlias.underlyingType.constructor.supertypes
    val isFinal: Boolean get() = true

    override fun isDenotable(): Boolean = true

    /**
     * The refiner is ignored and the same instance is returned.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor = this
    override fun toString() = "[typealias ${typeAlias.name.asString()}]"
}
