/*
 * Provides package member lookup that only ever yields classes: the function and property queries
 * return empty results. Class names and class descriptors come either from a lazily computed
 * predefined name set or from the descriptors that jPackage supplies. resolveClass rejects empty
 * and special names, and also unlisted names when no Java class is given, before going to
 * classCache, which is keyed by CacheKey. The enumerating overrides check the kind filter first
 * and return nothing when classifiers are not requested.
 */
package unnamed

import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.c
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class LazyPackageMemberScope(
    moduleContext: ResolverContext,
    val jPackage: ScopeProvider,
    val ownerDescriptor: LazyPackageFragment
) : c(moduleContext, null) {

    /**
     * A null value means there is no predefined name list, and h and resolveClass then fall back
     * to jPackage or to the cache.
     */
    val classNames: LazyValue<Set<String>> = moduleContext.components.storageManager.createNullableLazyValue(IndexedFunction0(3, moduleContext, this))

    val classCache: CachingFunction<CacheKey, ClassDescriptor2?> =
        moduleContext.components.storageManager.createNullableMemoizedFunction(IndexedFunction1(1, this, moduleContext))

    // Keys are equal when their names are equal; the Java class is not compared.
    class CacheKey(val name: ContactFilter, val javaClass: JavaClassModel?) {
        override fun equals(other: Any?): Boolean {
            return if (other is CacheKey) {
                name == other.name
            } else {
                false
            }
        }

        // Hashing on the name alone keeps hashCode consistent with equals, so keys that differ
        // only in javaClass map to the same entry.
        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    override fun k(): MemberIndex {
        return MemberIndex.Empty.INSTANCE
    }

    override fun i(
        kindFilter: KindFilter,
        nameFilter: NamePredicate?
    ): Set<ContactFilter> {
        return emptySet()
    }

    override fun m(
        result: LinkedHashSet<ContactFilter>?,
        name: ContactFilter
    ) {
    }

    override fun h(
        kindFilter: KindFilter,
        nameFilter: ActionCallback<ContactFilter, Boolean>?
    ): Set<ContactFilter> {
        if (!kindFilter.accepts(KindFilter.CLASSIFIERS_MASK)) {
            return emptySet()
        }

        // When a predefined name set exists, it is returned whole after conversion with
        // ContactFilter.fromString, and nameFilter is ignored.
        val predefintedNames = classNames()
        if (predefintedNames != null) {
            return predefintedNames.mapTo(HashSet(), { ContactFilter.fromString(it) })
        }

        // A null nameFilter accepts every name.
        val filter = nameFilter ?: TypeSelector.alwaysTrue

        val javaClasses = jPackage.getSubstitutedDescriptors(filter)

        // The LinkedHashSet keeps jPackage's order and drops duplicate names.
        return javaClasses
            .mapNotNullTo(LinkedHashSet(), { javaClass ->
                // The origin kind is a constant, so the class name is always taken.
                val reflectKotlinClass = LightClassOriginKind.SOURCE
                val name: ContactFilter? =
                    if (reflectKotlinClass == null) null else javaClass.name
                return@mapNotNullTo name
            })
    }

    override fun o(kindFilter: KindFilter): Set<ContactFilter> {
        return emptySet()
    }

    override fun b(
        name: ContactFilter,
        location: NoLookupLocation
    ): Collection<PropertyDescriptorExt> {
        return emptyList()
    }

    override fun e(
        name: ContactFilter,
        location: NoLookupLocation
    ): BodyNode? {
        return resolveClass(name, null)
    }

    override fun q(): NamedVisitable {
        return ownerDescriptor
    }

    override fun f(
        kindFilter: KindFilter,
        nameFilter: ActionCallback<ContactFilter, Boolean>?
    ): Collection<NamedVisitable> {
        if (!kindFilter.accepts(KindFilter.PACKAGES_MASK.or(KindFilter.CLASSIFIERS_MASK))) {
            return emptyList()
        }

        // The short-circuit && lets only ClassDescriptor2 entries reach nameFilter, but once such
        // an entry exists, a null nameFilter throws at !!.
        return d_3()
            .filter { it is ClassDescriptor2 && nameFilter!!.invoke(it.getName()) }
    }

    fun resolveClass(name: ContactFilter, javaClass: JavaClassModel?): ClassDescriptor2? {
        // Empty or special names never reach the cache.
        if (name.asString().isEmpty() || name.special) return null

        val predefinedNames = classNames()
        // For example, with predefined names {A, B}, resolving C with a null javaClass returns
        // null without consulting classCache, while a non-null javaClass skips this check.
        if (javaClass == null) {
            if (predefinedNames != null && name.asString() !in predefinedNames) {
                return null
            }
        }

        return classCache(CacheKey(name, javaClass))
    }

    fun getDefaultPackage(): SupportedVersion {
        // The configuration is read, but the default version is always returned.
        b_3
            .components.descriptorResolver
            .getComponents().configuration
        return SupportedVersion.DEFAULT
    }

    /**
     * Found carries a descriptor, while NotFound and Unresolved are singletons without data.
     */
    sealed class LookupResult {
        class Found(val descriptor: ClassDescriptor2) : LookupResult()
        object NotFound : LookupResult()
        object Unresolved : LookupResult()
    }

}
