package unnamed

class StringValue(value: String) : ValueWrapper<String>(value) {
    /**
     * The type comes from the descriptor's built-ins, not from the value.
     */
    override fun toKotlinType(descriptor: ClassDescriptorNode): KotlinTypeRef {
        val builtIns: BuiltIns = descriptor.getBuiltIns()
        val stringType: KotlinTypeRef = builtIns.getStringType()
        return stringType
    }

    /**
     * Prints hi as "hi".
     */
    override fun toString(): String {
        return StringBuilder().append('"').append(value).append('"').toString()
    }
}
