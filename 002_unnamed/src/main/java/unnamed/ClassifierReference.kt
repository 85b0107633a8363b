/*
 * Pairs a fully qualified name with the name resolver, type table and source element used to read
 * it. One form wraps an FqName that is already known. The other derives the name from a class
 * proto, exposes the proto's kind and inner flag, and links to an enclosing reference. toString
 * prints the concrete subclass name followed by the name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

abstract class ClassifierReference(
  val nameResolver: NameResolver,
  val contextTable: TypeTable,
  val sourceElement: SourceElement
) {
  abstract val descriptor: FqName

  final override fun toString() = "${javaClass.simpleName}: $descriptor"

  class DescriptorReference(
    override val descriptor: FqName,
    nameResolver: NameResolver,
    contextTable: TypeTable,
    sourceElement: SourceElement
  ) : ClassifierReference(nameResolver, contextTable, sourceElement)

  class ProtoClassReference(
    val classProto: ProtoBuf.Class,
    nameResolver: NameResolver,
    contextTable: TypeTable,
    sourceElement: SourceElement,
    val outerReference: ProtoClassReference?
  ) : ClassifierReference(nameResolver, contextTable, sourceElement) {
    val classId = NameResolverUtilKt.getClassId(nameResolver, classProto.fqName)
    /**
     * The name is recomputed from classId on every read.
     */
    override val descriptor: FqName get() = classId.asSingleFqName()
    /**
     * When the flags decode to no kind, the kind falls back to CLASS.
     */
    val kind: ProtoBuf.Class.Kind = Flags.CLASS_KIND.get(classProto.flags) ?: ProtoBuf.Class.Kind.CLASS
    val isInner = Flags.IS_INNER.get(classProto.flags)
  }
}
