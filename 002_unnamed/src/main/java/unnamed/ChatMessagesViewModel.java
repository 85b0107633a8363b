/*
 * Keeps the chat items of one session in step with the IM messages content provider. The
 * constructor registers a ContentObserver on ContactsProvider.immessagesUri, including descendant
 * URIs, and each change notification hands loadMessages to runAsync. loadMessages re-queries and
 * posts a fresh list to messages. sessionId must be assigned before the first change or load,
 * because it is the only selection argument. onCleared unregisters the same observer instance, so
 * the contentObserver field must keep that instance.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ChatsManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.ui.fragments.ChatFragment;

import java.util.ArrayList;
import java.util.Date;

public class ChatMessagesViewModel extends ApplicationViewModel {
    public static final String[] PROJECTION = {"_id", "cid", "mId", "mData", "time", "mType", "isRead"};
    public final ContentObserver contentObserver;
    public String sessionId;
    public final MutableLiveData<ArrayList<ChatFragment.ChatItem>> messages;

    public ChatMessagesViewModel(Application app) {
        super(app);
        // Because the Handler is on the main looper, onChange runs on the UI thread, so the reload
        // is passed to runAsync rather than run inline.
        this.contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public final void onChange(boolean selfChange, Uri uri) {
                AppLogger.log(3, "ChatFragmentViewModel", "onChange Called for contentresolver URI");
                Runnable runnable = new Runnable() {
                    @Override public final void run() {
                        ChatMessagesViewModel.this.loadMessages();
                    }
                };
                EvrizoApplication evrizoApp = EvrizoApplication.z;
                ((EvrizoApplication.ContextProvider)null).runAsync(runnable);
            }
        };
        this.messages = new MutableLiveData<>();
        EvrizoApplication evrizoApp = EvrizoApplication.z;
        ((Context)((EvrizoApplication.ContextProvider)null).getContext()).getContentResolver().registerContentObserver(ContactsProvider.immessagesUri, true, this.contentObserver);
    }

    /**
     * Rebuilds the whole list on every call. It queries the rows whose session equals sessionId,
     * sorted by the time column ascending, maps each row to a ChatItem and posts the new list,
     * even when that list is empty.
     */
    public final void loadMessages() {
        Uri uri = ContactsProvider.immessagesUri;
        EvrizoApplication evrizoApp = EvrizoApplication.z;
        ContentResolver contentResolver = ((Context)((EvrizoApplication.ContextProvider)null).getContext()).getContentResolver();
        String[] sessionArgs = {this.sessionId};
        Cursor cursor = contentResolver.query(uri, PROJECTION, "session = ?", sessionArgs, "time");
        ArrayList<ChatFragment.ChatItem> chatItems;
        // A null cursor enters the loop once but adds nothing, and an empty cursor takes the else
        // branch, so both give an empty list.
        if (cursor == null || cursor.moveToFirst()) {
            chatItems = new ArrayList<>();
            try {
                do {
                    if (cursor != null) {
                        ChatFragment.ChatItem item = new ChatFragment.ChatItem();
                        item.itemId = AppUtils.getStringColumn(cursor, "mData");
                        String typeName = AppUtils.getStringColumn(cursor, "mType");
                        ChatsManager.MessageType type = ChatsManager.MessageType.OUTGOING_MESSAGE;
                        // mType is matched against the enum names in the order OUTGOING, INCOMING,
                        // INFORMATION. A string that matches none leaves messageType as ChatItem
                        // initialised it.
                        if (type.name().equals(typeName)) {
                            item.messageType = type;
                        } else {
                            ChatsManager.MessageType type1 = ChatsManager.MessageType.INCOMING_MESSAGE;
                            if (type1.name().equals(typeName)) {
                                item.messageType = type1;
                            } else {
                                ChatsManager.MessageType type2 = ChatsManager.MessageType.INFORMATION_MESSAGE;
                                if (type2.name().equals(typeName)) {
                                    item.messageType = type2;
                                }
                            }
                        }

                        // Information messages carry no sender or timestamp
                        if (item.messageType != ChatsManager.MessageType.INFORMATION_MESSAGE) {
                            // For other types, cid goes into body and the row time, formatted by
                            // AppUtils, goes into title. For example, an INCOMING row gets both
                            // fields, while an INFORMATION row keeps only itemId.
                            item.body = AppUtils.getStringColumn(cursor, "cid");
                            Date date = new Date(AppUtils.getTimeColumn(cursor));
                            EvrizoApplication evrizoApp1 = EvrizoApplication.z;
                            item.title = AppUtils.formatDateOrTime(date, ((EvrizoApplication.ContextProvider)null).getContext());
                        }

                        chatItems.add(item);
                    }
                } while(cursor != null && cursor.moveToNext());
            } finally {
                // Closing the cursor in finally releases it even if a column read or the date
                // formatting throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            chatItems = new ArrayList<>();
            cursor.close();
        }

        // Each call posts a new list object rather than changing the previous one, so observers
        // get a distinct instance every time.
        this.messages.postValue(chatItems);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        EvrizoApplication evrizoApp = EvrizoApplication.z;
        ((Context)((EvrizoApplication.ContextProvider)null).getContext()).getContentResolver().unregisterContentObserver(this.contentObserver);
    }
}
