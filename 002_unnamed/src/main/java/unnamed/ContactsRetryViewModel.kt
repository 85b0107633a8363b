/*
 * Fetches contacts on the io scheduler and delivers results on the main thread, retrying failed
 * attempts through retryWhen. The first call creates the shared ContactsService if none exists,
 * with zeroed start and finish times. Each error is zipped with a value from ErrorSourceBase.range
 * and flat-mapped through RetryDelayMapper. RetryCallbackObserver then turns completion or error
 * into the callback.
 */
package unnamed

import android.app.Application
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen
import java.util.Objects

class ContactsRetryViewModel(application: Application) : ApplicationViewModel(application) {

    /**
     * Passed as the second argument of range, with retryDelay as the first.
     */
    val maxRetries: Int = 5
    val retryDelay: Int = 1

    fun fetchWithRetry(key: String, value: String, extra: String?, callback: ResultCallback) {
        val app = application
        if (ContactsService.instance == null) {
            val instance: ContactsService
            val contactsConfig = ContactsConfig().apply {
                this.startedAt = 0L
                this.finishedAt = 0L
            }
            MobileConfigDefaults()
            val nt = ErrorLogger.getInstance(app).getRequestQueue()

            instance = ContactsService(contactsConfig, nt)
            ContactsService.instance = instance
        }

        // Not null here, because the branch above assigns the service when it is missing.
        val contactsServiceInstance = ContactsService.instance!!
        val observeOn = ObservableCreate(ContactsFetchOnSubscribe(contactsServiceInstance, value, key))
            .subscribeOn(RxSchedulers.ioScheduler)
            .observeOn(MainThreadSchedulers.mainThread())
        // Each error is paired with the next value of a bounded range, so retrying stops after maxRetries
        ObservableRetryWhen(observeOn, ThrowingFunction { bw ->
            val retries = ErrorSourceBase.range(retryDelay, maxRetries)
            val zipper = ConflictStatusFunction(this)
            // If range returned null, this throws NullPointerException with the message "other is
            // null" before zip runs.
            Objects.requireNonNull(retries, "other is null")
            ErrorSourceBase.zip(bw, retries, zipper).flatMap(RetryDelayMapper(this))
        }).subscribe(RetryCallbackObserver(callback))
    }
}
