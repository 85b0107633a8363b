/*
 * Rebuilds Kotlin types with new type arguments or attributes, returning the original instance
 * when nothing changes. replaceArguments works on simple types. It changes only the attributes
 * when the argument list is empty, and otherwise builds a new type. replaceAnnotationsOrArgs first
 * turns Annotations into TypeAttributes, then applies replaceArguments to a simple type, or to
 * both bounds of a flexible type. replaceArgsOrKeep calls replaceArguments with the type's own
 * values as defaults.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Throws IllegalStateException when unwrap gives anything other than a SimpleType.
 */
fun KotlinType.asSimpleType(): SimpleType {
    when (val unwrapped = unwrap()) {
        is SimpleType -> return unwrapped
        else -> error("This is should be simple type: $this")
    }
}

fun replaceArguments(
    type: SimpleType, arguments: List<TypeProjection>, newAnnotations: TypeAttributes
): SimpleType {
    // Identity comparison: attributes that are equal but not the same instance still lead to a
    // rebuild.
    if (arguments.isEmpty() && newAnnotations === type.attributes) return type
    if (arguments.isEmpty()) return type.replaceAttributes(newAnnotations)
    // An error type is rebuilt with the new arguments while its constructor, scope, kind,
    // nullability and format arguments are kept. newAnnotations is not passed into it.
    return when (type) {
        is ErrorType -> ErrorType(
            type.constructor,
            type.memberScope,
            type.kind,
            arguments,
            type.isNullable,
            *type.formatArgs
        )

        else -> KotlinTypeFactory.simpleType(
            newAnnotations,
            type.constructor,
            arguments,
            type.isMarkedNullable, null as KotlinTypeRefiner?
        )
    }
}

fun KotlinType.replaceAnnotationsOrArgs(
    arguments: List<TypeProjection>,
    annotations: Annotations = this.annotations
): KotlinType {
    // An empty argument list, or the type's own list instance, means the arguments stay as they
    // are.
    if ((arguments.isEmpty() || arguments === this.arguments) && annotations === this.annotations) return this
    val newAttr = TypeAttributesKt.replaceAnnotations(
        this.attributes,
        if (annotations is FilteredAnnotations && annotations.isEmpty()) AnnotationsImpl(emptyList()) else annotations
    )

    // A flexible type gets the same arguments and attributes on both bounds, so the bounds stay
    // consistent.
    return when (val it = unwrap()) {
        is FlexibleType -> KotlinTypeFactory.flexibleType(
            replaceArguments(it.lowerBound, arguments, newAttr),
            replaceArguments(it.upperBound, arguments, newAttr)
        )

        is SimpleType -> replaceArguments(it, arguments, newAttr)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * With both defaults and no type arguments, the same instance comes back. With arguments, a new
 * type is built from the same arguments.
 */
fun SimpleType.replaceArgsOrKeep(
    arguments: List<TypeProjection> = this.arguments,
    annotations: TypeAttributes = this.attributes
): SimpleType {
    return replaceArguments(this, arguments, annotations)
}
