package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * Answers every lookup with error placeholders instead of failing; its name sets and descriptor
 * list are always empty.
 */
open class ErrorScope(kind: ErrorScopeKind, vararg formatParams: String) : MemberScope {
    val debugMessage: String

    init {
        // kind.debugMessage is a format string filled from formatParams; too few params throws
        // here, at construction.
        debugMessage = String.format(kind.debugMessage, *formatParams)
    }

    override fun getContributedFunctions(name: Name, location: NoLookupLocation): Collection<*> {
        return createErrorFunctions(name, location)
    }

    override fun getFunctionNames(): Set<Name> {
        return emptySet()
    }

    /**
     * Any variable name yields the shared error properties.
     */
    override fun getContributedVariables(name: Name, location: NoLookupLocation): Collection<*> {
        return createErrorClasses(name, location)
    }

    override fun getVariableNames(): Set<Name> {
        return emptySet()
    }

    override fun getContributedClassifier(name: Name, location: NoLookupLocation): ClassifierDescriptor? {
        // Any name yields a new error class whose special name embeds the requested name.
        return ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.debugText, name)))
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: Function1<Name, Boolean>): Collection<DeclarationDescriptor> {
        // Enumeration stays empty even though single-name lookups always return something.
        return emptyList()
    }

    override fun getClassifierNames(): Set<Name>? {
        return emptySet()
    }

    /**
     * Builds a new stub on every call, so results are not identity-equal across lookups.
     */
    open fun createErrorFunctions(name: Name, location: NoLookupLocation): Set<kotlin.reflect.jvm.internal.impl.descriptors.g> {
        val function: FunctionDescriptorImpl = StubFunctionDescriptor(
            ErrorTypes.errorClass, null, Annotations.Companion.EMPTY, Name.special(ErrorEntity.ERROR_FUNCTION.debugText), CallableMemberDescriptor.Kind.DECLARATION,
            SimpleSource.NO_SOURCE
        )
        val typeParameters = emptyList<Nothing>()

        // The return type is an error type, so callers see an unresolved result.
        function.initialize(
            null, null, typeParameters, typeParameters, typeParameters,
            ErrorTypes.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION),
            Modality.OPEN, Visibilities.DEFAULT
        )
        return setOf(function)
    }

    open fun createErrorClasses(name: Name, location: NoLookupLocation): Set<VariableDescriptor> {

        return ErrorTypes.errorProperties

    }

    override fun toString(): String {
        return "ErrorScope{$debugMessage}"
    }
}
