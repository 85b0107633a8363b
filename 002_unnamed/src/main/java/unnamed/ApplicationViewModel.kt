package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * ViewModel that provides access to the Application context.
 */
open class ApplicationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Exposed as a plain field, so Java callers read it without a getter.
     */
    @JvmField
    val application: Application = application
}
