package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

/**
 * Hears how a chat started from a contact's details ended: the room found or made opens in the
 * chat view over the chat list, with the contact; a failure is logged and the screen stays.
 */
public final class ChatOpenCallback implements CompletionListener<RoomDataWrapper> {
    public final DetailsFragmentRx fragment;

    public ChatOpenCallback(DetailsFragmentRx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RoomDataWrapper result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("roomId", result.getRoomId());
            bundle.putParcelable("contactDTO", fragment.contactState.contactDTO);
            NavigationHelper.attach(fragment);
            NavController navController = NavHostFragment.Companion.findNavController(fragment);
            // The chat view lies in the chats graph: it opens over the chat list, as from the chats tab.
            navController.navigate(R.id.nav_chats);
            navController.navigate(R.id.navigation_chat_view, bundle, NavigationHelper.getNavOptions());
        });
    }

    @Override
    public void onFailure() {
        AppLogger.log(3, "DetailsFragmentRx", "no chat could be started with " + fragment.displayName);
    }
}
