/*
 * Runs one of two behaviours chosen by variant: 0 reads the target list at the numeric argument
 * and returns null, and any other value adds the target name to the given function scope with
 * default qualifiers.
 */
package unnamed

class ActionInvoker(val target: Any?, val variant: Int) : Action1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (value as Number).toInt()
                (target as List<*>)[index]
                return null
            }
            else -> {
                val name = target as String
                val scope = value as SignatureDsl.ClassScope.FunctionScope
                scope.add(name, Qualifiers.defaultQualifier, Qualifiers.defaultQualifier)
                return Unit
            }
        }
    }
}
