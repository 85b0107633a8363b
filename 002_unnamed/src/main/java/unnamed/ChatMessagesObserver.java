/*
 * Receives an updated chat item list, stores it on the ChatFragment, mirrors it into the
 * fragment's message adapter and refreshes the list view.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.ChatsManager;
import com.evrizo.mobile.android.ui.fragments.ChatFragment;

import java.util.ArrayList;

public final class ChatMessagesObserver implements ChangeObserver {
  public final ChatFragment fragment;
  
  public ChatMessagesObserver(ChatFragment fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Clears and refills the adapter's own list rather than replacing it, so the adapter keeps the
   * same list object. j0 gets the last index only when the list is non-empty, and
   * notifyDataSetChanged runs last, even for an empty list.
   */
  public final void onChanged(Object value) {
    ArrayList items = (ArrayList)value;
    String infoMessage = null;
    if (!TextUtils.isEmpty(infoMessage)) {
      ChatFragment.ChatItem chatItem = new ChatFragment.ChatItem();
      chatItem.messageType = ChatsManager.MessageType.INFORMATION_MESSAGE;
      chatItem.message = infoMessage;
      items.add(0, chatItem);
    } 
    this.fragment.items = items;
    ArrayList adapterItems = this.fragment.messageAdapter.items;
    adapterItems.clear();
    adapterItems.addAll(items);
    if (items.size() > 0)
      this.fragment.messageList.j0(items.size() - 1); 
    this.fragment.messageAdapter.notifyDataSetChanged();
  }
}
