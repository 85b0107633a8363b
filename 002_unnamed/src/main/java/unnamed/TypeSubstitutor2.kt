/*
 * Class descriptor base that asks subclasses for two member scopes: one under a type substitution
 * and a refiner, and one under a refiner alone.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

abstract class TypeSubstitutor2 : ClassDescriptor {

    abstract fun substitutedScope(substitution: TypeSubstitution, refiner: KotlinTypeRefiner): MemberScope

    abstract fun refinedScope(refiner: KotlinTypeRefiner): MemberScope
}
