package unnamed

/**
 * Single-method contract that maps one request to one result entry.
 */
interface Resolver {
    /**
     * Resolves the given request.
     * @param request The request.
     * @return The result.
     */
    fun resolve(request: ResolveRequest): ResolveResult.Entry
}
