package unnamed

/**
 * A model member with a name, a type and a delegation flag.
 */
interface FieldDescriptor : ModelMember {

    fun isDelegated(): Boolean

    val name: ElementName

    val type: TypeModel
}
