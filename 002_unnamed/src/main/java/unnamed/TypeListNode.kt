package unnamed

/**
 * A node in a singly linked list of types.
 */
class TypeListNode(
    /**
     * Type stored in this node.
     */
    val type: KotlinTypeRef,

    /**
     * Next node in the linked list, or null for the last node.
     */
    val next: TypeListNode?
)
