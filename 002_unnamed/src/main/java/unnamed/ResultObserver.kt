/*
 * Implements an Rx observer and a stack-trace filter in one class whose constructors pick a mode
 * and fill two untyped slots, primary and secondary. In mode 3 those slots hold a ProgressDialog
 * and a ConfigurationHelper used on completion and error; the other observer branches treat them
 * as a ContactViewHolder and a ContactDTO. filter uses the filter array and trimmer from the array
 * constructor, and reportValidationFailure reads a ConfigLinkHandler and a continuation from the
 * same slots.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.d

/**
 * Multi-mode observer and stack trace filter.
 *
 * Field `mode` discriminates at runtime: mode 3 dismisses a progress dialog,
 * mode 4 filters stack traces, the other modes bind a contact image.
 */
open class ResultObserver : RxObserver<Any>, StackTraceFilter {
    /**
     * Fixed at construction, and every callback switches on it, so the constructor used decides
     * which casts of primary and secondary the later callbacks rely on.
     */
    @JvmField
    val mode: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(primary: String, secondary: Set<*>) {
        mode = 1
        this.primary = primary
        this.secondary = secondary
    }

    constructor(mode: Int, primary: Any?, secondary: Any?) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
    }

    constructor(filters: Array<StackTraceFilter>) {
        mode = 4
        primary = filters
        secondary = StackTraceTrimmer()
    }

    /**
     * Mode 2 leaves both slots null.
     */
    constructor() {
        mode = 2
    }

    constructor(helper: ConfigurationHelper, dialog: ProgressDialog) {
        mode = 3
        secondary = helper
        primary = dialog
    }

    private fun ignoreCompletion() {}

    private fun ignoreValue(value: Any?) {}

    private fun ignoreSubscription(disposable: Disposable) {}

    override fun onSubscribe(disposable: Disposable) {
        when (mode) {
            3 -> {}

            else -> {
                val viewHolder = primary as ContactViewHolder
                // Adding the disposable to the holder lets the subscription be disposed together
                // with the holder; initials are shown until onNext supplies the bitmap.
                viewHolder.disposables.add(disposable)
                val target: CircleImageView = viewHolder.binding.avatar
                val contact = secondary as ContactDTO
                AvatarUtils.setInitials(target, contact.displayName)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (mode) {
            3 -> {
                (primary as ProgressDialog).dismiss()
                val helper = secondary as ConfigurationHelper
                // The dialog is already dismissed when the alert, tagged "conf", is shown with
                // text from a string resource on the helper's context.
                EvrizoAlertsManager.getInstance().showAlert("conf", (helper.context as Context).getString(2131951916), true)
            }

            else -> {}
        }
    }

    override fun onComplete() {
        when (mode) {
            3 -> {
                (primary as ProgressDialog).dismiss()
                (secondary as ConfigurationHelper).callback.onCompleted()
            }

            else -> {}
        }
    }

    override fun onNext(requestBuilder: Any) {
        when (mode) {
            3 -> {}

            else -> {
                val bmp = requestBuilder as Bitmap
                val vh = primary as ContactViewHolder
                vh.binding.avatar.setImageBitmap(bmp)
            }
        }
    }

    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 elements pass unchanged. Longer ones go to each filter in turn,
        // each given the original elements rather than the previous output; the first output of at
        // most 1024 wins, otherwise the last output is trimmed. Example: 3000 elements with
        // filters giving 2000 then 1500 sends the 1500 to the trimmer; with no filters the 3000 go
        // straight to it.
        if (elements.size <= 1024) {
            return elements
        }
        @Suppress("UNCHECKED_CAST") val filters = primary as Array<StackTraceFilter>
        var result: Array<StackTraceElement> = elements
        var i = 0
        val filterCount = filters.size
        while (i < filterCount) {
            val stackTraceElements: Array<StackTraceElement> = filters[i].filter(elements)
            result = stackTraceElements
            if (stackTraceElements.size <= 1024) {
                return stackTraceElements
            }
            i++
        }
        if (result.size > 1024) {
            return (secondary as StackTraceTrimmer).trim(result)
        }
        return result
    }

    /**
     * Called when a deep-link config payload fails validation.
     *
     * @param errorCode integer response code identifying the validation error
     * @param rawMessage raw message describing the failure
     */
    fun reportValidationFailure(errorCode: Int, rawMessage: String?) {
        // The failure is logged under the handler's tag before the waiting caller gets a pair of
        // null and the error code.
        val handler = secondary as ConfigLinkHandler
        AppLogger.error(handler.logTag, "exampleapp:// config validation failed: code=" + errorCode + " message=" + rawMessage)
        @Suppress("UNCHECKED_CAST")
        val suspendCont = primary as d<Pair<Any?, Int>>
        if (suspendCont.p() is PendingState) // Only resume while the continuation is still pending
            suspendCont.resumeWith(
                Result.success(
                    Pair<Any?, Int>(
                        null,
                        errorCode
                    )
                )
            )
    }
}
