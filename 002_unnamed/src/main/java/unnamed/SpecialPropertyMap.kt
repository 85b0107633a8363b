/*
 * Maps Kotlin built-in property paths (enum name and ordinal, sizes, length, map keys, values and
 * entries) to the member names they correspond to. For example, a map's keys goes to keySet and
 * every listed array size goes to length. The mapping is then regrouped by target name and reduced
 * to a key set and a set of short names.
 */
package unnamed

object SpecialPropertyMap {
    val classMapping: Map<NodePath, ContactFilter> =
        kotlin.collections.b.f0(
            BuiltinNames.paths.enumClass.child(ContactFilter.of("name")).toNodePath() to BuiltinNames.nameIdentifier,
            BuiltinNames.paths.enumClass.child(ContactFilter.of("ordinal")).toNodePath() to ContactFilter.of("ordinal"),
            NodePaths.child(BuiltinNames.paths.collectionClass, "size") to ContactFilter.of("size"),
            NodePaths.child(BuiltinNames.paths.mapClass, "size") to ContactFilter.of("size"),
            BuiltinNames.paths.charSequenceClass.child(ContactFilter.of("length")).toNodePath() to ContactFilter.of("length"),
            NodePaths.child(BuiltinNames.paths.mapClass, "keys") to ContactFilter.of("keySet"),
            NodePaths.child(BuiltinNames.paths.mapClass, "values") to ContactFilter.of("values"),
            NodePaths.child(BuiltinNames.paths.mapClass, "entries") to ContactFilter.of("entrySet"),
            NodePaths.child(BuiltinNames.paths.firstArrayClass, "size") to ContactFilter.of("length"),
            NodePaths.child(BuiltinNames.paths.secondArrayClass, "size") to ContactFilter.of("length"),
            NodePaths.child(BuiltinNames.paths.thirdArrayClass, "size") to ContactFilter.of("length"),
        )

    /**
     * Groups short names under their target names. For example, "length" collects "length" from
     * CharSequence and "size" from the three array paths, before kotlin.collections.a.l0 is
     * applied.
     */
    val namesByValue = classMapping.entries
        .map { it.key.rawPath.shortName() to it.value }
        .groupBy({ it.second }, { it.first })
        .mapValues { kotlin.collections.a.l0(it.value) }

    /**
     * ClassMappings.lookup must return non-null for each key's parent, or the !! throws during
     * object initialization.
     */
    init {
        // The mapped paths are computed for every entry, but the resulting set is not kept.
        classMapping.entries.mapTo(LinkedHashSet()) { entry ->
            ClassMappings.lookup(entry.key.parent().rawPath)!!.asNodePath().child(entry.value)
        }
    }

    val classKeys: Set<NodePath> = classMapping.keys

    /**
     * Holds the last path segments of the keys, such as name, size, length, keys and entries,
     * passed through kotlin.collections.a.b1.
     */
    val shortNames: Set<ContactFilter> = kotlin.collections.a.b1(classKeys.map { it.rawPath.shortName() })
}
