/*
 * Builds simple and flexible types for a reflection type model. computeSimpleType returns a
 * classifier's default type when nothing customizes it; otherwise it picks a member scope from the
 * classifier's kind and passes the scope to createSimpleTypeWithScope. Both creation functions
 * build a SimpleTypeImpl and wrap it in DelegatingType only when attributes are present.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind

/**
 * Equal bounds collapse to the single type rather than a flexible pair.
 */
fun makeFlexible(lower: ClassDescriptor, upper: ClassDescriptor): UnwrappedType =
    if (lower == upper) lower else FlexibleType(lower, upper)

/**
 * Builds a type with no nullability marker and no refiner, using the descriptor's own constructor.
 */
fun simpleTypeOf(attributes: ArrayMap, descriptor: ClassDescriptor2, list: List<TypeProjection>): ClassDescriptor {
    val constructor = descriptor.getConstructor()
    return computeSimpleType(attributes, constructor, list, isMarkedNullable = false, refiner = null)
}

fun computeSimpleType(
    attributes: ArrayMap,
    constructor: FunctionSignature,
    list: List<TypeProjection>,
    isMarkedNullable: Boolean,
    refiner: kotlin.reflect.jvm.internal.impl.types.checker.c?
): ClassDescriptor {
    // Fast path: with no attributes, no arguments, no nullability and a classifier present, the
    // classifier's default type is reused as-is.
    if (attributes.isEmpty() && list.isEmpty() && !isMarkedNullable && constructor.getBody() != null) {
        return constructor.getBody()!!.getDefaultType()
    }

    val memberScope: MemberScope
    val classifier = constructor.getBody()
    if (classifier is TypeParameterDescriptor) {
        memberScope = classifier.getDefaultType().getMemberScope()
    } else if (classifier is ClassDescriptor2) {
        // A missing refiner is replaced by one obtained through DescriptorUtilsKt.h from the
        // classifier's containing module.
        val r = refiner ?: DescriptorUtilsKt.h(DescriptorUtils.getContainingModule(classifier))
        // No arguments selects the unsubstituted scope; arguments are turned into a substitution
        // from this constructor and list. In both cases a TypeSubstitutor2 classifier's refined
        // scope is preferred.
        memberScope = if (list.isEmpty()) {
            (classifier as? TypeSubstitutor2)?.getMemberScope(r) ?: classifier.getUnsubstitutedMemberScope()
        } else {
            val substitution = TypeConstructorSubstitution.create(constructor, list)
            (classifier as? TypeSubstitutor2)?.getRefinedMemberScope(substitution, r)
                ?: classifier.getSubstitutedMemberScope(substitution)
        }
    } else if (classifier is TypeAliasDescriptor) {
        // A type alias gets an error scope labelled with the alias name.
        memberScope = ErrorTypes.createScope(
            ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE,
            true,
            classifier.getName().value
        )
    } else if (constructor is IntersectionTypeConstructor) {
        memberScope = TypeIntersectionScope.create("member scope for intersection type", constructor.intersectedTypes)
    } else {
        // Reached by any other classifier, or by a null one whose constructor is not an
        // intersection.
        throw IllegalStateException("Unsupported classifier: $classifier for constructor: $constructor")
    }

    return createSimpleTypeWithScope(
        attributes,
        constructor,
        list,
        isMarkedNullable,
        memberScope,
        TypeCheckerAction(constructor, list, attributes, isMarkedNullable)
    )
}

fun createSimpleType(
    memberScope: MemberScope,
    attributes: ArrayMap,
    constructor: FunctionSignature,
    list: List<TypeProjection>,
    isMarkedNullable: Boolean,
): ClassDescriptor {
   val simpleType = SimpleTypeImpl(constructor, list, isMarkedNullable, memberScope, TypeCheckerAction2(memberScope,attributes,constructor,list,isMarkedNullable))
   // Attributes are carried by a wrapper, so an empty set returns the bare SimpleTypeImpl.
   return if (attributes.isEmpty()) simpleType else DelegatingType(simpleType, attributes)
}

fun createSimpleTypeWithScope(
    attributes: ArrayMap,
    constructor: FunctionSignature,
    list: List<TypeProjection>,
    isMarkedNullable: Boolean,
    memberScope: MemberScope,
    refinedTypeFactory: UnaryFunction<kotlin.reflect.jvm.internal.impl.types.checker.c, ClassDescriptor>,
): ClassDescriptor {
    val simpleType = SimpleTypeImpl(constructor, list, isMarkedNullable, memberScope, refinedTypeFactory)
    return if (attributes.isEmpty()) simpleType else DelegatingType(simpleType, attributes)
}
