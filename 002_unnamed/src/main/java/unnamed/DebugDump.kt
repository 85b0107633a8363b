/*
 * Builds a multi-line report of a FunctionSignature: its string form, hash code and class name. It
 * then adds two lines for each descriptor in a chain that starts at body: one with the text the
 * renderer call gives, and one with the descriptor's class name.
 */
package unnamed

object DebugDump {


    @JvmStatic
    fun describeType(type: FunctionSignature): String {

        val stringBuilder = StringBuilder()

        stringBuilder.append("type: $type")

        stringBuilder.appendLine()

        stringBuilder.append("hashCode: ${type.hashCode()}")

        stringBuilder.appendLine()

        stringBuilder.append("javaClass: ${type.javaClass.canonicalName}")

        stringBuilder.appendLine()

        var declarationDescriptor: DeclarationDescriptor? = type.body

        while (declarationDescriptor != null) {

            stringBuilder.append("fqName: ${kotlin.reflect.jvm.internal.impl.renderer.b.a_4.y(declarationDescriptor)}")

            stringBuilder.appendLine()

            stringBuilder.append("javaClass: ${declarationDescriptor.javaClass.canonicalName}")

            stringBuilder.appendLine()

            // The loop has no exit other than copy returning null, so the chain must end in null.
            declarationDescriptor = declarationDescriptor.copy()

        }

        return stringBuilder.toString()

    }

}
