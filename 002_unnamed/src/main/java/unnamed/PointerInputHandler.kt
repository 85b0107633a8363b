/*
 * Pointer input handler that installs tap gesture handling and passes the content state and tap
 * callback to a TapHandler with variant 2.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.evrizo.mobile.android.ui.chat.common.extension.handleTapGestures

class PointerInputHandler(val content: ContentState, val onTap: Action0<Unit>) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        handleTapGestures(this, TapHandler(2, content, onTap))
    }
}
