/*
 * Approximates a type by first trying TypeApproximator, then rebuilding an intersection whose
 * special members need approximating, and finally taking the type's non-null form.
 */
package unnamed

fun approximateType(type: KotlinType2, flag: Boolean): KotlinType2 {
    return TypeApproximator.approximate(type, flag) ?: approximateIntersection(type) ?: type.makeNullableAsSpecified(false)
}

fun approximateIntersection(type: KotlinType2): ClassDescriptor? {
    // Non-intersection types give null, so approximateType falls through to its last step.
    val intersection = type.getConstructor() as? IntersectionTypeConstructor ?: return null

    val types = intersection.types
    var updated = false
    val approximated = types.map {
        if (JavaNames.isSpecial(it)) {
            updated = true
            approximateType(it.unwrap(), false)
        } else {
            it
        }
    }

    val constructor = if (updated) {
        val bound = intersection.bound?.let {
            if (JavaNames.isSpecial(it)) approximateType(it.unwrap(), false) else it
        }

        // The bound is approximated only when some member was; LinkedHashSet keeps the member
        // order and drops duplicates.
        IntersectionTypeConstructor(LinkedHashSet(approximated)).also {
            it.bound = bound
        }
    } else null

    return constructor?.toType()
}

fun combineFlexible(type: ClassDescriptor, other: ClassDescriptor): ClassDescriptor {
    if (Logger3.isError(type)) {
        return type
    } else {
        return ParameterizedFlexibleType(type, other)
    }
}
