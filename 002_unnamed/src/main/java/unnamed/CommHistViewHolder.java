/*
 * Binds one communication-history row in a RecyclerView and handles its clicks and its long-press
 * menu. A row that has a recording, or whose item type is voicemail or recording, sends clicks to
 * the adapter's shared player; every other row goes to the item listener. The player tracks the
 * active row by adapter position and stream id, and the adapter redraws both the old and new rows
 * on each switch. The context menu copies the call item's fields into one intent that is shared by
 * most menu entries. Inner listeners start, resume or toggle streamed playback, keep the screen
 * awake while playing, and mark items seen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.CallDialer;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.EvrizoChatsManager;
import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.VoiceMailCallbackActivity;
import com.evrizo.mobile.android.ui.fragments.AddEditPrivateContact;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

/**
 * Rows are bound through the CallViewHolder binding; the item's data comes from binding.callItem
 * and binding.contact.
 */
public final class CommHistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {

    public final SwipeState swipeState = new SwipeState();
    public final CallViewHolder binding;
    /**
     * Copied from the adapter at construction, so a later change on the adapter does not reach
     * holders that already exist.
     */
    public final boolean hasRecording;
    public final Context context;
    public final AudioRouteHolder audioRoute;
    public final ComHistListFragment.ItemListener itemListener;
    public final CommHistAdapter adapter;
    /**
     * Receives the onVoicemailPlaybackStarted and onRecordingPlaybackStarted callbacks when a new
     * stream begins.
     */
    public final PlaybackListener fragment;
    /**
     * Used to launch the voicemail callback screen when voicemail download is turned off.
     */
    public final ActivityResultLauncher<Intent> callLauncher;

    public CommHistViewHolder(CallViewHolder binding, Context context, ComHistListFragment.ItemListener itemListener, CommHistAdapter adapter, ComHistListFragment fragment, ActivityResultLauncher<Intent> callLauncher) {
        super(binding.root);

        this.binding = binding;
        hasRecording = adapter.hasRecording;
        this.context = context;
        audioRoute = adapter.audioRoute;
        this.itemListener = itemListener;
        this.adapter = adapter;
        this.fragment = fragment;
        this.callLauncher = callLauncher;

        // INVISIBLE hides the subtitle but keeps its space in the layout until setItemSelected
        // makes it visible.
        binding.subtitleText.setVisibility(View.INVISIBLE);
        binding.root.setOnClickListener(this);
        binding.root.setOnCreateContextMenuListener(this);
        // The expanded player area and the actions row get their own touch listeners, separate
        // from the click and context-menu listeners on the root.
        binding.root.findViewById(R.id.extraLayout).setOnTouchListener(new ButtonTouchListener());
        binding.root.findViewById(R.id.actions_row).setOnTouchListener(new TouchAlphaListener(this));
    }

    /**
     * Puts the media bar back to its idle look: the seek bar is disabled at 0 and both time labels
     * read "00:00".
     */
    public final void resetPlaybackViews() {
        binding.elapsedText.setVisibility(View.VISIBLE);
        binding.volumeSeekBar.setEnabled(false);
        binding.volumeSeekBar.setProgress(0);
        binding.durationText.setText("00:00");
        binding.timeText.setText("00:00");
    }

