package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

/**
 * A model member with a name (JavaMember's getName), a type and a delegation flag.
 */
interface FieldDescriptor : JavaMember {

    fun isDelegated(): Boolean

    val type: JavaType
}
