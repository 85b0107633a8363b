/*
 * Disposable result that calls p on the held selection manager when disposed.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class TextSelectionDisposable(
    val selectionManager: TextFieldSelectionManager
) : DisposableResult {
    override fun dispose() {
        selectionManager.p()
    }
}
