/*
 * Resolves names from a serialized string table and qualified-name table. resolveNameParts follows
 * parent links from an index until it reaches -1, prepending each part so the lists run from
 * outermost to innermost. Package segments and class segments are kept apart, and a LOCAL entry
 * marks the result as local. getQualifiedClassName and isLocalClassName both reuse that walk.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

import java.util.LinkedList

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class ClassNameResolver(
        val strings: ProtoBuf.StringTable,
        val qualifiedNames: ProtoBuf.QualifiedNameTable
) : NameResolver {
    override fun isLocalClassName(index: Int) = resolveNameParts(index).third

    override fun getQualifiedClassName(index: Int): String {
        val (packageName, containingClasses) = resolveNameParts(index)
        val shortName = containingClasses.joinToString(".")

        return when {
            // When there are no package segments, the class path is returned without a leading
            // slash.
            packageName.isEmpty() -> shortName
            else -> packageName.joinToString("/") + "/" + shortName
        }
    }

    /**
     * Example: index 7 is CLASS Inner with parent 4, which is CLASS Outer with parent 2, which is
     * PACKAGE b with parent 1, which is PACKAGE a with parent -1. This gives packages [a, b],
     * classes [Outer, Inner] and the name a/b/Outer.Inner.
     */
    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        var localIndex = index

        val packageName = LinkedList<String>()
        val containingClasses = LinkedList<String>()

        var isLocal = false
        while (localIndex != -1) {
            val proto = qualifiedNames.getQualifiedName(localIndex)
            val className = strings.getString(proto.shortName)

            when (proto.kind) {
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS -> containingClasses.addFirst(className)
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE -> packageName.addFirst(className)
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    containingClasses.addFirst(className)
                    isLocal = true
                }
            }

            localIndex = proto.parentQualifiedName
        }

        return Triple(packageName, containingClasses, isLocal)
    }

    override fun getString(index: Int): String = strings.getString(index)
}
