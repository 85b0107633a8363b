package unnamed

/** The state of a save sent to the back end: in progress, done (with the message to show) or failed. */
sealed class UpdateResult {
    data class Loading(val isLoading: Boolean) : UpdateResult()
    data class Success(val data: String) : UpdateResult()
    data class Failure(val message: String) : UpdateResult()
}
