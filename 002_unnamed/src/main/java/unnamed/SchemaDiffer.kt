package unnamed

/**
 * Maps the key of each parameter of the first descriptor to a projection
 * of the parameter at the same position in the second one.
 * */
object SchemaDiffer {

    @JvmStatic
    fun diff(oldSchema: ClassDescriptor2, newSchema: ClassDescriptor2): ParameterMapping {
        val field1 = oldSchema.parameters().size
        val field2 = newSchema.parameters().size
        val keys = oldSchema.parameters().map { it.key() }
        val values = newSchema.parameters().map { DescriptorProjection(it.descriptor()) }
        // Pairs by position; zip drops extras, so 3 old and 2 new parameters give 2 entries, and
        // duplicate keys keep the last.
        return ParameterMapping(keys.zip(values).toMap())
    }

}
