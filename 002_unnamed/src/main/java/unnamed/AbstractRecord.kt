/*
 * Abstract base type that extends SimpleType without adding members.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.SimpleType

abstract class AbstractRecord: SimpleType()
