package unnamed

fun interface TypeResolver {

    /**
     * Resolves nothing. It is stateless, so the shared instance below can be reused.
     */
    class NullTypeResolver : TypeResolver {
        override fun resolve(source: ParamSource): ParameterInfo? = null

        companion object {
            @JvmField
            val nullResolver: NullTypeResolver = NullTypeResolver()
        }
    }

    fun resolve(source: ParamSource): ParameterInfo?

}
