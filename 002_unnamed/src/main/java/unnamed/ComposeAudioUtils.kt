package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The observer of a conference-join request (an alert for the request sent, another for a failure),
 * and the theme and parcel helpers its callers use; `CommonHelpers` is the fuller class, left out of
 * the build.
 */
class ComposeAudioUtils : Observer<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(o: Any) {
        EvrizoAlertsManager.showResourceToast(R.string.event_join_requested, 1)
    }

    override fun onError(e: Throwable) {
        EvrizoAlertsManager.showResourceToast(R.string.event_service_failed, 0)
    }

    override fun onComplete() {
    }

    companion object {
        /** The app's theme around compiled content (called by its restart lambda, written from it). */
        @JvmStatic
        @Composable
        fun ThemedContent(isDarkTheme: Boolean, content: @Composable () -> Unit) {
            MaterialTheme(colorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme(), content = content)
        }

        /** A copy of a parcelable, written to a parcel and read back with its class's own loader. */
        @JvmStatic
        fun copyParcelable(original: Parcelable): Parcelable? {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(original, 0)
                parcel.setDataPosition(0)
                return parcel.readParcelable(original.javaClass.classLoader)
            } finally {
                parcel.recycle()
            }
        }
    }
}
