package unnamed

/**
 * Throws IllegalStateException when unwrap gives anything other than a ClassDescriptor.
 */
fun KotlinTypeRef.asSimpleType(): ClassDescriptor {
    when (val unwrapped = unwrap()) {
        is ClassDescriptor -> return unwrapped
        else -> error("This is should be simple type: $this")
    }
}

fun replaceArguments(
    type: ClassDescriptor, arguments: List<TypeProjection>, newAnnotations: ArrayMap
): ClassDescriptor {
    // Empty arguments mean keep the existing ones, and identical attributes return the same
    // instance.
    if (arguments.isEmpty() && newAnnotations === type.attributes) return type
    if (arguments.isEmpty()) return type.replaceAttributesWith(newAnnotations)
    return when (type) {
        is ErrorType -> ErrorType(
            type.constructor,
            type.memberScope,
            type.kind,
            arguments,
            type.nullable,
            *type.formatArgs
        )

        else -> computeSimpleType(
            newAnnotations,
            type.constructor,
            arguments,
            type.isMarkedNullable, null
        )
    }
}

fun KotlinTypeRef.replaceAnnotationsOrArgs(
    arguments: List<TypeProjection>,
    annotations: Annotations = this.annotations
): KotlinTypeRef {
    // Nothing differs, so this is returned. Empty arguments count as keep.
    if ((arguments.isEmpty() || arguments === this.arguments) && annotations === this.annotations) return this
    val newAttr = toAttributes(
        annotations = if (annotations is AnnotationSet && annotations.isEmpty()) Annotations.EMPTY else annotations,
        prevAttributes = this.attributes
    )

    return when (val it = unwrap()) {
        is AnnotationInfo -> makeFlexible(
            replaceArguments(it.lowerBound, arguments, newAttr),
            replaceArguments(it.upperBound, arguments, newAttr)
        )

        is ClassDescriptor -> replaceArguments(it, arguments, newAttr)
    }
}

fun ClassDescriptor.replaceArgsOrKeep(
    arguments: List<TypeProjection> = this.arguments,
    annotations: ArrayMap = this.attributes
): ClassDescriptor {
    return replaceArguments(this, arguments, annotations)
}
