package unnamed;

import com.evrizo.mobile.android.ui.chat.ChatViewFragment;

/** The member injection of the chat view fragment, as Hilt's generated injector names it. */
public interface ChatViewFragment_GeneratedInjector {
    void injectChatViewFragment(ChatViewFragment chatViewFragment);
}
