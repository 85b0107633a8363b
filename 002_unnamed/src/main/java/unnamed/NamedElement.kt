package unnamed

interface NamedElement : ModelElement {

    /**
     * Every element of this kind exposes its name as an ElementName.
     */
    val name: ElementName
}
