package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Composables that the compiled restart lambdas call again and that no file holds, written from
 * those callers in their plainest form.
 */
object ComposeFunctions {
    /** A vertical gap of `size` dp. */
    @JvmStatic
    @Composable
    fun renderFloat(size: Float) {
        Spacer(Modifier.height(size.dp))
    }

    /** A title, a subtitle and a description, one under the other, `spacing` dp apart. */
    @JvmStatic
    @Composable
    fun TextContent(title: String, subtitle: String, description: String, spacing: Float) {
        Column {
            Text(title)
            Spacer(Modifier.height(spacing.dp))
            Text(subtitle)
            Spacer(Modifier.height(spacing.dp))
            Text(description)
        }
    }

    /** The text of string resource `id`, greyed out when not enabled. */
    @JvmStatic
    @Composable
    fun render(id: Int, enabled: Boolean = true) {
        Text(stringResource(id), color = if (enabled) Color.Unspecified else Color.Gray)
    }

    /** A check box, the text and, when above zero, the count. */
    @JvmStatic
    @Composable
    fun render(text: String, checked: Boolean, count: Int, enabled: Boolean, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            Text(text, Modifier.weight(1f))
            if (count > 0) {
                Text(count.toString())
            }
        }
    }

    /**
     * While `visible` holds true, a dialog: the name as its title, the subtitle and the message as
     * its text, and a button labelled `hint` that closes it and runs `onConfirm`.
     */
    @JvmStatic
    @Composable
    fun showDialog(name: String, subtitle: String, message: String, hint: String, visible: MutableState<Boolean>, onConfirm: () -> Unit) {
        if (visible.value) {
            AlertDialog(
                onDismissRequest = { visible.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        visible.value = false
                        onConfirm()
                    }) { Text(hint) }
                },
                title = { Text(name) },
                text = {
                    Column {
                        Text(subtitle)
                        Text(message)
                    }
                }
            )
        }
    }
}
