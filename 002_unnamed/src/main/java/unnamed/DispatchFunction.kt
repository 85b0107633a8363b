/*
 * A single unary function class in which the selector, fixed at construction, picks one of five
 * behaviours in invoke. The companion holds one shared instance for each selector from 0 to 4.
 * Each branch casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class DispatchFunction(@JvmField val selector: Int) : UnaryFunction {
    companion object {
        @JvmField val PADDING_INSTANCE = DispatchFunction(0)
        @JvmField val DESCRIPTOR_INSTANCE = DispatchFunction(1)
        @JvmField val ZERO_INSTANCE = DispatchFunction(2)
        @JvmField val NULL_INSTANCE = DispatchFunction(3)
        @JvmField val TYPE_ARGS_INSTANCE = DispatchFunction(4)
    }

    override fun invoke(it: Any?): Any? = when (selector) {
        // Selector 0 pads the modifier, passing 24f in the second position.
        0 -> PaddingModifiers.padding(it as Modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13)
        1 -> {
            val descriptor = it as DeclarationDescriptorNonRoot
            val descriptorUtilsValue = DescriptorUtilsKt.a_4
            descriptor.indirectDescriptor()
        }
        2 -> {
            it as ScopeArgument
            0
        }
        // Selector 3 requires a Number and returns null.
        3 -> {
            (it as Number).toInt()
            null
        }
        else -> {
            // Any selector other than 0 to 3 treats the argument as a ParameterizedType and
            // returns its actual type arguments as a list.
            val type = it as ParameterizedType
            val typeList = ReflectTypeSupport.types
            val actualTypeArguments: Array<Type> = type.actualTypeArguments
            ArrayHelpers.asList(actualTypeArguments)
        }
    }
}
