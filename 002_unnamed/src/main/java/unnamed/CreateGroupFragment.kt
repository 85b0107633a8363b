/*
 * A dialog whose content is built in Compose. Two text fields keep the group's name and member
 * list in remembered state. Pressing OK turns them into a GroupDataWrapper, hands it to the
 * callback if one is set, and then dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.evrizo.mobile.android.R

/**
 * The create-group dialog of the chat list's menu: the group's name and its members (their chat
 * ids, separated by commas or spaces). OK hands the group to [createGroupCallback], which creates
 * the room and opens it, and closes the dialog.
 */
class CreateGroupFragment : DialogFragment() {

    /**
     * The opener sets this before showing the dialog. When it is null, OK still closes the dialog,
     * but nobody receives the group. A plain field is not restored when the system recreates the
     * fragment, so a recreated dialog has no callback until one is set again.
     */
    @JvmField
    var createGroupCallback: ((GroupDataWrapper) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // remember keeps the text across recompositions only. The text is lost when the
                // view itself is recreated.
                var name by remember { mutableStateOf("") }
                var members by remember { mutableStateOf("") }
                Column(Modifier.padding(16.dp)) {
                    TextField(name, { name = it }, label = { Text(stringResource(R.string.chat_group_name)) })
                    TextField(members, { members = it }, label = { Text(stringResource(R.string.chat_group_members)) })
                    // OK is enabled only when the name has a non-whitespace character. Members may
                    // be empty, which gives a group with no participants. Runs of separators leave
                    // empty pieces that the filter drops: "a, b\n\nc" gives a, b and c. Duplicate
                    // ids are kept as typed.
                    TextButton(enabled = name.isNotBlank(), onClick = {
                        val ids = members.split(',', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
                        createGroupCallback?.invoke(GroupDataWrapper(name = name.trim(), members = ids.map { Participant(it) }))
                        dismiss()
                    }) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
}
