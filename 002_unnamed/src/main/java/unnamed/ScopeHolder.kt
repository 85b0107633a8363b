/*
 * FunctionSignature that also exposes a type parameter descriptor as its scope.
 */
package unnamed

interface ScopeHolder : FunctionSignature {
    val scope: kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
}
