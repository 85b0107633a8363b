/*
 * Injects a ChatViewFragment with a view-model factory built from the application context and the
 * chat repository. The repository comes from the chats entry point, looked up at injection time,
 * so each fragment gets a new factory.
 */
package unnamed;

import android.content.Context;

import com.evrizo.mobile.android.EvrizoChatsManager;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl;
import com.evrizo.mobile.android.ui.chat.ChatViewFragment;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModelFactory;

import dagger.hilt.EntryPoints;

/**
 * The fragments' component (see ComponentManager): it injects a fragment's members with what the
 * application's component hands out.
 */
public final class AppFragmentComponent implements ChatViewFragment_GeneratedInjector {
    private final Context applicationContext;

    public AppFragmentComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void injectChatViewFragment(ChatViewFragment chatViewFragment) {
        EvrizoChatsManager.ChatsEntryPoint entryPoint = EntryPoints.get(applicationContext, EvrizoChatsManager.ChatsEntryPoint.class);
        // The cast needs the entry point's repository to be a ChatServiceRepositoryImpl, or it
        // throws ClassCastException.
        chatViewFragment.setViewModelFactory(new ChatViewViewModelFactory(applicationContext, (ChatServiceRepositoryImpl) entryPoint.getChatRepository()));
    }
}
