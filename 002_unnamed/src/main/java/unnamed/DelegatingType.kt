/*
 * A simple type that forwards to a wrapped SimpleType but reports its own TypeAttributes.
 * replaceDelegate builds a new instance around the new delegate with the same attributes, so the
 * attributes are kept when the delegate is swapped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class DelegatingType(
    descriptor: SimpleType,
    val wrappedType: TypeAttributes
) : DelegatingSimpleTypeImpl(descriptor) {
    override fun replaceDelegate(descriptor: SimpleType): DelegatingSimpleType = DelegatingType(descriptor, wrappedType)

    override fun getAttributes(): TypeAttributes = wrappedType
}
