/*
 * Routes a click to one of two fragment types chosen by clickAction. Action 0 ends editing on a
 * CallDiversionEditFragment with both flags false. Any value other than 0 or 1 opens a chat for
 * the contact shown in a DetailsFragmentRx. A Matrix chat is started when chat is enabled and its
 * config is present. Otherwise, if the legacy chat type is listed and the contact id is not empty,
 * the fragment's NavController navigates with a bundle holding the id and display name.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.EvrizoChatsManager;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides which cast is applied to fragment, so it must match the
     * fragment's real type or onClick throws ClassCastException.
     */
    public final int clickAction;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0 -> ((CallDiversionEditFragment) fragment).finishEdit(false, false);
            // The confirm screen exists nowhere in the build: staged until it compiles.
            case 1 -> throw new UnsupportedOperationException("ConfirmFragment.handleBack");
            default -> {
                DetailsFragmentRx detailsFragmentRx = ((DetailsFragmentRx) fragment);
                // Proceeds only when the fragment's contact is set, the view model's contact is
                // set and accepted by EvrizoChatsManager.canChatWith, and the fragment still has
                // an activity; otherwise the click does nothing.
                if (detailsFragmentRx.contactState.contactDTO != null
                        && (((DetailsFragmentRx) fragment).viewModel.contactState.contactDTO != null && EvrizoChatsManager.canChatWith(((DetailsFragmentRx) fragment).viewModel.contactState.contactDTO))
                        && detailsFragmentRx.getActivity() != null) {
                    ContactDTO contactDTO = ((DetailsFragmentRx) fragment).contactState.contactDTO;
                    if (contactDTO != null) {
                        String chatId = contactDTO.getId();
                        // The Matrix path takes priority: when chat is enabled the legacy branch
                        // is never tried, even if the Matrix config is null.
                        if (EvrizoChatsManager.isChatEnabled()) {
                            // The chat switch is enabled as soon as the config is non-null, before
                            // chatId is checked, so it stays enabled even when no chat is started.
                            if (MatrixConfigManager.config != null) {
                                ((DetailsFragmentRx) fragment).chatSwitch.setEnabled(true);
                                if (chatId != null) {
                                    // The chat context is built from the fragment's view model,
                                    // and the callback is constructed with the same fragment.
                                    EvrizoChatsManager.startMatrixChat(chatId, ComposeSlots.toChatContext(((DetailsFragmentRx) fragment).viewModel), new ChatOpenCallback((DetailsFragmentRx) fragment));
                                }
                            }
                        } else if (EvrizoChatsManager.chatTypes.contains(EvrizoChatsManager.ChatType.LEGACY_CHAT) && !TextUtils.isEmpty(chatId)) {
                            String displayName = ((DetailsFragmentRx) fragment).displayName;
                            NavController navController = NavHostFragment.Companion.findNavController(((DetailsFragmentRx) fragment));
                            // attach is called with this fragment before getNavOptions, so the
                            // options are read only after the helper is attached.
                            NavigationHelper.attach(((DetailsFragmentRx) fragment));
                            NavOptions navOptions = NavigationHelper.getNavOptions();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", chatId);
                            bundle.putString("displayname", displayName);
                            // displayName may be null; Bundle.putString then stores a null value
                            // under "displayname".
                            navController.navigate(2131296397, bundle, navOptions);
                        }
                    }
                }
            }
        }
    }
}
