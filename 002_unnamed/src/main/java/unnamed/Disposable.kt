package unnamed

/**
 * Implemented by resources that must be released by calling dispose.
 */
interface Disposable {
    /**
     * Disposes the current resource.
     */
    fun dispose()
}
