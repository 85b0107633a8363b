/*
 * Collects ScopeEntry values from a sequence seeded by this scope.
 */
package unnamed

fun LinkedScope<*>.collectChildren(): List<ScopeEntry> {
  return kotlin.sequences.a.y(kotlin.sequences.a.u(
      SequenceFactory.generate(ParentScopeStep.INSTANCE, this), ScopeEntriesStep.INSTANCE))
}
