/*
 * Supplies a kotlin-reflect ExternalOverridabilityCondition whose check returns only OVERRIDABLE
 * or UNKNOWN. A positive answer is possible only for a JavaMethodDescriptor without type
 * parameters whose parameter, return and receiver types carry no type arguments unless raw. In
 * that case the super descriptor goes through b() with a RawTypeSubstitution substitutor and is
 * compared against the sub descriptor with OverridingUtil, and OVERRIDABLE is returned only when
 * that comparison reports OVERRIDABLE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class ErasureOverrideCondition : ExternalOverridabilityCondition {
    override fun a(
        superDescriptor: a,
        subDescriptor: a,
        subClassDescriptor: ClassDeclaration?,
    ): ExternalOverridabilityCondition.Result {
        if (subDescriptor is JavaMethodDescriptor) {
            val method: FunctionDescriptorBase = subDescriptor
            if (method.typeParameters.isEmpty()) {
                val info = OverridingUtil.i(superDescriptor, subDescriptor)
                // A non-null b() on the result of OverridingUtil.i stops the check with UNKNOWN
                // before any type is inspected.
                if (info?.b() != null) {
                    return ExternalOverridabilityCondition.Result.UNKNOWN
                }

                // Parameter types, return type and receiver type of the Java method
                val valueParameters = method.valueParameters()
                val parameterTypes = IterableWrapper2(IterableSequence(valueParameters), ParameterTypeSelector.INSTANCE)
                val returnType = method.returnType
                // The two mapTyped calls join the parameter types, the return type and the
                // receiver list into one sequence; listOfNotNull makes that receiver list empty or
                // a single element.
                val withReturnType = SequenceBuilders.mapTyped(
                    ArrayUtils.asSequence(arrayOf<ElementSequence<*>>(parameterTypes, SingleSequence(returnType))),
                    Factory2(4),
                )
                val receiverTypes = CollectionHelpers.listOfNotNull(method.receiverParameter?.type)
                val allTypes = SequenceBuilders.mapTyped(
                    ArrayUtils.asSequence(arrayOf<ElementSequence<*>>(withReturnType, IterableSequence(receiverTypes))),
                    Factory2(4),
                )
                val iterator = TransformingSequence.ElementIterator(allTypes)
                while (iterator.hasNext()) {
                    val type = iterator.next() as KotlinTypeRef
                    // One argument-bearing type that is not raw, such as a List<String> parameter,
                    // is enough for UNKNOWN; types without arguments pass.
                    if (type.typeArguments().isNotEmpty() && type.unwrap() !is RawTypeRef) {
                        return ExternalOverridabilityCondition.Result.UNKNOWN
                    }
                }

                // A null from b() with the RawTypeSubstitution substitutor also gives UNKNOWN.
                var erased: a = superDescriptor.b(TypeSubstitutor.e(RawTypeSubstitution()))
                    ?: return ExternalOverridabilityCondition.Result.UNKNOWN
                // When erased is a g with type parameters, it is rebuilt through B0() with an
                // empty list passed to a, and that copy is the one compared.
                if (erased is g) {
                    val typeParameters = erased.typeParameters
                    if (typeParameters.isNotEmpty()) {
                        erased = erased.B0().a(emptyList()).build()
                    }
                }

                val result = OverridingUtil.e.n(erased, subDescriptor, false).b()
                return when (result) {
                    OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE ->
                        ExternalOverridabilityCondition.Result.OVERRIDABLE

                    else -> ExternalOverridabilityCondition.Result.UNKNOWN
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN
    }

    override fun b(): ExternalOverridabilityCondition.Contract =
        ExternalOverridabilityCondition.Contract.SUCCESS_ONLY
}
