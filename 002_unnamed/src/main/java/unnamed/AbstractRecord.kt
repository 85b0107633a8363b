package unnamed

/**
 * Base over ClassDescriptor that declares no members of its own.
 */
abstract class AbstractRecord: ClassDescriptor()
