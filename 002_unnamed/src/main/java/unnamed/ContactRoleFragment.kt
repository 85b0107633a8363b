/*
 * Shows a contact role in a full-size Compose view. onCreateView reads the role from the fragment
 * arguments and passes it to ContactRoleContent, and onStart sets up the toolbar.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

class ContactRoleFragment : BaseFragment() {
    
    /**
     * Set again on each onCreateView; null when there are no arguments or no "role" entry.
     */
    var role: Role? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // API 33 and later use the typed getParcelable; older versions use the deprecated
            // untyped call, which the annotation silences.
            role = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("role", Role::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("role")
            }

            setContent {
                ContactRoleContent(role)
            }
        }
    }
    
    override fun onStart() {
        super.onStart()
        setupToolbar()
    }
}
