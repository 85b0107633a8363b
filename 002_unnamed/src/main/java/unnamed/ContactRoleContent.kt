package unnamed

import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment
import com.evrizo.mobile.android.PersonalPresenceManager
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.UserConfigManager

/**
 * The role dialog's content: the roles of the user's configuration, the current one (role) marked.
 * A pick is sent as the own presence's role (PersonalPresenceManager, "set_role") and closes the
 * dialog.
 */
@Composable
fun ContactRoleContent(role: Role?) {
    val view = LocalView.current
    val selected = remember { mutableStateOf(role?.id) }
    val roles = remember {
        // The shared manager is made on first use, as the popup that opens this dialog does.
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = UserConfigManager()
        }
        UserConfigManager.instance!!.roles.values.toList()
    }
    // The roles as the profile's selection list: one row a role (ProfileItemRenderer), the current
    // one marked; a pick sends the role and closes the dialog.
    val options = roles.map { Pair<String, SelectionOption?>(it.id, SelectionOption(it.id, it.name)) }
    val renderer = ProfileItemRenderer(options, options.firstOrNull { it.first == selected.value }?.second) { id ->
        selected.value = id
        PersonalPresenceManager.getInstance().buildPresenceFromIntent(Intent().putExtra("set_role", id))
        view.findFragment<DialogFragment>().dismiss()
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.profile_role_title), Modifier.padding(bottom = 8.dp))
        LazyColumn {
            items(options.size) { index -> renderer.content(this, index) }
        }
    }
}
