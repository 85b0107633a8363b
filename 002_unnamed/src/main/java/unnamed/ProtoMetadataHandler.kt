/*
 * Handles metadata for each kind of declaration: each serialize method receives a node, its
 * matching ProtoBuf message and a MetadataContext. The create methods supply new extension objects
 * for the matching declaration kinds. The companion Registry builds the list of every handler
 * lazily, once.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Обработчик метаданных по видам объявлений из ProtoBuf.
 */
interface ProtoMetadataHandler {
    fun serializeType(node: TypeNode, proto: ProtoBuf.Type, context: MetadataContext)
    fun serializeTypeParameter(node: TypeParameterNode, proto: ProtoBuf.TypeParameter, context: MetadataContext)
    fun serializeValueParameter(node: ValueParameterNode, proto: ProtoBuf.ValueParameter, context: MetadataContext)
    fun serializeConstructor(node: ConstructorNode, proto: ProtoBuf.Constructor, context: MetadataContext)
    fun serializeFunction(node: FunctionNode, proto: ProtoBuf.Function, context: MetadataContext)
    fun serializeProperty(node: PropertyNode, proto: ProtoBuf.Property, context: MetadataContext)
    fun serializeTypeAlias(node: TypeAliasNode, proto: ProtoBuf.TypeAlias, context: MetadataContext)
    fun serializeEnumEntry(node: EnumEntryNode, proto: ProtoBuf.EnumEntry, context: MetadataContext)
    fun serializeClass(node: ClassNode, proto: ProtoBuf.Class, context: MetadataContext)
    fun serializePackage(node: PackageNode, proto: ProtoBuf.Package, context: MetadataContext)

    fun createPackageExtension(): PackageExtension
    fun createClassExtension(): ClassExtension
    fun createConstructorExtension(): ConstructorExtension
    fun createPropertyExtension(): PropertyExtension
    fun createTypeExtension(): TypeExtension
    fun createFunctionExtension(): FunctionExtension
    fun createTypeParameterExtension(): TypeParameterExtension

    /**
     * Лениво загружаемый список обработчиков.
     */
    companion object Registry {

        /**
         * CreateHandlers runs on the first read of all, under the default synchronized lazy mode.
         * If it throws, the exception reaches that caller and the next read tries again.
         */
        private val handlers: Lazy<List<ProtoMetadataHandler>> = lazy(CreateHandlers)

        /**
         * Every read after the first returns the same list instance.
         */
        val all: List<ProtoMetadataHandler>
            get() = handlers.value
    }
}
