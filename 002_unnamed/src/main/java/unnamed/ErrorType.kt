package unnamed

import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.types.checker.c
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * An error type keeps its constructor, scope, kind and arguments, and renders its message from the
 * kind's debug template.
 */
class ErrorType(typeConstructor: FunctionSignature, memberScope: MemberScope, kind: ErrorTypeKind, arguments: List<TypeProjection>, isNullable: Boolean, vararg formatArgs: String) : ClassDescriptor() {
    override val typeConstructor: FunctionSignature
    override val memberScope: MemberScope
    val kind: ErrorTypeKind
    val formatArgs: Array<out String>
    val isNullable: Boolean
    val message: String
    override val arguments: List<TypeProjection>
        get() = argumentList
    private val argumentList: List<TypeProjection>
    override val attributes: ArrayMap
        get() = ArrayMap.empty
    override fun isMarkedNullable(): Boolean {
        return isNullable
    }

    /**
     * Only nullability differs in the copy; the other fields, including the format arguments, are
     * passed through.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): ClassDescriptor {
        return ErrorType(typeConstructor, memberScope, kind, argumentList, newNullability, *formatArgs)
    }

    /**
     * Attributes are always empty, so replacing them returns this instance unchanged.
     */
    override fun replaceAttributesWith(newAttributes: ArrayMap): ClassDescriptor {
        return this
    }

    override fun replaceAttributes(newAttributes: ArrayMap): KotlinType2 {
        return this
    }

    override fun refineType(kotlinTypeChecker: c): KotlinType2 {
        return this
    }

    override fun refine(kotlinTypeChecker: c): KotlinTypeRef {
        return this
    }

    init {
        this.typeConstructor = typeConstructor
        this.memberScope = memberScope
        this.kind = kind
        argumentList = arguments
        this.isNullable = isNullable
        this.formatArgs = formatArgs
        // The message is formatted once, at construction. A template with more placeholders than
        // formatArgs throws here.
        message = String.format(kind.debugMessage, *Arrays.copyOf(formatArgs, formatArgs.size))
    }
}
