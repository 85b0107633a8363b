package unnamed

/**
 * Declares no members of its own and only adds KotlinType to implementers.
 */
interface MarkerInterface : KotlinType
