/*
 * Builds and takes apart function types whose type arguments are laid out as context receivers, an
 * optional receiver, value parameters and then the return type. createFunctionType assembles that
 * list, picks the class by arity, and marks the receiver and context receivers with annotations.
 * The getters read those annotations back to find offsets: the context count gives the number of
 * leading arguments, and the extension annotation marks one receiver slot. getFunctionKind and the
 * two predicates classify built-in classes by package and short name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.e
import kotlin.reflect.jvm.internal.impl.builtins.functions.f

/** Number of leading context receiver type arguments; 0 when the type has no such annotation. */
fun getParameterCountFromFunctionObject(type: KotlinTypeRef): Int {
    val annotation = type.annotations.findAnnotation(StandardNameTable.AnnotationNames.contextFunctionTypeParams)
        ?: return 0
    val count = kotlin.collections.b.e0(StandardNameTable.countArgument, annotation.valueArguments()) as ConstValue
    // A constant of any other kind fails the cast with ClassCastException.
    return ((count as IntPrimitiveTypeProvider).value as Number).toInt()
}

/**
 * Example: one context receiver, a receiver and two parameters give arguments [context, receiver,
 * p1, p2, return] and arity 4, so the class is Function4, or the suspend class of arity 4.
 */
fun createFunctionType(
    builtIns: BuiltIns,
    annotations: AnnotationSet,
    receiverType: KotlinTypeRef?,
    contextReceiverTypes: List<KotlinTypeRef>,
    parameterTypes: ArrayList<KotlinTypeRef>,
    returnType: KotlinTypeRef,
    suspendFunction: Boolean
): ClassDescriptor {
    // type arguments: context receivers, receiver, parameters, return type
    val arguments = ArrayList<ProjectedType>(
        contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
    )
    arguments.addAll(contextReceiverTypes.map { ProjectedType(it) })
    receiverType?.let { arguments.add(ProjectedType(it)) }
    parameterTypes.forEachIndexed { _, typeName ->
        arguments.add(ProjectedType(typeName))
    }
    arguments.add(ProjectedType(returnType))

    // The arity counts every argument except the return type.
    val argumentsSize = contextReceiverTypes.size + parameterTypes.size + if (receiverType != null) 1 else 0

    val className = if (suspendFunction) builtIns.suspendFunctionClass(argumentsSize)
        else builtIns.builtInClass("Function$argumentsSize")

    var functionAnnotations = annotations
    val emptyAnnotations = AnnotationSet.EMPTY
    // Each marker annotation is added only when it is absent, so an annotation set that already
    // has it is left unchanged.
    if (receiverType != null) {
        val extensionAnnotation = StandardNameTable.AnnotationNames.extensionFunctionType
        if (!functionAnnotations.hasAnnotation(extensionAnnotation)) {
            val entries = kotlin.collections.a.H0(
                BuiltInAnnotation(builtIns, extensionAnnotation, kotlin.collections.b.d0()),
                functionAnnotations
            )
            functionAnnotations = if (entries.isEmpty()) emptyAnnotations else AnnotationList(entries)
        }
    }

    if (contextReceiverTypes.isNotEmpty()) {
        // This count is what getParameterCountFromFunctionObject later reads back.
        val contextCount = contextReceiverTypes.size
        val contextAnnotation = StandardNameTable.AnnotationNames.contextFunctionTypeParams
        if (!functionAnnotations.hasAnnotation(contextAnnotation)) {
            val entries = kotlin.collections.a.H0(
                BuiltInAnnotation(
                    builtIns,
                    contextAnnotation,
                    MapUtils.mapOf(StandardNameTable.countArgument to IntPrimitiveTypeProvider(contextCount))
                ),
                functionAnnotations
            )
            functionAnnotations = if (entries.isNotEmpty()) AnnotationList(entries) else emptyAnnotations
        }
    }

    return TypeFactory.simpleType(TypeAttributeFactory.fromAnnotations(functionAnnotations), className, arguments)
}

/** The name given by the single string argument of the parameter name annotation, if valid. */
fun getExtensionName(type: KotlinTypeRef): ContactFilter? {
    val annotation = type.annotations.findAnnotation(StandardNameTable.AnnotationNames.parameterName)
        ?: return null
    val extensionAnnotation = kotlin.collections.a.N0(annotation.valueArguments().values) as? StringValue
        ?: return null
    val extensionStringName = extensionAnnotation.value as String? ?: return null
    // An invalid name yields null rather than an exception.
    return if (ContactFilter.isValid(extensionStringName)) ContactFilter.fromString(extensionStringName) else null
}

fun getParameterTypesFromFunctionType(type: KotlinTypeRef): List<KotlinTypeRef> {
    type.isFunctionOrKFunctionType()
    // The leading n type arguments are the context receivers; with no annotation n is 0 and the
    // list is empty.
    val n = getParameterCountFromFunctionObject(type)
    if (n == 0) {
        return emptyList()
    }
    return type.typeArguments().subList(0, n).map { it.type }
}

/** Looks up the function kind of a top-level, non-local class. */
fun getFunctionKind(classId: ClassIdentifier): e? {
    if (classId.isTopLevel() && !classId.isLocal()) {
        val kinds = f.c
        val packageName = classId.packageName().toQualifiedName()
        val className = classId.shortName().asString()
        return kinds.a(packageName, className)?.a
    }
    return null
}

fun getReceiverTypeFromFunctionType(type: KotlinTypeRef): KotlinTypeRef? {
    type.isFunctionOrKFunctionType()

    return if (type.annotations.findAnnotation(StandardNameTable.AnnotationNames.extensionFunctionType) != null) {
        // The receiver comes right after the context receivers, so its index equals their count:
        // with two context receivers it is argument 2.
        val typeProjection = type.typeArguments()[getParameterCountFromFunctionObject(type)]

        typeProjection.type
    } else {
        null
    }
}

fun getValueParameterTypesFromFunctionType(type: KotlinTypeRef): List<TypeProjection> {
    type.isFunctionOrKFunctionType()
    val typeArguments = type.typeArguments()

    val argumentCount = getParameterCountFromFunctionObject(type)
    // the receiver argument, if present, follows the context receivers
    val receiverCount = if (type.isFunctionOrKFunctionType() &&
        type.annotations.findAnnotation(StandardNameTable.AnnotationNames.extensionFunctionType) != null) 1 else 0

    // Skips the context receivers and the receiver and drops the last argument, the return type.
    // Example: [ctx, recv, p1, p2, ret] has size 5, so the sublist runs from 2 until 4, giving p1
    // and p2.
    return typeArguments.subList(receiverCount + argumentCount, typeArguments.size - 1)
}

fun KotlinTypeRef.isFunctionOrKFunctionType(): Boolean {
    val classifier = typeConstructor().classifier() ?: return false
    // Only built-in class classifiers get a kind; anything else compares as null and gives false.
    val kind = if (classifier is ClassSymbol && BuiltIns.isBuiltIn(classifier)) {
        getFunctionKind(DescriptorLookup.classIdentifierOf(classifier))
    } else {
        null
    }

    return kind == e.a.d || kind == e.d.d
}

fun KotlinTypeRef.isFunctionType(): Boolean {
    val classifier = typeConstructor().classifier()
    var kind: e? = null
    if (classifier != null && classifier is ClassSymbol && BuiltIns.isBuiltIn(classifier)) {
        kind = getFunctionKind(DescriptorLookup.classIdentifierOf(classifier))
    }

    // Accepts only one of the two kinds that isFunctionOrKFunctionType accepts.
    return kind == e.d.d
}
