package unnamed

/**
 * Visibility and modality flags for a declaration; implementers supply each value.
 */
interface DeclarationWithVisibility : ReflectDeclaration {
    val visibility: Visibility

    val isAbstract: Boolean

    val isFinal: Boolean

    val isExpect: Boolean
}
