/*
 * Bridges an event channel to the app's chat storage. connect builds or reuses an EventChannel
 * from the given settings and sends a caps or subscribe message. It then registers this object as
 * a listener. Each incoming event in onEventChanged is checked for duplicates against stored
 * message ids, matched to an active session row by the sender's cid (or inserted as a new one),
 * backed by a raw contact row, and stored as a message. A notification is raised unless that
 * session is the one named by the last ACTIVE_CHAT broadcast. The session cursor is shared state
 * that both connect and onEventChanged close and re-query.
 */
package com.evrizo.mobile.android;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.eventchannel.EventChannel;
import com.evrizo.mobile.android.eventchannel.EventMessage;
import com.evrizo.mobile.android.eventchannel.PendingResponseListener;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.net.MalformedURLException;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

import unnamed.AppLogger;
import unnamed.ChannelConfig;
import unnamed.MultiPurposeFunction;
import unnamed.EventChannelHandler;
import unnamed.EventMessageFilter;
import unnamed.EventStream;
import unnamed.MenuSettingsLoader;
import androidx.core.content.ContextCompat;

public final class ChatsManager implements EventChannelHandler
{
  /**
   * Created on first getInstance call. Each construction registers one more ACTIVE_CHAT receiver.
   */
  public static ChatsManager instance;

  /**
   * Stored by name in the mType column. onEventChanged writes only INCOMING_MESSAGE and
   * INFORMATION_MESSAGE.
   */
  public enum MessageType
  {
    INCOMING_MESSAGE, OUTGOING_MESSAGE, INFORMATION_MESSAGE
  }

  /**
   * Set from the CHAT_ID extra of ACTIVE_CHAT broadcasts. While it is null, every stored incoming
   * message triggers a notification.
   */
  public String activeChatId;
  public EventChannel eventChannel;
  /**
   * Settings the current channel was built from. Their token decides in connect whether to
   * reconnect or rebuild.
   */
  public ChannelConfig channelConfig;
  /**
   * Cursor over the imsessions table. It is closed and replaced on every rebuild in connect and on
   * every event.
   */
  public Cursor conversationCursor;
  public final ContentResolver contentResolver;

  public ChatsManager()
  {
    // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from within this app.
    BroadcastReceiver receiver = new BroadcastReceiver()
    {
      @Override
      public void onReceive(Context context,
                            Intent intent)
      {
        activeChatId = intent.getStringExtra("CHAT_ID");
      }
    };
    contentResolver = EvrizoApplication.Companion.getContext().getContentResolver();
    ContextCompat.registerReceiver(EvrizoApplication.Companion.getContext(), receiver,
                              new IntentFilter("ACTIVE_CHAT"),
                              Context.RECEIVER_NOT_EXPORTED);
  }

  public static ChatsManager getInstance()
  {
    if (ChatsManager.instance == null)
    {
      ChatsManager.instance = new ChatsManager();
    }
    return ChatsManager.instance;
  }

