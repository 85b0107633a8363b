/*
 * Resolves an annotation path to a wrapper around a matching Java annotation found on an owner.
 * mapAnnotation looks up deprecated directly and sends other paths through annotationMap, then
 * passes any annotation it finds to mapJavaAnnotation, which picks the wrapper class by the
 * annotation's type descriptor.
 */
package unnamed

@JvmField
val messageName = SimpleName.identifier("message")
@JvmField
val allowedTargetsName = SimpleName.identifier("allowedTargets")
@JvmField
val valueName = SimpleName.identifier("value")

/**
 * Keys are the paths callers pass in; values are the Java annotation paths searched for on the
 * owner.
 */
@JvmField
val annotationMap: Map<NodePath, NodePath> = mapOf(
    StandardNames.FqNames.target to JvmAnnotationNames.javaTarget,
    StandardNames.FqNames.retention to JvmAnnotationNames.javaRetention,
    StandardNames.FqNames.repeatable to JvmAnnotationNames.javaRepeatable
)

fun mapAnnotation(path: NodePath, owner: AnnotationOwner, context: ModuleContext): Switchable? {
    return if (path == StandardNames.FqNames.deprecated) {
        val to = JvmAnnotationNames.javaDeprecated
        val annotation = owner.findAnnotation(to)
        if (annotation != null) DeprecatedAnnotation(annotation, context) else null
    } else null
        ?: annotationMap[path]?.let {
            val found = owner.findAnnotation(it)
            if (found != null) mapJavaAnnotation(found, context, false) else null
        }
}

fun mapJavaAnnotation(annotation: ProfileSource, context: ModuleContext, useDefault: Boolean): Switchable? {
    val classId = annotation.getTypeDescriptor()
    return when(classId) {
        (JvmAnnotationNames.javaTarget.let { ClassIdentifier(it.getParent(), it.SelectExpression.shortName()) }) -> {
            TargetAnnotation(annotation, context)
        }
        (JvmAnnotationNames.javaRetention.let { ClassIdentifier(it.getParent(), it.SelectExpression.shortName()) }) -> {
            LazyAnnotationDescriptor(annotation, context)
        }
        (JvmAnnotationNames.javaRepeatable.let { ClassIdentifier(it.getParent(), it.SelectExpression.shortName()) }) -> {
            RepeatableAnnotation(context, annotation, StandardNames.FqNames.repeatable)
        }
        (JvmAnnotationNames.javaDeprecated.let { ClassIdentifier(it.getParent(), it.SelectExpression.shortName()) }) -> {
            // Deprecated yields null here, since mapAnnotation builds DeprecatedAnnotation itself.
            null
        }
        else -> {
            JavaAnnotation(annotation, context, useDefault)
        }
    }
}
