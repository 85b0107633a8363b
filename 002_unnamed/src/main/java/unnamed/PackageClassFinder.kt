/*
 * Finds classes through the given ClassLoader by turning a class id into a binary name. A class
 * that cannot be found yields null rather than an exception. Package checks do nothing, and
 * package parts are plain PackageReference wrappers.
 */
package unnamed

import java.lang.ClassNotFoundException
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a

class PackageClassFinder(val classLoader: ClassLoader) : ClassFinder {
    override fun checkPackage(fqName: NodePath) {
    }

    override fun createPackagePart(classId: NodePath): PackageReference {
        return PackageReference(classId)
    }

    override fun findClass(request: ClassFinder.Request): a? {
        val classId = request.classId
        val packageFqName = classId.packageName

        // Nested classes are addressed with '$' in the binary name
        val relativeName = classId.relativeClassName.node.path.replace('.', '$')

        // For example, package p.q with relative name Outer.Inner loads p.q.Outer$Inner, and in
        // the root package the name is just Outer$Inner.
        val fqName = if (packageFqName.node.isRoot()) {
            relativeName
        } else {
            "${packageFqName.node.path}.$relativeName"
        }

        val javaClass = try {
            // Passing false keeps the class's static initializers from running during lookup.
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }

        return a(javaClass)
    }
}
