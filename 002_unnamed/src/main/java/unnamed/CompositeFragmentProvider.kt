/*
 * Merges several fragment providers into one, and each query fans out to the members in list
 * order. Sub-paths are gathered into a set, so duplicates across members collapse. Fragments are
 * appended member by member through CommonHelpers.collectMatching, so nested composites fill the
 * same list. isEmptyAt is true only when every member is empty, and toString returns debugName.
 */
package unnamed

class CompositeFragmentProvider(
    @JvmField val members: List<FragmentProvider>,
    @JvmField val debugName: String,
) : CollectingFragmentProvider {
    init {
        members.size
        kotlin.collections.a.b1(members as Iterable<*>).size
    }

    override fun subPathsOf(path: PackagePath, filter: Lambda1<in NamePart, Boolean>?): Collection<PackagePath> {
        val result = HashSet<PackagePath>()
        for (provider in members) {
            result.addAll(provider.subPathsOf(path, filter))
        }
        return result
    }

    override fun collectInto(path: PackagePath, list: ArrayList<PackageFragment>) {
        for (provider in members) CommonHelpers.collectMatching(provider, path, list)
    }

    override fun isEmptyAt(path: PackagePath): Boolean {
        val providers: Iterable<FragmentProvider> = members
        // With no members there is nothing to search, so the path counts as empty at once.
        if (providers is Collection<*> && providers.isEmpty()) return true
        for (provider in providers) if (!CommonHelpers.isEmptyFor(provider, path)) return false
        return true
    }

    @ApiMarker
    override fun fragmentsOf(path: PackagePath): List<PackageFragment> {
        val list = ArrayList<PackageFragment>()
        for (provider in members) CommonHelpers.collectMatching(provider, path, list)
        return kotlin.collections.a.X0(list)
    }

    override fun toString() = debugName
}
