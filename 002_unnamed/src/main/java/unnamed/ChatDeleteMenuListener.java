/*
 * Handles a chat toolbar's menu clicks: for one fixed item id it marks the chat's session row
 * inactive through the content resolver, calls the fragment's navigation controller, and sets the
 * view model's sessionClosed flag to true.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.ui.fragments.ChatFragment;

public final class ChatDeleteMenuListener implements Toolbar.OnMenuItemClickListener
{
    public final ChatFragment fragment;

    public ChatDeleteMenuListener(final ChatFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onMenuItemClick(MenuItem o) {
        // Any other item id returns false, so the click is left for other handlers.
        if (o.getItemId() == 2131297245) {
            final ContentValues values = new ContentValues();
            values.put("active", false);
            ContentResolver contentResolver = EvrizoApplication.ContextProvider.getInstance().getContentResolver();
            Uri imsessionsUri = ContactsProvider.imsessionsUri;
            String[] array = new String[1];
            array[0] = this.fragment.sessionId;
            // Only rows whose localCpt equals the fragment's sessionId are updated, and only their
            // active column is changed.
            contentResolver.update(imsessionsUri, values, "localCpt = ?", array);
            NavHostFragment.Companion.findNavController(this.fragment).e();
            // Runs after the row update and the navigation call, so observers see the closed flag
            // once the session is already stored as inactive.
            this.fragment.viewModel.sessionClosed.setValue(true);
            return true;
        }
        return false;
    }
}
