/*
 * Holds one of two constructor shapes, told apart by kind. Kind 0 pairs a StateOwner with a
 * ContactBatch, and kind 1 pairs Jsr305Settings with a ReportLevelProvider and works out isIgnored
 * in advance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

class TypeEnhancementState {

    @JvmField
    val kind: Int

    @JvmField
    val jsr305: Any

    @JvmField
    val getReportLevelForAnnotation: Any

    @JvmField
    var isIgnored: Boolean = false

    constructor(jsr305: StateOwner, getReportLevelForAnnotation: ContactBatch) {
        this.kind = 0
        this.jsr305 = jsr305
        this.getReportLevelForAnnotation = getReportLevelForAnnotation
    }

    constructor(jsr305: Jsr305Settings, getReportLevelForAnnotation: ReportLevelProvider) {
        this.kind = 1
        this.jsr305 = jsr305
        this.getReportLevelForAnnotation = getReportLevelForAnnotation
        // True when JSR-305 handling is disabled or the DEFAULT annotation is reported at IGNORE
        // level; kind 0 leaves it false.
        this.isIgnored = jsr305.isDisabled ||
            getReportLevelForAnnotation.invoke(AnnotationNames.DEFAULT) == ReportLevel.IGNORE
    }

    /**
     * Works only on kind 0, since it casts to ContactBatch. It returns the enabled value of the
     * first entry whose key matches version under MetadataUtil.isSame, or false when no entry
     * matches.
     */
    fun isEnabledAt(version: Long): Boolean {
        val entries = (getReportLevelForAnnotation as ContactBatch).entries as List<*>
        val entry = entries.firstOrNull { MetadataUtil.isSame((it as ContactEntry).key, version) } as ContactEntry?
        return entry?.enabled ?: false
    }

    override fun toString(): String = when (kind) {
        1 -> "JavaTypeEnhancementState(jsr305=$jsr305, getReportLevelForAnnotation=$getReportLevelForAnnotation)"
        else -> super.toString()
    }

}
