/*
 * Acts as an implicit context receiver tied to a class descriptor. It passes the receiver type to
 * AbstractReceiverValue, reports typeName as its custom label, and prints the type alongside the
 * descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(
    val ctx: ClassDescriptor,
    receiverType: KotlinType,
    private val typeName: Name
): AbstractReceiverValue(receiverType, null), ImplicitContextReceiver {
    override fun getCustomLabelName(): Name = typeName

    override fun toString() = "$type: Ctx { $ctx }"
}
