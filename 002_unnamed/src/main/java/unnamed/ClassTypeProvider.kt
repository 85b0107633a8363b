/*
 * Every instance reports the same companion TypeKey and carries an optional binding that starts as
 * null.
 */
package unnamed

class ClassTypeProvider : TypeProvider {
    var binding: TypeBinding? = null

    override val type: TypeKey
        get() = TYPE

    companion object {
        val TYPE = TypeKey(ClassTypeProvider::class)
    }
}
