/*
 * Member scope that lists no names yet answers every lookup with error placeholders. Function
 * lookups build a new error function each time, and variable lookups return the error property
 * group from ErrorUtils. Classifier lookups build an ErrorClassDescriptor whose name comes from
 * the queried name. The debug message is fixed at construction from the kind's format and the
 * given parameters, and appears in toString.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

open class ErrorScope(kind: ErrorScopeKind, vararg formatParams: String) : MemberScope {
    val debugMessage: String

    init {
        // String.format throws when the kind's pattern needs more parameters than were passed, and
        // ignores any extra ones.
        debugMessage = String.format(kind.debugMessage, *formatParams)
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        // A new single-element set is built on each call, and the creator here does not use the
        // name or the location.
        return createErrorFunctions(name, location)
    }

    override fun getFunctionNames(): Set<Name> {
        // Name sets are empty even though lookups by name succeed, so enumeration finds nothing
        // while direct queries return error entries.
        return emptySet()
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        // Returns the error property group whatever name is asked for.
        return createErrorClasses(name, location)
    }

    override fun getVariableNames(): Set<Name> {
        return emptySet()
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        // Each call builds a new error class whose special name is the ERROR_CLASS text formatted
        // with the queried name.
        return ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.debugText, name)))
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: Function1<Name, Boolean>): Collection<DeclarationDescriptor> {
        // Yields nothing regardless of the kind and name filters.
        return emptyList()
    }

    override fun getClassifierNames(): Set<Name>? {
        // Returns an empty set rather than null, even though the declared type is nullable.
        return emptySet()
    }

    open fun createErrorFunctions(name: Name, location: LookupLocation): Set<SimpleFunctionDescriptor> {
        // The function is owned by the error class, carries no annotations, is named with the
        // ERROR_FUNCTION special text, and has no source.
        val function: SimpleFunctionDescriptorImpl = SimpleFunctionDescriptorImpl.create(
            ErrorUtils.INSTANCE.getErrorClass(), AnnotationsImpl(emptyList()), Name.special(ErrorEntity.ERROR_FUNCTION.debugText), CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        // One empty list is passed for all three list arguments below, with both receivers null.
        val typeParameters = emptyList<Nothing>()

        // The return type is the error type for function returns, and the modality is open.
        function.initialize(
            null, null, typeParameters, typeParameters, typeParameters,
            ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION),
            Modality.OPEN, DescriptorVisibilities.DEFAULT_VISIBILITY
        )
        return setOf(function)
    }

    open fun createErrorClasses(name: Name, location: LookupLocation): Set<PropertyDescriptor> {

        // The property group comes from ErrorUtils and is not built here.
        return ErrorUtils.INSTANCE.getErrorPropertyGroup()

    }

    override fun recordLookup(name: Name, location: LookupLocation) {
        // Recording a lookup performs a function lookup and discards its result.
        getContributedFunctions(name, location)
    }

    override fun toString(): String {
        return "ErrorScope{$debugMessage}"
    }
}
