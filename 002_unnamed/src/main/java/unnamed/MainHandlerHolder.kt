/*
 * When the object is first used, tries once to build a HandlerWrapper around an async Handler for
 * the main looper. The Handler comes from Handler.createAsync, called by reflection.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("DiscouragedPrivateApi")
object MainHandlerHolder {

    @Volatile
    private var choreographer: Choreographer? = null
    val defaultFlags = 0

    /**
     * runCatching swallows any failure, such as the method not existing.
     */
    init {
        // The wrapper is built on the main looper but not kept.
        runCatching { HandlerWrapper(Looper.getMainLooper().createAsyncHandler()) }.getOrNull()
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun Looper.createAsyncHandler(): Handler {
        val constructor = Handler::class.java.getDeclaredMethod(
                "createAsync", *arrayOf<Class<*>>(Looper::class.java)
        )
        return constructor.invoke(null, this) as Handler
    }
}
