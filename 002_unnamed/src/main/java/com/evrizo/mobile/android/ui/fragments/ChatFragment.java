/*
 * Runs the chat screen for one contact and keeps its conversation session in the contacts
 * provider. onAttach obtains the fragment-scoped ChatMessagesViewModel, and onCreateView builds
 * the list, toolbar and activity-scoped DiversionViewModel. onViewCreated then reads the
 * navigation arguments, finds or creates the contact's active session row, and starts loading that
 * session's messages. Sending goes through sendMessage, which builds a MESSAGE event for the
 * matching active session, queues it on the ChatsManager event channel and stores an outgoing row
 * in the messages table. onResume and onPause broadcast ACTIVE_CHAT with the current session id or
 * an empty one. onPause also deletes a session that never received messages when the screen is
 * being left for good.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ChatsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.eventchannel.EventChannel;
import com.evrizo.mobile.android.eventchannel.EventMessage;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.util.ArrayList;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.BaseFragment;
import unnamed.ChatDeleteMenuListener;
import unnamed.ChatFragmentArgs;
import unnamed.ChatItemAdapter;
import unnamed.ChatMessagesObserver;
import unnamed.ChatMessagesViewModel;
import unnamed.ClassReferences;
import unnamed.DiversionViewModel;
import unnamed.GeneralHelper;
import unnamed.InsetsListener;
import unnamed.KClassRef;
import unnamed.NavigationClickListener;
import unnamed.Strings;
import unnamed.ViewModelProviderWrapper;

public class ChatFragment extends BaseFragment {
    /**
     * Backing list handed to ChatItemAdapter in onCreateView; the adapter is built over this same
     * list instance.
     */
    public ArrayList<ChatItem> items = new ArrayList<>();
    public DiversionViewModel viewModel;
    public ChatItemAdapter messageAdapter;
    public RecyclerView messageList;
    /**
     * Taken from the "id" argument; used as the cid in session lookups and as the recipient in
     * sendMessage.
     */
    public String contactId;
    public String displayName;
    /**
     * The localCpt of the contact's active session row, set in onViewCreated; it stays null when
     * the fragment has no arguments, which onPause guards against.
     */
    public String sessionId;
    public MaterialToolbar toolbar;
    /**
     * Obtained in onAttach, so it is ready before onViewCreated binds it to the session.
     */
    public ChatMessagesViewModel chatViewModel;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The provider is built on the fragment's own store, so the ViewModel is scoped to this
        // fragment. The key uses the same DefaultKey prefix plus qualified name that
        // ViewModelProvider uses for its default key, so repeated lookups in this store return the
        // same instance.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProviderWrapper provider = new ViewModelProviderWrapper(viewModelStore, factory, extras);
        KClassRef modelClass = ClassReferences.factory.getClassReference(ChatMessagesViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            chatViewModel = (ChatMessagesViewModel) provider.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            return;
        }
        // Reached only when the class reference has no qualified name.
        GeneralHelper.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, session setup and the toolbar title are skipped, and the recipient
        // label below is formatted with whatever displayName holds.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // The class loader is set before reading values so the bundle can unparcel them.
            arguments.setClassLoader(ChatFragmentArgs.class.getClassLoader());
            ChatFragmentArgs argss;
            // "id" must be present and non-null; "displayname" must be present but may hold null.
            if (arguments.containsKey("id")) {
                String id = arguments.getString("id");
                if (id != null) {
                    if (arguments.containsKey("displayname")) {
                        String displayname = arguments.getString("displayname");
                        argss = new ChatFragmentArgs(id, displayname);
                    } else {
                        GeneralHelper.fail("Required argument \"displayname\" is missing and does not have an android:defaultValue");
                        argss = null;
                    }
                } else {
                    GeneralHelper.fail("Argument \"id\" is marked as non-null but was passed a null value.");
                    argss = null;
                }
            } else {
                GeneralHelper.fail("Required argument \"id\" is missing and does not have an android:defaultValue");
                argss = null;
            }
            contactId = argss.id;
            displayName = argss.displayname;
            ContentResolver cr = EvrizoApplication.contextProvider.getContext().getContentResolver();
            // Looks for this contact's session flagged active; the contact id is bound as a
            // selection argument.
            Cursor c = cr.query(ContactsProvider.imsessionsUri, null, "cid = ? AND active = 1", new String[]{contactId}, null);
            // With no active session, a new row is inserted with a random UUID as localCpt and
            // active set to true. That UUID becomes sessionId, so messages stored later link to
            // the row through their session column.
            if (c.getCount() < 1) {
                Context ctx = EvrizoApplication.contextProvider.getContext();
                String uuid = UUID.randomUUID().toString();
                ContentValues cv = new ContentValues();
                cv.put("time", System.currentTimeMillis());
                cv.put("cid", contactId);
                cv.put("dispName", displayName);
                cv.put("localCpt", uuid);
                cv.put("active", true);
                Uri uri = ctx.getContentResolver().insert(ContactsProvider.imsessionsUri, cv);
                ctx.getContentResolver().notifyChange(uri, null);
                sessionId = uuid;
                AppLogger.error("ChatFragment", "No sessions to show in chatfragment");
            } else {
                // If several active rows match, the first one returned is used.
                c.moveToFirst();
                sessionId = AppUtils.getStringColumn(c, "localCpt");
            }
            c.close();
            // The session id must be set before loadMessages so the view model loads this session.
            // The observer is tied to the view lifecycle, so it stops with the view.
            chatViewModel.sessionId = sessionId;
            chatViewModel.messages.observe(getViewLifecycleOwner(), new ChatMessagesObserver(this));
            chatViewModel.loadMessages();
            // toolbar is assigned in onCreateView, which runs before this method.
            toolbar.setTitle(displayName);
        }
        TextView txtno = (TextView)view.findViewById(R.id.msgbar_to);
        txtno.setText(getString(R.string.msgbar_to, new Object[]{displayName}));
        final EditText editText = (EditText)view.findViewById(R.id.chat_edit_text);
        // Enter is consumed and never inserts a newline. The listener sees both the down and the
        // up event: the first call sends and clears the field, and the second finds an empty body
        // and sends nothing.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 66 = KEYCODE_ENTER
                if (i == 66) {
                    ChatFragment.sendMessage(ChatFragment.this);
                    return true;
                }
                return false;
            }
        });
        // Touching the list hides the keyboard; returning false leaves scrolling and clicks to the
        // list.
        this.messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((InputMethodManager)(ChatFragment.this.getActivity()).getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return false;
            }
        });
        ((ImageButton)view.findViewById(R.id.send_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatFragment.sendMessage(ChatFragment.this);
            }
        });
    }

    /**
     * Static entry point shared by the Enter key and the send button. It does nothing if the
     * fragment's view is gone; otherwise it reads the input, sends it if non-empty and clears the
     * field.
     */
    public static void sendMessage(ChatFragment fragment) {
        View v = fragment.getView();
        if (v != null) {
            Context ctx = EvrizoApplication.contextProvider.getContext();
            Intent intent = new Intent("com.evrizo.mobile.android.immanager.send_message");
            intent.setPackage(ctx.getPackageName());
            intent.putExtra("contact_id", fragment.contactId);
            EditText et = (EditText)v.findViewById(R.id.chat_edit_text);
            // Text is trimmed, so input of only whitespace counts as empty and is not sent, though
            // the field is still cleared below.
            String body = et.getText().toString().trim();
            intent.putExtra("message_data", body);
            if (body.length() > 0) {
                ContentValues cv;
                ChatsManager chatsManager = ChatsManager.getInstance();
                String to = fragment.contactId;
                ContentResolver contentResolver = chatsManager.contentResolver;
                EventChannel eventChannel = chatsManager.eventChannel;
                // With no event channel, nothing is queued or stored, yet the input is still
                // cleared at the end.
                if (eventChannel != null) {
                    // Every session row is fetched and scanned linearly. The cursor is also kept
                    // in chatsManager.cursor.
                    Cursor c = chatsManager.cursor = contentResolver.query(ContactsProvider.imsessionsUri, null, null, null, null);
                    // An empty session table ends the send with the same log lines as a scan that
                    // finds no match.
                    if (!c.moveToFirst()) {
                        AppLogger.log(3, "evrizo.debug", "ChatsManager active session not found (" + to + "). Message not sent");
                        AppLogger.error("eventchannel", "onError: no active session");
                    } else {
                        // look for the active session of this contact
                        while(true) {
                            // Only a row whose cid equals the recipient and whose active column is
                            // 1 is used.
                            if (AppUtils.getStringColumn(c, "cid").equals(to) && AppUtils.getIntColumn(c, "active") == 1) {
                                String replyTo = AppUtils.getStringColumn(c, "replyTo");
                                // Without a stored replyTo, the request goes to the contact id
                                // with a sip: prefix; for a contact id 1234 this gives "sip:1234".
                                if (TextUtils.isEmpty(replyTo)) {
                                    replyTo = Strings.concat("sip:", to);
                                }

                                // From takes the form "\"<display name>\" <sip:<own sip
                                // address>>", with an empty display name if none is configured.
                                EventMessage msg = EventMessage.create("MESSAGE", replyTo);
                                StringBuilder sb = (new StringBuilder()).append('"');
                                // MobileConfig.instance is created on demand before each use, here
                                // and in the repeated checks below.
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }
                                sb.append(MobileConfig.instance.getString(MobileConfig.Keys.UserDisplayName, "")).append("\" <sip:");
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }

                                msg.putHeader("From", sb.append(MobileConfig.instance.getSipAddress()).append(">").toString());
                                StringBuilder str = (new StringBuilder()).append("<sip:");
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }

                                // Reply-To carries the own sip address, the channel's connectionId
                                // as the gr parameter, and this session's localCpt as the
                                // conversation-party-tag.
                                msg.putHeader("Reply-To", str.append(MobileConfig.instance.getSipAddress()).append(";gr=").append(eventChannel.connectionId).append(">;conversation-party-tag=").append(AppUtils.getStringColumn(c, "localCpt")).toString());
                                // Conversation-Party-Tag is added only once the session has a
                                // non-empty remoteCpt.
                                if (!TextUtils.isEmpty(AppUtils.getStringColumn(c, "remoteCpt"))) {
                                    msg.putHeader("Conversation-Party-Tag", AppUtils.getStringColumn(c, "remoteCpt"));
                                }

                                msg.body = body;
                                // The message is queued first, and then the long poll is triggered
                                // with true.
                                eventChannel.enqueue(msg);
                                eventChannel.triggerLongPoll(true);
                                // The sent text is also stored locally as an OUTGOING_MESSAGE,
                                // with the own sip address as cid and the session's localCpt as
                                // session, so it is listed with this session's messages.
                                cv = new ContentValues();
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }

                                cv.put("cid", MobileConfig.instance.getSipAddress());
                                cv.put("mType", ChatsManager.MessageType.OUTGOING_MESSAGE.name());
                                cv.put("mData", body);
                                cv.put("session", AppUtils.getStringColumn(c, "localCpt"));
                                cv.put("time", System.currentTimeMillis());
                                cv.put("isRead", false);
                                Uri uri = contentResolver.insert(ContactsProvider.immessagesUri, cv);
                                // Observers are notified only when the insert returned a row URI.
                                if (uri != null) {
                                    contentResolver.notifyChange(uri, null);
                                }
                                // Only under the autotest package name, a BROADCAST_CHAT_MESSAGE
                                // with state MESSAGE_SENT and the stored values is sent to that
                                // package.
                                if ("com.evrizo.mobile.android.autotest".equals(EvrizoApplication.contextProvider.getContext().getPackageName())) {
                                    Intent i = new Intent("BROADCAST_CHAT_MESSAGE");
                                    i.setPackage(EvrizoApplication.contextProvider.getContext().getPackageName());
                                    String packageName = "com.evrizo.mobile.android.autotest";
                                    i.setPackage(packageName);
                                    i.putExtra("state", "MESSAGE_SENT");
                                    i.putExtra("message", cv);
                                    EvrizoApplication.contextProvider.getContext().sendBroadcast(i);
                                }
                                // Stops at the first matching session, so at most one message is
                                // sent per call.
                                break;
                            }

                            // Advances the cursor; running past the last row ends the scan with a
                            // "not sent" log.
                            c.moveToNext();
                            if (c.isAfterLast()) {
                                String errMsg = "ChatsManager active session not found (" + to + "). Message not sent";
                                AppLogger.log(3, "evrizo.debug", errMsg);
                                AppLogger.error("eventchannel", "onError: no active session");
                                break;
                            }
                        }
                    }
                }
            }
            // Runs whenever the view exists, whether or not a message was sent.
            et.setText("");
        }
    }

    @Override
    public final boolean onContextItemSelected(@NonNull MenuItem item) {
        // This item copies the "message" extra from the item's intent to the clipboard, labelled
        // with R.string.message. The event counts as handled even when the extra is missing.
        if (item.getItemId() == 101) {
            Bundle bundle = item.getIntent().getExtras();
            String message = bundle.getString("message", null);
            if (message != null) {
                ClipboardManager clipboard = (ClipboardManager)EvrizoApplication.contextProvider.getContext().getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText(getString(R.string.message), message);
                clipboard.setPrimaryClip(clip);
            }

            return true;
        } else {
            return super.onContextItemSelected(item);
        }
    }

    /**
     * One row of the chat list held in items and shown by ChatItemAdapter.
     */
    public static final class ChatItem {
        public ChatsManager.MessageType messageType;
        public String title;
        public String itemId;
        public String body;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // An empty CHAT_ID replaces the session id that onResume broadcast, so no chat is reported
        // active while paused.
        Intent service = new Intent("ACTIVE_CHAT");
        service.setPackage(EvrizoApplication.contextProvider.getContext().getPackageName());
        service.putExtra("CHAT_ID", "");
        EvrizoApplication.contextProvider.getContext().sendBroadcast(service);
        if (this.sessionId != null) {
            // Counts the session's messages. The session row is deleted by localCpt only when it
            // has none and the fragment is being removed or its activity is finishing. An unused
            // session created in onViewCreated therefore survives a plain pause but not leaving
            // the screen.
            Cursor c = EvrizoApplication.contextProvider.getContext().getContentResolver().query(ContactsProvider.immessagesUri, new String[]{"isRead"}, "session = ?", new String[]{this.sessionId}, null);
            // drop the session if it never got any messages
            if (c.getCount() == 0 && (isRemoving() || requireActivity().isFinishing())) {
                Context context = EvrizoApplication.contextProvider.getContext();
                String[] selectionArgs = new String[]{this.sessionId};
                context.getContentResolver().delete(ContactsProvider.imsessionsUri, "localCpt = ?", selectionArgs);
            }

            c.close();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Broadcasts this session as the active chat; sessionId may be null here if the fragment
        // had no arguments.
        Intent service = new Intent("ACTIVE_CHAT");
        service.setPackage(EvrizoApplication.contextProvider.getContext().getPackageName());
        service.putExtra("CHAT_ID", this.sessionId);
        EvrizoApplication.contextProvider.getContext().sendBroadcast(service);
        Context context = EvrizoApplication.contextProvider.getContext();
        String[] selectionArgs = new String[]{this.sessionId};
        ContentValues cv = new ContentValues();
        cv.put("isRead", false);
        ContentResolver cr = context.getContentResolver();
        Uri messagesUri = ContactsProvider.immessagesUri;
        // Rewrites isRead for every message in the session, and then notifies observers of the
        // messages URI.
        cr.update(messagesUri, cv, "session = ?", selectionArgs);
        context.getContentResolver().notifyChange(messagesUri, null);
        // Cancels the notification with tag sessionId and id 1.
        if (this.getActivity() != null && this.sessionId != null) {
            NotificationHandler.notificationManager.cancel(this.sessionId, 1);
        }

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view tree that onViewCreated relies on: messageList and toolbar must be
        // assigned here, before onViewCreated uses them.
        View root = inflater.inflate(R.layout.fragment_chat, container, false);
        this.messageList = (RecyclerView)root.findViewById(R.id.chat_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.c(null);
        if (linearLayoutManager.t) {
            linearLayoutManager.t = false;
            linearLayoutManager.q0();
        }
        linearLayoutManager.h1(true);
        // The menu is cleared before inflating so items are not added twice. Menu clicks go to
        // ChatDeleteMenuListener and navigation clicks go to NavigationClickListener.
        View spalsh1 = root.findViewById(R.id.chat_toolbar);
        ((Toolbar) spalsh1).getMenu().clear();
        ((Toolbar)spalsh1).inflateMenu(R.menu.main_menu_chat);
        ((Toolbar)spalsh1).setOnMenuItemClickListener(new ChatDeleteMenuListener(this));
        ((Toolbar)spalsh1).setNavigationOnClickListener(new NavigationClickListener(this));
        toolbar = (MaterialToolbar) spalsh1;
        // The adapter wraps the items list, so rows added to items are the ones shown.
        this.messageList.setAdapter(this.messageAdapter = new ChatItemAdapter(this.items));
        this.messageList.setLayoutManager(linearLayoutManager);

        // view model shared with the hosting activity
        FragmentActivity activity = requireActivity();
        // Unlike chatViewModel, this one comes from the activity's store, so it is the same
        // instance for every fragment of the hosting activity.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        ViewModelProviderWrapper provider = new ViewModelProviderWrapper(viewModelStore, factory, extras);
        KClassRef modelClass = ClassReferences.factory.getClassReference(DiversionViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            viewModel = (DiversionViewModel) provider.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            return root;
        }
        GeneralHelper.fail("Local and anonymous classes can not be ViewModels");
        // Reached only after the failure call for a class without a qualified name.
        return null;
    }

    @Override
    public final Dialog createDialog(Bundle bundle) {
        // When the fragment is shown as a dialog, the window resizes for the soft keyboard, and an
        // insets listener is attached to its decor view.
        Dialog dialog = super.createDialog(bundle);
        if (dialog.getWindow() != null) {
            // 16 = SOFT_INPUT_ADJUST_RESIZE
            dialog.getWindow().setSoftInputMode(16);
            View decorView = dialog.getWindow().getDecorView();
            InsetsListener insetsListener = new InsetsListener(4);
            androidx.core.view.g.d.c(decorView, insetsListener);
        }
        return dialog;
    }
}
