/*
 * A read-only model of a Java class that exposes its modifier flags, type parameters, members,
 * constructors, enclosing and nested classes, and annotations. It declares no behaviour of its own
 * and combines three parent interfaces.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a

/**
 * Описание java кода.
 */
interface JavaClassModel: CombinedDescriptor, DeclarationWithVisibility,
    JavaModifierOwner {
    val isFinal2: Boolean

    val typeParameters: Collection<TypeParameterModel>
    val memberNames: Collection<ContactFilter>
    val methods: Collection<Typed2>
    val fields: Collection<FieldModel>
    val constructors: Collection<FileSource>
    val isInner: Boolean
    val isStatic: Boolean
    val isAbstract2: Boolean
    val isEnum: Boolean
    val outerClass: NodePath?
    val nestedClasses: ArrayList<*>

    val annotations: a
}
