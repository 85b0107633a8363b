package unnamed

class ClassContext(
    val ctx: ClassDescriptor2,
    receiverType: KotlinTypeRef,
    override val typeName: ContactFilter
): ContactsContext(receiverType, null), LabeledReceiver {
    /**
     * Output has the form "<type>: Ctx { <ctx> }".
     */
    override fun toString() = "$type: Ctx { $ctx }"
}
