/*
 * Holds shared type references built once in the object's initializer.
 */
package unnamed

import java.io.Serializable
import java.util.Collections

object KotlinTypes {

    val ANY_TYPE: KTypeRef
    val ANY_NULLABLE_TYPE: KTypeRef
    val CLONEABLE_TYPE: KTypeRef
    val SERIALIZABLE_TYPE: KTypeRef
    val UNIT_TYPE: KTypeImpl

    init {
        val factory = Reflections.factory
        val anyClass = factory.classOf(Any::class.java)
        val arguments = Collections.EMPTY_LIST
        // All four factory-built types take no arguments, and only ANY_NULLABLE_TYPE is marked
        // nullable.
        ANY_TYPE = factory.typeOf(anyClass, arguments, false)
        ANY_NULLABLE_TYPE = factory.typeOf(factory.classOf(Any::class.java), arguments, true)
        CLONEABLE_TYPE = factory.typeOf(factory.classOf(Cloneable::class.java), arguments, false)
        SERIALIZABLE_TYPE = factory.typeOf(factory.classOf(Serializable::class.java), arguments, false)
        val noArguments = emptyList<Any?>()
        // UNIT_TYPE is built directly as a KTypeImpl with empty argument lists, no nullability and
        // TypeOrigin.DEFAULT, not through the factory.
        UNIT_TYPE = KTypeImpl(factory.classOf(Unit::class.java), noArguments, false, noArguments, null, false, false, false, null, TypeOrigin.DEFAULT)
    }
}
