/*
 * When the object is first accessed, it builds a stack frame named "_COROUTINE." plus the marker
 * class's simple name, placed at the file and line of the current frame. It also resolves two
 * class names, using fixed strings if the lookup throws. stackTraceMode is the constant 0.
 */
package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineStackTraceNames {
    private const val UNKNOWN = "_"
    private const val COROUTINE = "_COROUTINE"

    val stackTraceMode = 0

    init {
        val e = Exception()
        val c: Class<*> = CoroutineFrameMarker::class.java
        val sanitizedClassName = c.simpleName
        val sanitizedName = "$COROUTINE.$sanitizedClassName"
        // Index 0 is the frame of this init block, where the Exception was created.
        val topFrame = e.stackTrace[0]
        StackTraceElement(sanitizedName, UNKNOWN, topFrame.fileName, topFrame.lineNumber)

        val continuationName: String? = try {
            BaseContinuationImpl::class.java.canonicalName
        } catch (ignored: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

        val recoveryName: String? = try {
            CoroutineStackTraceNames::class.java.canonicalName
        } catch (ignored: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }
    }
}
