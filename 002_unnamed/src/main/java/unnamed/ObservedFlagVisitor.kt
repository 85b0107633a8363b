/*
 * Walks a binary class's annotations and sets the shared flag when the repeatable-annotation
 * container meta-annotation appears. Nothing here ever resets the flag to false.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

class ObservedFlagVisitor(@JvmField val flag: Ref.BooleanRef) :
    KotlinJvmBinaryClass.AnnotationVisitor {
    override fun visitAnnotation(name: ClassId, info: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (name == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            flag.element = true
        }
        // Returning null skips the annotation's arguments.
        return null
    }

    override fun visitEnd() {}
}
