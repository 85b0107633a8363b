package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c

abstract class TypeSubstitutor2 : DescriptorModel {

    /**
     * Returns the member scope for a substitution, refined with the given refiner.
     */
    abstract fun substitutedScope(substitution: Substitution, refiner: c): MemberScope

    abstract fun refinedScope(refiner: c): MemberScope
}
