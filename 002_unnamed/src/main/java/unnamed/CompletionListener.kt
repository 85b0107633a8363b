package unnamed

/** Hears how a started operation ended: its result, or that it failed. */
interface CompletionListener<T> {
    fun onSuccess(result: T)
    fun onFailure()
}
