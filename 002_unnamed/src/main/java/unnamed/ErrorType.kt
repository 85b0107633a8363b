/*
 * Simple type that represents an error case, identified by an ErrorTypeKind whose debug message is
 * formatted with formatArgs when the type is built. It keeps the constructor, member scope and
 * arguments it is given, and reports default attributes with no annotations. Attribute replacement
 * and refinement return the same instance, while a nullability change builds a new one.
 */
package unnamed

import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class ErrorType(typeConstructor: TypeConstructor, memberScope: MemberScope, kind: ErrorTypeKind, arguments: List<TypeProjection>, isNullable: Boolean, vararg formatArgs: String) : SimpleType() {
    private val typeConstructor: TypeConstructor
    private val memberScope: MemberScope
    val kind: ErrorTypeKind
    val formatArgs: Array<out String>
    val isNullable: Boolean
    val message: String
    override fun getConstructor(): TypeConstructor = typeConstructor
    override fun getMemberScope(): MemberScope = memberScope
    override fun getArguments(): List<TypeProjection> = argumentList
    private val argumentList: List<TypeProjection>
    /**
     * A new empty attributes object is built on each call rather than stored.
     */
    override fun getAttributes(): TypeAttributes = TypeAttributesKt.toDefaultAttributes(AnnotationsImpl(emptyList()))
    override fun isMarkedNullable(): Boolean {
        return isNullable
    }

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        // Every field except nullability carries over, and formatArgs is spread again, so the
        // message is rebuilt the same way.
        return ErrorType(typeConstructor, memberScope, kind, argumentList, newNullability, *formatArgs)
    }

    fun replaceAttributesWith(newAttributes: TypeAttributes): SimpleType {
        return this
    }

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        return this
    }

    fun refineType(kotlinTypeChecker: KotlinTypeRefiner): KotlinType {
        return this
    }

    override fun refine(kotlinTypeChecker: KotlinTypeRefiner): ErrorType {
        return this
    }

    init {
        this.typeConstructor = typeConstructor
        this.memberScope = memberScope
        this.kind = kind
        argumentList = arguments
        this.isNullable = isNullable
        this.formatArgs = formatArgs
        // The message is computed once here; a format string that needs more arguments than
        // formatArgs supplies makes String.format throw during construction.
        message = String.format(kind.debugMessage, *Arrays.copyOf(formatArgs, formatArgs.size))
    }
}
