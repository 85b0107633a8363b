/*
 * Builds JVM-style method signature strings from reflection descriptors. getJvmSignatureKey
 * qualifies a function's signature with its containing class's internal name and joins the two
 * with a dot. It prefers a name mapped through QualifierTables and otherwise derives one from the
 * class itself. buildMethodSignature writes the optional name, then the receiver and parameter
 * types in parentheses, then an optional return type. Constructors, and non-null Unit returns
 * outside property accessors, use V as the return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object JvmSignatures {
    @JvmStatic
    fun getJvmSignatureKey(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.a): String? {
        // Null is returned for descriptors the skip check rejects, for containers that are not a
        // ClassDescriptor2 or have a special name, and when a() is not a g.
        if (DescriptorUtils.shouldSkipSignature(descriptor)) return null
        val containing = descriptor.d_4()
        val classDescriptor = containing as? ClassDescriptor2
        if (classDescriptor == null || classDescriptor.name.isSpecial) return null
        val original = descriptor.a()
        val fn = original as? kotlin.reflect.jvm.internal.impl.descriptors.g ?: return null
        val signature = buildMethodSignature(fn, withName = true)
        // A mapped internal name, when found, takes priority over the name derived from the class.
        val internalName = QualifierTables.lookup(
            DescriptorUtilsKt.g(classDescriptor).a
        )
        val fqName = if (internalName != null) JvmNames.internalNameOf(internalName) else StaticHelpers.internalName(classDescriptor, Checks.DEFAULT_CONFIG)
        return ArgFunction.join('.', fqName, signature)
    }

    /**
     * Build a JVM signature string for a method descriptor.
     *
     * @param withReturnType whether to include return type in signature (default: true)
     * @param withName whether to include method name (default: true)
     * @return signature string like "(ParamType1)ReturnType" or "methodName(ParamType1)ReturnType"
     */
    @JvmStatic
    fun buildMethodSignature(function: kotlin.reflect.jvm.internal.impl.descriptors.e, withReturnType: Boolean = true, withName: Boolean = true): String{
        val sb = StringBuilder()
        // Include function name if requested
        if (withName) {
            // Constructors, of type c, take the name <init>.
            val name = when (function) {
                is kotlin.reflect.jvm.internal.impl.descriptors.c -> "<init>"  // Constructors use special name
                else -> function.name.asString()
            }
            sb.append(name)
        }
        sb.append("(")
        // Receiver first (if present)
        val receiver = function.J()
        if (receiver != null) {
            // The result of mapType is cast to JvmType and appended through its string form.
            sb.append(StaticHelpers.mapType(receiver.type, TypeMappingModes.STANDARD, JvmTypeFactory.INSTANCE) as JvmType)
        }
        // Parameters
        for (param in function.h()) {
            sb.append(StaticHelpers.mapType(param.type, TypeMappingModes.STANDARD, JvmTypeFactory.INSTANCE) as JvmType)
        }
        sb.append(")")
        // Return type (only if requested)
        if (withReturnType) {
            if (function is kotlin.reflect.jvm.internal.impl.descriptors.c) {
                sb.append("V")
            } else {
                val returnType = function.returnType
                // Unit becomes V only when it is non-nullable and the function is not a
                // PropertyAccessor. For example, a nullable Unit? return is mapped like any other
                // type.
                val returnTypeSignature = if (BuiltinTypeChecks.isType(returnType, StandardNames.FqNames.unit) && !TypeUtils.isNullableType(returnType) && function !is PropertyAccessor) {
                    "V"
                } else {
                    // returnType is asserted non-null, so a function without a return type throws
                    // NullPointerException here.
                    StaticHelpers.mapType(function.returnType!!, TypeMappingModes.STANDARD, JvmTypeFactory.INSTANCE) as JvmType
                }
                sb.append(returnTypeSignature)
            }
        }
        return sb.toString()
    }

}
