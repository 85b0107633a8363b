package unnamed

class AllowedTypeResolver(
    @JvmField val allowedElements: ArrayList<FunctionSignature>,
) : TypeResolverBase() {

    /**
     * Null for elements outside the allowed list; membership uses equals.
     */
    override fun resolveElement(element: FunctionSignature): TypeProjection? =
        if (element in allowedElements) {
            element.body
                .let { TypeProjections.makeProjection(it as ParameterInfo) }
        } else {
            null
        }
}
