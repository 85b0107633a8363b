package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

abstract class ClassifierReference(
  val nameResolver: NameIndex,
  val contextTable: TypeTableList,
  val sourceElement: SourceInfo
) {
  abstract val descriptor: NodePath

  /**
   * Final, so every subclass prints as "SimpleName: descriptor".
   */
  final override fun toString() = "${javaClass.simpleName}: $descriptor"

  class DescriptorReference(
    override val descriptor: NodePath,
    nameResolver: NameIndex,
    contextTable: TypeTableList,
    sourceElement: SourceInfo
  ) : ClassifierReference(nameResolver, contextTable, sourceElement)

  class ProtoClassReference(
    val classProto: ProtoBuf.Class,
    nameResolver: NameIndex,
    contextTable: TypeTableList,
    sourceElement: SourceInfo,
    val outerReference: ProtoClassReference?
  ) : ClassifierReference(nameResolver, contextTable, sourceElement) {
    /**
     * classId is resolved once, at construction. descriptor derives a path from it on each read.
     */
    val classId = ClassIdLookup.resolve(nameResolver, classProto.fqName)
    override val descriptor: NodePath get() = classId.asPath()
    /**
     * Falls back to CLASS when the flag lookup yields null.
     */
    val kind: ProtoBuf.Class.Kind = ProtoFlags.CLASS_KIND.get(classProto.flags) ?: ProtoBuf.Class.Kind.CLASS
    /**
     * Read from the same flags value as kind.
     */
    val isInner = ProtoFlags.IS_INNER.get(classProto.flags)
  }
}
