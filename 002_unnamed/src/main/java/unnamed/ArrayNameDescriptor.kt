package unnamed

class ArrayNameDescriptor(sourced: SerialDescriptor) : WrappedSerialDescriptor(sourced) {
    /**
     * Appends "Array" to the wrapped name, e.g. "Foo" becomes "FooArray".
     */
    override val serialName = sourced.serialName + "Array"

}