    /**
     * Selected mode replaces the row's content with the delete control; deselecting restores the
     * content and also collapses the expanded player area.
     */
    public final void setItemSelected(boolean isSelected) {
        if (isSelected) {
            itemView.setBackground(new ColorDrawable(context.getColor(R.color.item_background_selected)));
            binding.recordIcon.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.detailText.setVisibility(View.GONE);

            // The shared player is paused no matter which row it is playing, so selecting any row
            // stops playback.
            if (adapter.player != null && adapter.player.isPlaying()) {
                adapter.player.pausePlayback();
            }

            binding.elapsedText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            this.itemView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
        } else {
            itemView.setBackground(context.getResources().getDrawable(R.drawable.item_background, null));
            binding.recordIcon.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.detailText.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.elapsedText.setVisibility(View.VISIBLE);
            this.itemView.findViewById(R.id.delete).setVisibility(View.GONE);
            // Only the deselect branch collapses extraLayout; selecting hides the other views but
            // leaves extraLayout as it is.
            binding.extraLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // The type checks compare the enum references directly, so a null type just fails them and
        // falls through to the item listener.
        if (hasRecording || CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL == binding.callItem.type || CommunicationHistoryProvider.LOG_TYPES.RECORDING == binding.callItem.type) {
            if (this.adapter.player != null) {
                // Example: the player is on row 3 and row 5 is clicked. Row 3 is redrawn, the
                // position becomes 5, row 5 is redrawn and selected, and then the player is told
                // about the click.
                int prevIndex = adapter.player.adapterPosition;
                // A value of -1 means no row currently owns the player, so there is nothing to
                // redraw.
                if (prevIndex > -1) {
                    adapter.notifyItemChanged(prevIndex);
                }
                adapter.player.adapterPosition = this.getAbsoluteAdapterPosition();
                adapter.notifyItemChanged(adapter.player.adapterPosition);
                adapter.selection.setSelectedPosition(adapter.player.adapterPosition);
                AppLogger.log(Log.DEBUG, "**route", "Item click in COMhis : audioRouteButton " + binding.speakerIcon.hashCode());
                this.adapter.player.onItemClicked(binding.elapsedText, binding.speakerIcon);
            }
        } else {
            itemListener.onItemClicked(this.binding.callItem);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // One intent instance is attached to the call, message, edit, favorite and remove entries;
        // extras put on it further down go into that same object.
        Intent data = new Intent("context_menu");
        {
            final CallHistoryItem callItem = binding.callItem;
            Bundle bundle = new Bundle();
            bundle.putString("contactId", callItem.contactId);
            bundle.putString("id", callItem.id);
            CommunicationHistoryProvider.LOG_TYPES type = callItem.type;
            // The enum is stored by name; a null type is stored as a null string.
            bundle.putString("type", type != null ? type.name() : null);
            bundle.putString("callItemId", callItem.callItemId);
            bundle.putString("click2CallUri", callItem.click2CallUri);
            bundle.putBoolean("isSeen", callItem.isSeen);
            bundle.putString("name", callItem.name);
            bundle.putString("number", callItem.number);
            bundle.putString("presenceActId", callItem.presenceActId);
            // The boxed flags are written only when they are non-null, so a reader sees the key as
            // missing rather than false.
            Boolean inCall = callItem.inCall;
            if (inCall != null) {
                bundle.putBoolean("inCall", inCall);
            }
            Boolean presenceAvailable = callItem.isPresenceAvailable;
            if (presenceAvailable != null) {
                bundle.putBoolean("isPresenceAvailable", presenceAvailable);
            }
            bundle.putString("startTime", callItem.startTime);
            bundle.putString("url", callItem.url);
            bundle.putBoolean("capChat", callItem.capChat);
            bundle.putBoolean("capSms", callItem.capSms);
            bundle.putBoolean("capCollaboration", callItem.capCollaboration);
            bundle.putBoolean("capPartialCollaboration", callItem.capPartialCollaboration);
            bundle.putBoolean("licenseCollaboration", callItem.licenseCollaboration);
            bundle.putBoolean("isPlayed", callItem.isPlayed);
            bundle.putString("lookup", callItem.lookup);
            data.putExtras(bundle);
        }
        data.putExtra("contactDTO", binding.contact);

        String headerTitle = binding.callItem.name;
        // The literal name "Unknown" is treated like an empty name, and no header is shown for it.
        if (!TextUtils.isEmpty(headerTitle) && !TextUtils.equals("Unknown", headerTitle)) {
            menu.setHeaderTitle(headerTitle);
        }

        if (!TextUtils.isEmpty(binding.callItem.number)) {
            // Item ids 101 to 107 identify the action; group 0 holds call and transfer, group 1
            // holds message, edit and favorite, and group 3 holds remove.
            MenuItem call = menu.add(0, 101, 0, R.string.context_menu_call);
            call.setIntent(data);
        }

        if (CallTransferManager.isAvailable()) {
            MenuItem transfer = menu.add(0, 107, 1, R.string.context_menu_transfer);
            if (binding.callItem.number != null) {
                Intent transferIntent;
                // During an active VoIP call the entry carries a "blindTransfer" action. Otherwise
                // it dials the number directly as an attended-transfer tel URI in a new task.
                if (VoipCallsController.getInstance().activeCall != null) {
                    transferIntent = new Intent("blindTransfer");
                } else {
                    transferIntent = new Intent(Intent.ACTION_CALL);
                    transferIntent.setData(CallDialer.buildTelUri(binding.callItem.number, MobileConfig.TransferTypes.ATTENDED_TRANSFER));
                    transferIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The "contactId" extra is filled from the item's id field, not from its contactId
                // field.
                transferIntent.putExtra("contactId", binding.callItem.id);
                transferIntent.putExtra("prefNumber", binding.callItem.number);
                transferIntent.putExtra("name", binding.callItem.name);
                transfer.setIntent(transferIntent);
            } else {
                // Without a number, the entry falls back to a "transfer" action that carries only
                // the id.
                Intent transferIntent = new Intent("transfer");
                transferIntent.putExtra("contactId", binding.callItem.id);
                transfer.setIntent(transferIntent);
            }
        }

        boolean canMessage;

        // A known contact lets the chats manager decide. For an id-only item: capChat, or a
        // collaboration license with full or partial collaboration, and at least one chat type.
        // Example: capChat false, license true, partial true, chat types non-empty gives true.
        if (binding.contact != null) {
            canMessage = EvrizoChatsManager.canChatWith(binding.contact);
        } else if (!TextUtils.isEmpty(binding.callItem.contactId)) {
            canMessage = binding.callItem.capChat ||
                    (binding.callItem.licenseCollaboration && (binding.callItem.capCollaboration || binding.callItem.capPartialCollaboration));
            canMessage = canMessage && !EvrizoChatsManager.chatTypes.isEmpty();
        } else {
            canMessage = false;
        }

        if (canMessage) {
            MenuItem sendMessage = menu.add(1, 102, 0, R.string.send_message);
            sendMessage.setIntent(data);
        }

        // Edit is offered only for items linked to a contact id.
        if (!TextUtils.isEmpty(binding.callItem.contactId)) {
            MenuItem edit = menu.add(1, 104, 0, R.string.context_menu_edit);
            edit.setIntent(data);
        }

        // Favorite is offered only for an unlinked item with a number, and it tags the shared
        // intent with the FAVORITE private-contact type.
        if (TextUtils.isEmpty(binding.callItem.contactId) && !TextUtils.isEmpty(binding.callItem.number)) { // Add to favorites
            MenuItem favorite = menu.add(1, 106, 0, R.string.context_menu_favorite);
            data.putExtra("private_contact_type", AddEditPrivateContact.PRIVATE_CONTACT_TYPE.FAVORITE.name());
            favorite.setIntent(data);
        }

        // Remove is always added, and the shared intent gets the row's adapter position for it.
        MenuItem remove = menu.add(3, 105, 0, R.string.context_menu_remove);
        data.putExtra("position", this.getAbsoluteAdapterPosition());
        remove.setIntent(data);
    }

    /**
     * Click handler for a voicemail row. With voicemail download off, it opens the callback
     * screen. With it on, it streams the voicemail through the adapter's shared player: a new
     * stream id starts playback, and the current stream id resumes or pauses.
     */
    public final class VoicemailClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            ImageView recordIcon = binding.recordIcon;
            ImageView speakerIcon = binding.speakerIcon;

            // The speaker icon is refreshed to the current audio route before any branch runs.
            speakerIcon.setImageDrawable(AudioPlayerManager.getAudioRouteDrawable());

            // The config singleton is created on first use if nothing has set it yet.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureDownloadVoiceMail, false)) {
                // With download off and no callback URI, the click only marks the item seen.
                if (!TextUtils.isEmpty(binding.callItem.click2CallUri)) {
                    final Intent intent = IntentBuilder.create(context, VoiceMailCallbackActivity.class).intent;
                    intent.putExtra("contactId", binding.callItem.contactId);
                    intent.putExtra("number", binding.callItem.number);
                    intent.putExtra("callbackUrl", binding.callItem.click2CallUri);
                    intent.putExtra("displayname", binding.callItem.name);
                    callLauncher.launch(intent);
                }
            } else {

                if (!TextUtils.isEmpty(binding.callItem.url)) {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    // The stream URL is the item URL plus a "t" query parameter set to the stored
                    // ticket, or an empty value if there is none.
                    final Uri data = Uri.parse(binding.callItem.url + "?t=" + MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""));
                    // The expanded player area is found by going two parents up from the clicked
                    // view, so this relies on the button's place in the row layout.
                    View expandedView = ((View) v.getParent().getParent()).findViewById(R.id.extraLayout);
                    // A new stream id starts a fresh stream; the same id means the click resumes
                    // or pauses what is already loaded.
                    if (!adapter.player.streamId.equals(binding.callItem.id)) {
                        fragment.onVoicemailPlaybackStarted();
                        int prevIndex = adapter.player.adapterPosition;
                        if (prevIndex > -1) {
                            adapter.notifyItemChanged(prevIndex);
                        }
                        // The position is set before the stream id and redraw, so the adapter can
                        // tell which row now owns the player when it rebinds.
                        adapter.player.adapterPosition = CommHistViewHolder.this.getAbsoluteAdapterPosition();

                        AppLogger.log(Log.DEBUG, "expand", "=======Current index " + adapter.player.adapterPosition);
                        adapter.player.streamId = binding.callItem.id;
                        adapter.notifyItemChanged(adapter.player.adapterPosition);

                        adapter.selection.setSelectedPosition(adapter.player.adapterPosition);

                        AppLogger.log(Log.DEBUG, "**route", "VoiceMailClick Stream : audioRouteButton " + binding.speakerIcon.hashCode());
                        adapter.player.startNewStream(data, binding.callItem.id, recordIcon, expandedView, CommHistViewHolder.this.context, binding.speakerIcon);
                        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        // When paused, the media bar moves to this row: the player's previous view
                        // is hidden and this row's expanded area is shown before the bar is
                        // updated.
                        if (!adapter.player.isPlaying()) {
                            adapter.player.adapterPosition = CommHistViewHolder.this.getAbsoluteAdapterPosition();
                            if (adapter.player.itemView != null) {
                                adapter.player.itemView.setVisibility(View.GONE);
                            }
                            expandedView.setVisibility(View.VISIBLE);

                            AppLogger.log(Log.DEBUG, "**route", "VoiceMailClick : audioRouteButton " + binding.speakerIcon.hashCode());
                            adapter.player.updateMediaBar(recordIcon, expandedView, binding.speakerIcon);
                        }
                        // The playing state is read before the toggle, so a pause clears
                        // keep-screen-on and a resume sets it.
                        boolean wasPlaying = adapter.player.isPlaying();
                        adapter.player.togglePlayback();
                        if (wasPlaying) {
                            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        } else {
                            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                }
            }
            // This runs after every branch, including the callback screen and an empty URL,
            // whenever the item is not yet played.
            if (!binding.callItem.isPlayed) {
                SelfManagedConnectionHelper.markSeen(binding.callItem.id);
            }
        }
    }

    /**
     * Same stream handling as the voicemail listener, without the download-feature check. Here the
     * selection is set after startNewStream, and the item is marked seen only when a URL is
     * present.
     */
    public final class RecordingClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            ImageView recordIcon = binding.recordIcon;
            ImageView speakerIcon = binding.speakerIcon;

            speakerIcon.setImageDrawable(AudioPlayerManager.getAudioRouteDrawable());

            if (!TextUtils.isEmpty(binding.callItem.url)) {
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                final Uri data = Uri.parse(binding.callItem.url + "?t=" + MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""));
                View expandedView = ((View) v.getParent().getParent()).findViewById(R.id.extraLayout);
                if (!adapter.player.streamId.equals(binding.callItem.id)) {
                    fragment.onRecordingPlaybackStarted();
                    int prevIndex = adapter.player.adapterPosition;
                    if (prevIndex > -1) {
                        adapter.notifyItemChanged(prevIndex);
                    }
                    adapter.player.adapterPosition = CommHistViewHolder.this.getAbsoluteAdapterPosition();

                    adapter.player.streamId = binding.callItem.id;
                    adapter.notifyItemChanged(adapter.player.adapterPosition);

                    AppLogger.log(Log.DEBUG, "**route", "RecordingClick Stream : audioRouteButton " + binding.speakerIcon.hashCode());
                    adapter.player.startNewStream(data, binding.callItem.id, recordIcon, expandedView, CommHistViewHolder.this.context, binding.speakerIcon);
                    adapter.selection.setSelectedPosition(adapter.player.adapterPosition);
                    ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    if (!adapter.player.isPlaying()) {
                        adapter.player.adapterPosition = CommHistViewHolder.this.getAbsoluteAdapterPosition();
                        if (adapter.player.itemView != null) {
                            adapter.player.itemView.setVisibility(View.GONE);
                        }
                        expandedView.setVisibility(View.VISIBLE);

                        AppLogger.log(Log.DEBUG, "**route", "RecordingClick : audioRouteButton " + binding.speakerIcon.hashCode());
                        adapter.player.updateMediaBar(recordIcon, expandedView, binding.speakerIcon);
                    }
                    boolean wasPlaying = adapter.player.isPlaying();
                    adapter.player.togglePlayback();
                    if (wasPlaying) {
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                if (!binding.callItem.isPlayed) {
                    SelfManagedConnectionHelper.markSeen(binding.callItem.id);
                }
            }
        }
    }

    /**
     * Only logs the item name; it starts no action.
     */
    public final class VoicemailLabelClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            AppLogger.error("binding.secondActionButton", "Voicemail " + binding.callItem.name);
        }
    }

    /**
     * Places a call to the item's number, but only when the context is an AppCompatActivity; with
     * any other context the click only logs.
     */
    public final class CallClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            AppLogger.error("binding.secondActionButton", "Call " + binding.callItem.name);

            if (context instanceof AppCompatActivity) {
                EvrizoCallsManager.getInstance().placeCall(binding.callItem.number, ((AppCompatActivity) context), binding.callItem.contactId, null, binding.callItem.name);
            }
        }
    }
}
