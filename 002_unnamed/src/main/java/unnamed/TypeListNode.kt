package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * A node in a singly linked list of types.
 */
class TypeListNode(
    /**
     * Type stored in this node.
     */
    val type: KotlinType,

    /**
     * Next node in the linked list, or null for the last node.
     */
    val next: TypeListNode?
)
