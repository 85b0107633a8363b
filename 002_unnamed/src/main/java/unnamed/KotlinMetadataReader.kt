/*
 * Turns a Kotlin Metadata annotation into one of several reader objects, chosen by its kind.
 * Reader.read first checks that a version is present and is at least 1.1.0, then builds the
 * matching subclass. Each subclass parses its data in its constructor, so any decoding failure
 * surfaces from read. Unexpected exceptions are rethrown wrapped as
 * InconsistentKotlinMetadataException.
 */
package unnamed

import java.util.Objects
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException

abstract class KotlinMetadataReader {
    /**
     * Decodes the class data eagerly in the constructor and keeps only the resulting model.
     */
    class ClassMetadata(metadata: Metadata) : KotlinMetadataReader() {
        @JvmField
        val classData: ClassModel

        init {
            // checkedData is applied to the metadata before its data and data2 are parsed into a
            // name table and a class proto.
            val (nameTable, classProto) = MetadataProtoReader.readClassData(MetadataUtils.checkedData(metadata), metadata.data2)
            // The boolean is true only for versions below 1.4.0: 1.3.50 gives true, while 1.4.0
            // gives false.
            classData = DeserializerFactory.createClassData(classProto, nameTable, MetadataVersion(metadata.metadataVersion) < MetadataVersion(1, 4, 0), 4)
            MetadataVersion(metadata.metadataVersion)
            metadata.extraInt
        }
    }

    /**
     * Follows the same steps as ClassMetadata but produces a package model.
     */
    class PackageMetadata(metadata: Metadata) : KotlinMetadataReader() {
        @JvmField
        val packageData: PackageModel

        init {
            val (nameTable, packageProto) = MetadataProtoReader.readPackageData(MetadataUtils.checkedData(metadata), metadata.data2)
            packageData = DeserializerFactory.createPackageData(packageProto, nameTable, MetadataVersion(metadata.metadataVersion) < MetadataVersion(1, 4, 0), 4)
            MetadataVersion(metadata.metadataVersion)
            metadata.extraInt
        }
    }

    class PackageWithNameMetadata(metadata: Metadata) : KotlinMetadataReader() {
        @JvmField
        val packageData: PackageModel

        init {
            val (nameTable, packageProto) = MetadataProtoReader.readPackageData(MetadataUtils.checkedData(metadata), metadata.data2)
            packageData = DeserializerFactory.createPackageData(packageProto, nameTable, MetadataVersion(metadata.metadataVersion) < MetadataVersion(1, 4, 0), 4)
            metadata.extraString
            MetadataVersion(metadata.metadataVersion)
            metadata.extraInt
        }
    }

    class FunctionMetadata(metadata: Metadata) : KotlinMetadataReader() {
        init {
            val data = metadata.data1
            // An empty data1 skips decoding entirely, so the object is still created but nothing
            // is parsed.
            if (data.isNotEmpty()) {
                val (nameTable, function) = MetadataProtoReader.readFunctionData(data, metadata.data2)
                val beforeKotlin14 = MetadataVersion(metadata.metadataVersion) < MetadataVersion(1, 4, 0)
                // The type table is required, and requireNonNull throws NullPointerException when
                // it is absent. That exception is not an IllegalArgumentException, so read wraps
                // it as inconsistent metadata.
                DeserializerFactory.deserializeFunction(
                    function,
                    ReadContext(nameTable, TypeTableList(Objects.requireNonNull(function.typeTable)), EmptyInfo.EMPTY, beforeKotlin14, null, 48)
                )
            }
            MetadataVersion(metadata.metadataVersion)
            metadata.extraInt
        }
    }

    /**
     * Carries the raw data1 strings for kind 4. read sets names right after construction, and
     * reading it before then throws because it is lateinit.
     */
    class StringListMetadata : KotlinMetadataReader() {
        lateinit var names: List<String>
    }

    object Reader {
        /**
         * Returns null when the version check fails and the fail call returns instead of throwing.
         */
        @JvmStatic
        fun read(metadata: Metadata): KotlinMetadataReader? {
            if (metadata.metadataVersion.isNotEmpty()) {
                // The extra flag is on when bit value 8 of extraInt is set: extraInt 10 gives
                // true, while 2 gives false.
                val version = SupportedVersion(metadata.metadataVersion, (metadata.extraInt and 8) != 0)
                val supported = version.isAtLeast(1, 1, 0)
                if (!supported) {
                    // Inside this branch supported is false, so the message always ends with the
                    // minimum-version text.
                    MessageFailures.fail(
                        "Provided Metadata instance has version ", version, ", ",
                        if (supported) StringBuilder("while maximum supported version is ")
                            .append(if (version.hasExtraFlag) SupportedVersion.FLAGGED_MAX_VERSION else SupportedVersion.MAX_VERSION)
                            .append(". To support newer versions, update the kotlin-metadata-jvm library.")
                            .toString()
                        else "while minimum supported version is 1.1.0 (Kotlin 1.0)."
                    )
                    return null
                }
                try {
                    // Kinds 1 to 5 map to the subclasses above. Any other value yields
                    // UnknownMetadata rather than an error.
                    return when (metadata.kind) {
                        1 -> ClassMetadata(metadata)
                        2 -> PackageMetadata(metadata)
                        3 -> FunctionMetadata(metadata)
                        4 -> {
                            // asList gives a list view backed by the data1 array and does no proto
                            // decoding.
                            val names = metadata.data1.asList()
                            MetadataVersion(metadata.metadataVersion)
                            metadata.extraInt
                            StringListMetadata().also { it.names = names }
                        }
                        5 -> PackageWithNameMetadata(metadata)
                        else -> {
                            val unknown = UnknownMetadata()
                            MetadataVersion(metadata.metadataVersion)
                            metadata.extraInt
                            unknown
                        }
                    }
                } catch (e: Throwable) {
                    // Unexpected failures are wrapped; argument errors and fatal VM errors pass through
                    throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath)
                        InconsistentKotlinMetadataException("Exception occurred when reading Kotlin metadata", e)
                    else e
                }
            }
            // Reached only when metadataVersion is empty.
            Failures.fail("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.")
            return null
        }
    }

    class UnknownMetadata : KotlinMetadataReader()
}
