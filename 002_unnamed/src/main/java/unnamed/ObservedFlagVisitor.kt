package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.g

class ObservedFlagVisitor(@JvmField val flag: Ref.BooleanRef) :
    g.c {
    /**
     * Sets the flag on the marker annotation; returning null skips its arguments.
     */
    override fun b(name: AnnotationClassId, info: SourceInfo): g.a? {
        if (name == AnnotationIds.MARKER) {
            flag.element = true
        }
        return null
    }

    override fun a() {}
}
