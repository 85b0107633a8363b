/*
 * Value holder pairing a file path with its actual and expected binary versions and optional
 * compiler and language versions.
 */
package unnamed

data class IncompatibleVersionErrorData<T>(val actualVersion: kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion, val compilerVersion: T?, val languageVersion: T?, val expectedVersion: kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion, val filePath: String)
