package unnamed

import org.gallarel.android.sdk.api.session.Session

/** Hears of the chat session MatrixConfigManager signs in. */
interface SessionListener {
    fun onSessionStarted(session: Session)
    fun onSessionSignedOut()
}