  /**
   * The menu check runs only when the MobileConfig flag, which defaults to true, is set. Chat is
   * enabled only when both pass.
   */
  public static boolean isLegacyChatEnabled()
  {
    if (MobileConfig.instance == null)
    {
      MobileConfig.instance = new MobileConfig();
    }
    boolean enabled = MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureLegacyChat, true);
    if (enabled)
    {
      enabled = MenuSettingsLoader.getInstance().isMenuItemVisible(EvrizoApplication.Companion.getContext(), "menu_chats");
    }
    return enabled;
  }

  /**
   * Null settings do nothing. An existing channel with an equal token is reconnected with its
   * config kept. Any other case builds a new channel at the base URL plus /mcc/eventchannel.
   */
  public void connect(ChannelConfig.ChannelSettings channelSettings)
  {
    if (channelSettings != null)
    {
      // channelConfig is assigned before eventChannel further down, so it is not null whenever
      // eventChannel is set.
      if (eventChannel != null &&
          TextUtils.equals(channelSettings.getToken(), channelConfig.getToken()))
      {
        eventChannel.reconnect();
      }
      else
      {
        channelConfig = channelSettings;
        EventChannel channel = new EventChannel(channelSettings.baseUrl + "/mcc/eventchannel",
                                                channelSettings.ecId, channelSettings.getToken(),
                                                Collections.singleton("im"), null);

        // Publish the "im" capability and set up subscriptions unless already published
        Set<String> imCapability = Collections.singleton("im");
        // The caps or subscribe exchange runs only when the new channel's publishCaps lacks "im".
        if (imCapability != null && !channel.publishCaps.containsAll(Collections.singleton("im")))
        {
          LinkedBlockingDeque<EventStream> streamQueue = channel.pendingPolls;
          // Example: url "u", pollToken "abc", connectionId "7" and deviceId null give
          // "u?t=abc&id=7".
          String url = channel.url + "?t=" + channel.pollToken
                       + (channel.connectionId != null ? "&id=" + channel.connectionId : "")
                       + (channel.deviceId != null ? "&device=" + channel.deviceId : "");
          String messageId = null;
          try
          {
            EventStream stream = new EventStream(url, 10000);
            EventMessage capsMessage;
            // Subscriptions, when present, are passed as an array to the subscribe message.
            // Otherwise a plain caps message is built.
            if (channelSettings.getSubscriptions() != null)
            {
              capsMessage = channel.buildSubscribeMessage(channelSettings.getSubscriptions()
                  .toArray(new String[channelSettings.getSubscriptions().size()]));
            }
            else
            {
              capsMessage = channel.buildPublishCapsMessage(null);
            }
            // When no message is built, the channel is only marked connected. messageId stays
            // null, so the check below still throws.
            if (capsMessage == null)
            {
              if (!channel.connected)
              {
                channel.updateConnectionState(true);
              }
            }
            else
            {
              // addFirst puts the caps message ahead of anything already queued in the outbox.
              channel.outbox.addFirst(capsMessage);
              String capsText = capsMessage.toString();
              try
              {
                AppLogger.log(3, "eventchannel", "SENDING:\r\n" + capsText);
                // The new stream is queued only when no poll is pending.
                if (streamQueue.isEmpty())
                {
                  streamQueue.addLast(stream);
                }
                channel.executePoll(stream, capsText);
                // messageId is set only after executePoll returns without an exception.
                messageId = capsMessage.messageId;
              }
              catch (Exception ex)
              {
                // a failed send leaves messageId unset
                AppLogger.log(3, "eventchannel", "Sending caps failed: " + ex);
              }
            }
          }
          catch (MalformedURLException ex)
          {
            ex.printStackTrace();
          }
          // Throwing here happens before eventChannel is assigned and before this manager is added
          // as a listener. A failure therefore keeps any previous channel in place.
          if (messageId == null)
          {
            throw new IllegalStateException("Failed to publish caps or setup subscriptions");
          }
          // Added to the listener list before this manager, which is added below.
          channel.listeners.add(new PendingResponseListener(messageId));
        }

        eventChannel = channel;
        channel.listeners.add(this);
        if (conversationCursor != null)
        {
          conversationCursor.close();
        }
        conversationCursor = contentResolver
            .query(ContactsProvider.imsessionsUri, null, null, null, null);
      }
    }
  }

  @Override
  public EventMessageFilter getEventQueue()
  {
    return EventMessageFilter.MESSAGE_FILTER;
  }

  @Override
  public boolean isReady()
  {
    return false;
  }

  @Override
  public void onEventReceived(EventMessage eventMessage)
  {
    AppLogger.log(3, "eventchannel", "receivedEvent: " + eventMessage.body);
  }

  @Override
  public void onEventSent(EventMessage eventMessage)
  {
    // response for received event:
    AppLogger.log(3, "eventchannel", "receivedResponse: " + eventMessage.body);
  }

  /**
   * Synchronized so the duplicate check, session lookup and inserts for one event finish before
   * the next event starts. Returning early stores nothing.
   */
  @Override
  synchronized public void onEventChanged(EventMessage message,
                                          EventMessage response)
  {
    // Check to see if the message with same id has been received before
    Cursor cursor = contentResolver
        .query(ContactsProvider.immessagesUri, null, "',' || mId || ',' LIKE ? ",
               new String[]{"%," + message.messageId + ",%"}, null);
    // An event whose id is one of a stored mId's comma-joined ids counts as already handled and is dropped.
    if (cursor != null)
    {
      try
      {
        if (cursor.getCount() > 0)
        {
          return;
        }
      }
      finally
      {
        cursor.close();
      }
    }

    String sessionId = "";
    if (conversationCursor != null)
    {
      conversationCursor.close();
    }
    conversationCursor = contentResolver
        .query(ContactsProvider.imsessionsUri, null, null, null, null);
    String cid = null;
    String fromUri = message.getHeader("From").getAddress();
    if (fromUri.startsWith("sip:"))
    {
      cid = fromUri.substring(4);
      int delimiterIndex = cid.indexOf(';');
      if (delimiterIndex != -1)
      {
        cid = cid.substring(0, delimiterIndex);
      }
    }

    boolean isNewConversation = true;

    String conversationPartyTag = message.headers.get("Conversation-Party-Tag");
    // A non-empty Conversation-Party-Tag closes the conversation unless the loop below finds an
    // active session whose trimmed localCpt equals the trimmed tag.
    boolean shouldCloseConversation = false;
    if (conversationPartyTag != null && !TextUtils.isEmpty(conversationPartyTag))
    {
      shouldCloseConversation = true;
    }

    // Rewinds so the scan covers every row from the first.
    conversationCursor.moveToPosition(-1);
    while (conversationCursor.moveToNext())
    {
      if (conversationPartyTag != null && !TextUtils.isEmpty(conversationPartyTag)
          && AppUtils
          .getStringColumn(conversationCursor, "localCpt").trim()
          .equals(conversationPartyTag.trim())
          && AppUtils.getIntColumn(conversationCursor, "active") == 1)
      {
        shouldCloseConversation = false;
      }

      // When several active rows share this cid, the last one scanned supplies sessionId.
      if (AppUtils.getStringColumn(conversationCursor, "cid").equals(cid)
          && AppUtils.getIntColumn(conversationCursor, "active") == 1)
      {
        isNewConversation = false;
        sessionId = AppUtils.getStringColumn(conversationCursor, "localCpt");
      }
    }

    // A closed conversation stores no message. The response gets status 440 only when its type
    // ordinal is 2 or 3.
    if (shouldCloseConversation)
    {
      int ordinal = response.type.ordinal();
      if (ordinal != 2 && ordinal != 3)
      {
        MultiPurposeFunction.concat3("Message type is ", String.valueOf(response.type), " cannot update response status");
      }
      else
      {
        response.statusCode = 440;
        response.statusText = "Conversation closed";
      }
      return;
    }

    if (isNewConversation)
    {
      // Create new Simple Conversation
      sessionId = UUID.randomUUID().toString();
      ContentValues values = new ContentValues();
      values.put("time", System.currentTimeMillis());
      values.put("cid", cid);
      // Reply-To is optional here, as in the update branch below.
      if (message.getHeader("Reply-To") != null)
      {
        values.put("replyTo", message.getHeader("Reply-To").getAddress());
        values.put("remoteCpt", message.getHeader("Reply-To").getConversationPartyTag());
      }
      values.put("dispName", message.getHeader("From").getDisplayName());
      values.put("localCpt", sessionId);
      values.put("active", true);
      contentResolver.insert(ContactsProvider.imsessionsUri, values);
    }
    else
    {
      ContentValues values = new ContentValues();

      if (message.getHeader("Reply-To") != null)
      {
        values.put("replyTo", message.getHeader("Reply-To").getAddress());
        values.put("remoteCpt", message.getHeader("Reply-To").getConversationPartyTag());
      }

      values.put("dispName", message.getHeader("From").getDisplayName());
      values.put("time", System.currentTimeMillis());

      // The update matches every session row with this cid, not only the active one found above.
      contentResolver
          .update(ContactsProvider.imsessionsUri, values, "cid = ?", new String[]{cid});
    }

    ContentValues rawContactValues = null;
    // A raw contact row is inserted only when the query returns a cursor with no rows. Its
    // versions are "1" and both sync states are UPDATING. A null cursor skips this step.
    Cursor existingCursor = contentResolver
        .query(ContactsProvider.rawContactsUri, new String[]{"id"}, "id = ?", new String[]{cid},
               null);
    if (existingCursor != null)
    {
      try
      {
        if (existingCursor.getCount() < 1)
        {
          rawContactValues = new ContentValues();
          rawContactValues.put("id", cid);
          rawContactValues.put("imgver", "1");
          rawContactValues.put("vcaver", "1");
          rawContactValues.put("imgSync", ContactsProvider.SyncState.UPDATING.name());
          rawContactValues.put("vcardSync", ContactsProvider.SyncState.UPDATING.name());
          Uri updateUri = Uri.withAppendedPath(ContactsProvider.contactsUri, cid);
          contentResolver.insert(updateUri, rawContactValues);
        }
      }
      finally
      {
        existingCursor.close();
      }
    }

    //Add a new row to database
    boolean isInfoMessage = false;

    // A body containing this phrase is stored as an information message instead of an incoming
    // one.
    if (message.body.contains("Could not be delivered:"))
    {
      isInfoMessage = true;
    }

    ContentValues values = new ContentValues();
    values.put("cid", cid);
    values.put("mType",
               (isInfoMessage ? MessageType.INFORMATION_MESSAGE : MessageType.INCOMING_MESSAGE)
                   .name());
    values.put("mData", message.body);
    values.put("mId", message.messageId);
    values.put("session", sessionId);
    values.put("time", System.currentTimeMillis());
    values.put("isRead", true);
    Uri uri = contentResolver.insert(ContactsProvider.immessagesUri, values);
    // Observers are notified only when the insert returned a row URI.
    if (uri != null)
    {
      contentResolver.notifyChange(uri, null);
    }

    // No notification is raised when the message joins the existing session that is currently
    // shown.
    if (isNewConversation || !sessionId.equals(activeChatId))
    {
      showMessageNotification(sessionId, message.getHeader("From").getDisplayName());
    }
    // Runs only in the autotest package. The later setPackage call decides the target, and the
    // broadcast carries the stored row's values.
    if ("com.evrizo.mobile.android.autotest"
        .equals(EvrizoApplication.Companion.getContext().getPackageName()))
    {
      Context context = EvrizoApplication.Companion.getContext();
      Intent intent = new Intent("BROADCAST_CHAT_MESSAGE");
      intent.setPackage(context.getPackageName());
      intent.setPackage("com.evrizo.mobile.android.autotest");
      intent.putExtra("state", "MESSAGE_RECEIVED");
      intent.putExtra("message", values);
      EvrizoApplication.Companion.getContext().sendBroadcast(intent);
    }
  }

  @Override
  public void onConnected()
  {
    // Reports channel state to the autotest package only. onDisconnected mirrors this with
    // DISCONNECTED.
    if ("com.evrizo.mobile.android.autotest"
        .equals(EvrizoApplication.Companion.getContext().getPackageName()))
    {
      Context context = EvrizoApplication.Companion.getContext();
      Intent intent = new Intent("event_channel_state");
      intent.setPackage(context.getPackageName());
      intent.setPackage("com.evrizo.mobile.android.autotest");
      intent.putExtra("state", "CONNECTED");
      EvrizoApplication.Companion.getContext().sendBroadcast(intent);
    }
  }

  @Override
  public void onDisconnected()
  {
    if ("com.evrizo.mobile.android.autotest"
        .equals(EvrizoApplication.Companion.getContext().getPackageName()))
    {
      Context context = EvrizoApplication.Companion.getContext();
      Intent intent = new Intent("event_channel_state");
      intent.setPackage(context.getPackageName());
      intent.setPackage("com.evrizo.mobile.android.autotest");
      intent.putExtra("state", "DISCONNECTED");
      EvrizoApplication.Companion.getContext().sendBroadcast(intent);
    }
  }

  /**
   * Shows the newest stored message of the session, which is read by time descending with LIMIT 1
   * appended to the sort order. If no row is found, the text stays empty and the time falls back
   * to now.
   */
  public void showMessageNotification(String session,
                                      String displayName)
  {
    String notificationText = EvrizoApplication.Companion.getContext()
        .getString(R.string.notification_new_im, displayName);
    long time = System.currentTimeMillis();
    String messageText = "";
    Uri messageUri = ContactsProvider.immessagesUri;
    String selection = "session = ? ";
    String selectionArgs[] = {session};
    Cursor cursor = contentResolver
        .query(messageUri, null, selection, selectionArgs, "time" + " DESC LIMIT 1");
    if (cursor != null)
    {
      try
      {
        if (cursor.getCount() > 0 && cursor.moveToFirst())
        {
          messageText = AppUtils.getStringColumn(cursor, "mData");
          // Only the text after the last newline is kept. Example: "Could not be
          // delivered:\nhello" gives "hello".
          if (messageText.contains("\n"))
          {
            messageText = messageText
                .substring(messageText.lastIndexOf("\n")).trim();
          }
          time = AppUtils.getTimeColumn(cursor);
        }
      }
      finally
      {
        cursor.close();
      }
    }

    // The title and the text are both the notification_new_im string for displayName.
    NotificationHandler.INSTANCE
        .addNotification2(1,
                          EvrizoApplication.Companion.getContext()
                              .getString(R.string.notification_new_im, displayName), notificationText,
                          messageText, time, session);
    // Sets the chats flag in menu_notifications each time a notification is shown.
    SharedPreferences pref = EvrizoApplication.Companion.getContext()
        .getSharedPreferences("menu_notifications",
                              Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putBoolean("chats", true);
    editor.apply();
  }

}
