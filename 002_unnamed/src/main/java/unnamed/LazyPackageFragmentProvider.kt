/*
 * Supplies Java package fragments for a module, building each on first request and caching it by
 * package path in a cache made by the component's storage manager. getPackageFragment looks the
 * package up through the finder and then returns the cached fragment or has PackageFragmentFactory
 * build one; the list, collect and sub-package queries all go through it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class LazyPackageFragmentProvider(componentContext: ResolverComponents) : DependencyResolver {
    @JvmField
    val context: ModuleContext

    @JvmField
    val packageFragments: NotNullCache<NodePath, JavaPackageFragment>

    init {
        val rootPackage = lazyOf(null)
        this.context = ModuleContext(componentContext, TypeParamResolver.Empty, rootPackage)
        // Keyed by NodePath, so repeated requests for the same path return one fragment instance.
        this.packageFragments = componentContext.storageManager.createCache()
    }

    override fun isResolvable(zr: NodePath): Boolean {
        this.context.components.finder.findPackage(zr)
        return false
    }

    @ObsoleteApi
    override fun getPackageFragments(zr: NodePath): List<JavaPackageFragment> {
        return CollectionHelpers.listOf(this.getPackageFragment(zr))
    }

    override fun collect(zr: NodePath, list: ArrayList<JavaPackageFragment>) {
        list.add(this.getPackageFragment(zr))
    }

    fun getPackageFragment(fqName: NodePath): JavaPackageFragment {
        // The finder lookup runs on every call, even when the cache already holds the fragment.
        val javaPackage = this.context.components.finder.findPackage(fqName)
        val computation = PackageFragmentFactory(1, this, javaPackage)
        val cache = this.packageFragments as LockBasedStorageManager.b<NodePath, JavaPackageFragment>
        return cache.invoke(LockBasedStorageManager.e(computation, fqName)) as JavaPackageFragment
    }

    override fun getSubPackages(zr: NodePath, fu: (DeclarationName) -> Boolean): Collection<NodePath> {
        val subPackages = this.getPackageFragment(zr).subPackages.invoke()
        // A null sub-package list becomes an empty list; the name filter fu is not applied to the
        // result.
        if (subPackages == null) {
            return emptyList()
        }
        return subPackages
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module " + this.context.components.module
    }
}
