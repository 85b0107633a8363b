/*
 * Single-method callback that hands a ProfileViewFragment to its implementer.
 */
package unnamed;

import com.evrizo.mobile.android.ui.fragments.ProfileViewFragment;

public interface ProfileViewListener {
    void onProfileReady(ProfileViewFragment fragment);
}
