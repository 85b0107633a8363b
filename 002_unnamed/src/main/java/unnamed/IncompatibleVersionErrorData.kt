package unnamed

/**
 * Compiler and language versions may be null. The actual and expected versions and the file path
 * are required.
 */
data class IncompatibleVersionErrorData<T>(val actualVersion: SupportedVersion, val compilerVersion: T?, val languageVersion: T?, val expectedVersion: SupportedVersion, val filePath: String)
