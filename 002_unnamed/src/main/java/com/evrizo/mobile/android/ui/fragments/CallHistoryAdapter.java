/*
 * Builds one row view per call-history cursor record inside a LinearLayout and keeps the rows
 * bound to their data and to one shared audio player. addRow picks a layout and click handler from
 * the record's itemType, attaches a ViewHolder and a RowExtras as view tags, inserts the view at
 * the cursor position and then calls bindRow. bindRow fills the texts, derives a phone-type label
 * from the contacts list and copies the record's columns into RowExtras. Call rows dial on click,
 * while voicemail and recording rows go through ViewHolder.onClick, which toggles or starts
 * streaming in the adapter's AudioPlayerManager.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.VoiceMailCallbackActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AppLogger;
import unnamed.AudioPlayerManager;
import unnamed.AudioRouteHolder;
import unnamed.ClickAdapter;
import unnamed.IntentBuilder;
import unnamed.PhoneNumber;
import unnamed.PlaybackItemClickListener;
import unnamed.PlaybackListener;
import unnamed.SelfManagedConnectionHelper;

public final class CallHistoryAdapter {

    /**
     * Parent layout that receives every row; its Context is also used for inflation, strings and
     * the content resolver.
     */
    public final LinearLayout container;
    public final AppCompatActivity activity;
    /**
     * Shared by all voicemail and recording rows; onClick compares its uri with the clicked item's
     * URL to choose between toggling and starting a new stream.
     */
    public AudioPlayerManager player;
    public final AudioRouteHolder helper;
    public final PlaybackListener listener;
    /**
     * When set, the next bind of a voicemail or recording row consumes it, whether or not the
     * player view was actually reset.
     */
    public boolean needsPlayerReset = false;
    /**
     * Contacts that bindRow searches to label a number; it starts empty, so rows show no label
     * until it is replaced.
     */
    public List<PhoneNumber> contacts = Collections.emptyList();
    /**
     * Maps a raw number string to its resolved label, including the empty string when no contact
     * matched, so each number is searched in contacts at most once while its entry stays.
     */
    public final HashMap<String,String> numberLabelCache = new HashMap<String,String>();

    /**
     * The adapter must already be constructed, because the inner listener and holder instances are
     * created through it.
     */
    public static void addRow(CallHistoryAdapter adapter, final Cursor item) {
        LinearLayout container = adapter.container;
        View v = null;
        ViewHolder holder;

        View.OnClickListener listener = null;

        // A missing itemType column or an unrecognised value leaves type at 0, so such a row is
        // laid out and clicked as an incoming call.
        int type = 0;
        if (item.getColumnIndex("itemType") > -1) {
            String logItemType = AppUtils.getStringColumn(item, "itemType");
            if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.INCOMING_CALL.name().equals(logItemType))
                type = 0;
            else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.OUTGOING_CALL.name().equals(logItemType))
                type = 1;
            else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.MISSED_CALL.name().equals(logItemType))
                type = 2;
            else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name().equals(logItemType))
                type = 3;
            else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.RECORDING.name().equals(logItemType))
                type = 4;
            else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.FAX.name().equals(logItemType))
                type = 5;
        }

        // Voicemail (3) and recording (4) rows get no row listener here; their clicks are wired
        // below once the holder exists.
        switch (type) {
            case 0:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_incoming, null, false);
                listener = adapter.new CallClickListener();
                break;
            case 1:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_outgoing, null, false);
                listener = adapter.new CallClickListener();
                break;
            case 2:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_missed, null, false);
                listener = adapter.new CallClickListener();
                break;
            case 3:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_voicemail, null, false);
                break;
            case 4:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_recording, null, false);
                v.findViewById(R.id.progress).setEnabled(false);
                break;
            case 5:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_fax, null, false);
                listener = new FaxClickListener();
                break;
            default:
                v = LayoutInflater.from(container.getContext()).inflate(R.layout.call_history_list_item_outgoing, null, false);
                listener = adapter.new CallClickListener();
                break;
        }


        // One holder per row keeps the looked-up child views, so bindRow and the click handlers
        // need no repeated findViewById.
        holder = adapter.new ViewHolder();
        holder.numberView = v.findViewById(R.id.number);
        holder.durationView = v.findViewById(R.id.duration);
        holder.timeView = v.findViewById(R.id.time);
        holder.actionIcon = v.findViewById(R.id.actionImage);
        // Playback rows send play-button clicks to ClickAdapter, stop and action-icon clicks to
        // the holder, and whole-row clicks to PlaybackItemClickListener.
        if (type == 3 || type == 4) {
            holder.progressView = v.findViewById(R.id.progress);
            holder.progressView.setEnabled(false);
            v.findViewById(R.id.player_progress).setEnabled(false);

            holder.playButton = v.findViewById(R.id.buttonIcon);

            v.findViewById(R.id.player_stop).setOnClickListener(holder);
            holder.playButton.setOnClickListener(new ClickAdapter(adapter, 0));

            holder.actionIcon.setOnClickListener(holder);
            v.setOnClickListener(new PlaybackItemClickListener(adapter, holder));
        } else v.setOnClickListener(listener);
        // Holder and extras live under separate tag ids, while the plain tag carries the itemId
        // string, so none of the three overwrites another.
        v.setTag(R.id.tag_first, holder);
        ComHistListFragment.RowExtras extras = new ComHistListFragment.RowExtras();
        v.setTag(R.id.tag_second, extras);
        v.setTag(AppUtils.getStringColumn(item, "itemId"));
        // Inserts at the cursor position when that index is already occupied, otherwise appends;
        // with 3 children, position 1 goes to index 1 and position 5 goes to the end.
        if (container.getChildCount() > item.getPosition())
            container.addView(v, item.getPosition());
        else container.addView(v);
        // Set before bindRow, so the holder points at the same RowExtras that bindRow fills.
        holder.rowInfo = extras;
        adapter.bindRow(item, v);
    }

    /**
     * Maps a free-form type or label to a localised string by case-insensitive substring checks in
     * a fixed order: cell or mobile, home, fax, work, then other. The order decides mixed labels:
     * "Work Fax" matches "fax" before "work" is tested and yields the fax label. A null argument
     * throws at toLowerCase, and bindRow passes only non-empty types.
     */
    public final String phoneTypeLabel(String rawPhoneTypeOrLabel) {
        String type = rawPhoneTypeOrLabel.toLowerCase(java.util.Locale.ROOT);
        if (type.contains("cell") || type.contains("mobile")) {
            return container.getContext().getString(R.string.phone_type_mobile);
        }
        if (type.contains("home")) {
            return container.getContext().getString(R.string.phone_type_home);
        }
        if (type.contains("fax")) {
            return container.getContext().getString(R.string.phone_type_fax);
        }
        if (type.contains("work")) {
            return container.getContext().getString(R.string.phone_type_work);
        }
        return container.getContext().getString(R.string.phone_type_other);
    }

    /**
     * Fills an existing row view from the cursor's current record; it can run again on the same
     * view, so per-row state such as clickability and typeface is set explicitly each time.
     */
    public final void bindRow(final Cursor item, View v) {
        ComHistListFragment.RowExtras extras = null;
        ViewHolder holder = null;
        // Cleared first and enabled again only for voicemail and recording rows, so a rebound row
        // never keeps a clickable icon from an earlier type.
        v.findViewById(R.id.actionImage).setClickable(false);
        holder = (ViewHolder) v.getTag(R.id.tag_first);

        // Resolve phone type (mobile/work/home/other) for the number shown in this row.
        String itemNumber = AppUtils.getStringColumn(item, "number");
        String phoneTypeLabel = "";
        if (!TextUtils.isEmpty(itemNumber)) {
            // A cached empty string also counts as a hit, so unmatched numbers skip the contacts
            // search.
            if (numberLabelCache.containsKey(itemNumber)) {
                phoneTypeLabel = numberLabelCache.get(itemNumber);
            } else {
                String bestType = null;
                for (PhoneNumber pn : contacts) {
                    if (pn == null) continue;
                    String num = pn.getNumber();
                    if (TextUtils.isEmpty(itemNumber) || TextUtils.isEmpty(num)) continue;
                    // A contact matches on the exact string, or when both sides are equal after
                    // AppUtils.stripPhoneFormatting.
                    boolean matches = TextUtils.equals(itemNumber, num)
                            || TextUtils.equals(AppUtils.stripPhoneFormatting(itemNumber),
                            AppUtils.stripPhoneFormatting(num));
                    if (!matches) continue;
                    String t = pn.getType();
                    if (TextUtils.isEmpty(t)) continue;
                    String tl = t.toLowerCase(java.util.Locale.ROOT);
                    // A cell or mobile entry wins at once; otherwise the first matching non-empty
                    // type is kept, so matches typed "work" then "mobile" give "mobile", and
                    // "work" then "home" give "work".
                    if (tl.contains("cell") || tl.contains("mobile")) {
                        bestType = t;
                        break;
                    }
                    if (bestType == null) bestType = t;
                }
                if (!TextUtils.isEmpty(bestType)) {
                    phoneTypeLabel = phoneTypeLabel(bestType);
                }
                numberLabelCache.put(itemNumber, phoneTypeLabel);
            }
        }
        String duration = "";
        try {
            // data1 holds seconds, split into hours, remaining minutes and remaining seconds: 3725
            // gives 1 h, 62 - 60 = 2 min and 3725 - 3600 - 120 = 5 s, shown with durVal_hour. The
            // largest non-zero unit picks the format, so 45 uses durVal_sec and 0 shows nothing.
            String hours = String.valueOf(Integer.parseInt(AppUtils.getStringColumn(item, "data1")) / 3600);
            String minutes = String.valueOf(Integer.parseInt(AppUtils.getStringColumn(item, "data1")) / 60 - Integer.parseInt(hours) * 60);
            String seconds = String.valueOf(Integer.parseInt(AppUtils.getStringColumn(item, "data1")) - Integer.parseInt(hours) * 3600 - Integer.parseInt(minutes) * 60);
            duration = Integer.parseInt(hours) > 0 ? String.format(container.getContext().getString(R.string.durVal_hour), Integer.parseInt(hours), Integer.parseInt(minutes), Integer.parseInt(seconds)) : Integer.parseInt(minutes) > 0 ? String.format(container.getContext().getString(R.string.durVal_min), Integer.parseInt(minutes), Integer.parseInt(seconds)) : Integer.parseInt(seconds) > 0 ? String.format(container.getContext().getString(R.string.durVal_sec), Integer.parseInt(seconds)) : "";
            holder.durationView.setText(duration);
        } catch (Exception ex) {
            holder.durationView.setText("");
        }
        holder.timeView.setText(AppUtils.formatRelativeTimestamp(container.getContext(), AppUtils.getStringColumn(item, "startTime")));
        
        CharSequence numberId = AppUtils.getStringColumn(item, "number");
        // The label is appended in parentheses after the number, e.g. "<number> (<label>)"; with
        // no label the bare number is shown.
        if (!TextUtils.isEmpty(phoneTypeLabel)) {
            numberId = numberId + " (" + phoneTypeLabel + ")";
        }
        holder.numberView.setText(numberId);

        extras = (ComHistListFragment.RowExtras) v.getTag(R.id.tag_second);
        extras.itemType = AppUtils.getStringColumn(item, "itemType");
        extras.linkedItemId = AppUtils.getStringColumn(item, "data2");
        extras.callbackUrl = AppUtils.getStringColumn(item, "data6");
        // Counts as read when data5 is empty; otherwise only a case-insensitive "true" counts as
        // read, and any other text marks the item unread.
        extras.isRead = true;
        String isRead = AppUtils.getStringColumn(item, "data5");
        if (!TextUtils.isEmpty(isRead)) {
            extras.isRead = Boolean.parseBoolean(isRead);
        }

        // Overwritten only when the column is non-null, so a rebound view keeps its earlier media
        // URL if the new record has none.
        if (AppUtils.getStringColumn(item, "data4") != null)
            extras.mediaUrl = AppUtils.getStringColumn(item, "data4");
        extras.itemId = AppUtils.getStringColumn(item, "itemId");

        String dname = AppUtils.getStringColumn(item, "displayName");

        // Falls back to the raw number when no display name is stored; VoiceMailCallbackActivity
        // later receives this value.
        if (TextUtils.isEmpty(dname))
            extras.displayName = AppUtils.getStringColumn(item, "number");
        else extras.displayName = dname;
        extras.contactId = AppUtils.getStringColumn(item, "contactId");
        extras.number = AppUtils.getStringColumn(item, "number");
        if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.RECORDING.name().equals(extras.itemType)) {
            Cursor recording = container.getContext().getContentResolver().query(com.evrizo.mobile.android.providers.CommunicationHistoryProvider.HISTORY_URI, null, "itemId = ?", new String[]{extras.linkedItemId}, null);
            if (recording != null) recording.close();
        }
        if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name().equals(extras.itemType)) {
            AppLogger.error("VOICEMAIL", "" + extras.isRead);
            v.findViewById(R.id.actionImage).setClickable(true);
            // Unread voicemails show the number in bold; the else branch restores normal weight so
            // a reused view does not stay bold.
            if (extras.isRead == false)
                holder.numberView.setTypeface(Typeface.create(holder.numberView.getTypeface(), Typeface.BOLD));
            else
                holder.numberView.setTypeface(Typeface.create(holder.numberView.getTypeface(), Typeface.NORMAL));

        } else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.RECORDING.name().equals(extras.itemType)) {
            v.findViewById(R.id.actionImage).setClickable(true);

        }

        // The reset runs only while binding a voicemail or recording row and only when the player
        // is idle; a playing stream keeps its view, yet the flag is cleared either way.
        if (((com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name().equals(extras.itemType)) ||
                com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.RECORDING.name().equals(extras.itemType)) && needsPlayerReset) {


            if (player != null && !player.isPlaying()) {
                if (player.itemView != null) {

                    (player.itemView).setVisibility(View.GONE);
                    // Returns the idle player's controls to a blank state: seek bar disabled at 0
                    // and both time labels at 00:00.
                    DiscreteSeekBar seekView = player.itemView.findViewById(R.id.player_progress);
                    seekView.setEnabled(false);
                    seekView.setProgress(0);
                    TextView currentTime = player.itemView.findViewById(R.id.player_current);
                    TextView duration1 = player.itemView.findViewById(R.id.player_duration);
                    currentTime.setText("00:00");
                    duration1.setText("00:00");
                }
            }

            needsPlayerReset = false;
        }
        holder.rowInfo = extras;

    }

    /**
     * Holds a row's child views and its RowExtras and handles clicks on the stop view and the
     * action icon; any other view id returns at once.
     */
    public final class ViewHolder implements View.OnClickListener {
        public TextView numberView;
        public TextView durationView;
        public TextView timeView;
        public ImageView playButton;
        public View progressView;
        public ComHistListFragment.RowExtras rowInfo;
        public ImageView actionIcon;

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                // This id places a call to the row's number through the calls manager, and only
                // when the row has a non-empty contactId.
                case R.id.player_stop:
                    if (rowInfo != null) {
                        if (!TextUtils.isEmpty(rowInfo.contactId))
                            com.evrizo.mobile.android.EvrizoCallsManager.getInstance().makeCall(rowInfo.number, activity, rowInfo.contactId, null, null);
                    }
                    return;
                case R.id.actionImage:
                    break;
                default:
                    return;
            }

            // Without RowExtras nothing is known about the item, so the click is ignored.
            if (rowInfo == null) return;
            if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name().equals(rowInfo.itemType)) {
                String ticket;
                // Creates the shared config on first use if no instance exists yet.
                if (MobileConfig.instance == null) MobileConfig.instance = new MobileConfig();
                // With voicemail download off, an item with a callback URL opens
                // VoiceMailCallbackActivity instead of playing; without a callback URL the click
                // has no effect.
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureDownloadVoiceMail, false)) {
                    if (!TextUtils.isEmpty(rowInfo.callbackUrl)) {
                        final Intent intent = IntentBuilder.create(view.getContext(), VoiceMailCallbackActivity.class).intent;
                        intent.putExtra("contactId", rowInfo.contactId);
                        intent.putExtra("number", rowInfo.number);
                        intent.putExtra("callbackUrl", rowInfo.callbackUrl);
                        intent.putExtra("displayname", rowInfo.displayName);
                        view.getContext().startActivity(intent);
                        return;
                    }


                } else {
                    if (TextUtils.isEmpty(rowInfo.mediaUrl)) return;
                    if (MobileConfig.instance == null) MobileConfig.instance = new MobileConfig();
                    // The stream URL is the media URL plus a t query parameter holding the config
                    // string under that key, or an empty value when unset.
                    ticket = rowInfo.mediaUrl + "?t=" + MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
                    Uri fileUri = Uri.parse(ticket);
                    // The action icon is taken from the holder tagged on the clicked view's
                    // grandparent, so the icon must stay nested exactly two levels below the row
                    // view.
                    ImageView actionIcon = ((ViewHolder) ((View) view.getParent().getParent()).getTag(R.id.tag_first)).actionIcon;
                    playButton.setImageDrawable(AudioPlayerManager.getAudioRouteDrawable());

                    // The same URL as the loaded stream means a toggle: the icon shows pause when
                    // resuming and play when pausing, and the keep-screen-on flag follows the new
                    // state.
                    if (player != null && player.uri != null && (player.uri != null ? player.uri.toString() : null) != null && (player.uri != null ? player.uri.toString() : null).equals(fileUri.toString())) {
                        if (!player.isPlaying()) {

                            if (player.itemView != null) {
                                player.itemView.setVisibility(View.GONE);
                            }
                            progressView.setVisibility(View.VISIBLE);
                            actionIcon.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
                        } else actionIcon.setImageResource(R.drawable.ic_play_circle_fill_black_24dp);

                        // Read before togglePlayback, since that call flips isPlaying.
                        boolean wasPlaying = player.isPlaying();
                        player.togglePlayback();
                        if (wasPlaying) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    } else if (player != null) {
                        // A different URL starts a new stream: the previous item's player view
                        // collapses in a 100 ms animation, the listener is notified, this row's
                        // progress view appears and the item is marked played.
                        AutoTransition tr = new AutoTransition();
                        tr.setDuration(100);
                        TransitionManager.beginDelayedTransition(container, tr);
                        if (player.itemView != null) {
                            player.itemView.setVisibility(View.GONE);
                        }
                        listener.onVoicemailPlaybackStart();
                        progressView.setVisibility(View.VISIBLE);

                        player.startNewStream(fileUri, rowInfo.linkedItemId, actionIcon, progressView, container.getContext(), playButton);

                        view.getContext();
                        SelfManagedConnectionHelper.markItemPlayed(rowInfo.itemId);
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }

            } else if (com.evrizo.mobile.android.providers.CommunicationHistoryProvider.LOG_TYPES.RECORDING.name().equals(rowInfo.itemType)) {

                // Recordings follow the same toggle-or-start flow as voicemail, without the
                // callback-activity branch, and notify onRecordingPlaybackStart instead.
                if (!TextUtils.isEmpty(rowInfo.mediaUrl)) {
                    if (MobileConfig.instance == null) MobileConfig.instance = new MobileConfig();
                    String ticket = rowInfo.mediaUrl + "?t=" + MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
                    Uri fileUri = Uri.parse(ticket);
                    ImageView actionIcon = ((ViewHolder) ((View) view.getParent().getParent()).getTag(R.id.tag_first)).actionIcon;
                    playButton.setImageDrawable(AudioPlayerManager.getAudioRouteDrawable());

                    if (player != null && player.uri != null && (player.uri != null ? player.uri.toString() : null) != null && (player.uri != null ? player.uri.toString() : null).equals(fileUri.toString())) {
                        if (!player.isPlaying()) {

                            if (player.itemView != null) {
                                (player.itemView).setVisibility(View.GONE);
                            }
                            progressView.setVisibility(View.VISIBLE);
                            actionIcon.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
                        } else actionIcon.setImageResource(R.drawable.ic_play_circle_fill_black_24dp);

                        boolean wasPlaying = player.isPlaying();
                        player.togglePlayback();
                        if (wasPlaying) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    } else if (player != null) {
                        AutoTransition tr = new AutoTransition();
                        tr.setDuration(100);
                        TransitionManager.beginDelayedTransition(container, tr);
                        if (player.itemView != null) {
                            player.itemView.setVisibility(View.GONE);
                        }
                        listener.onRecordingPlaybackStart();
                        progressView.setVisibility(View.VISIBLE);

                        player.startNewStream(fileUri, rowInfo.linkedItemId, actionIcon, progressView, container.getContext(), playButton);

                        view.getContext();
                        SelfManagedConnectionHelper.markItemPlayed(rowInfo.itemId);
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }


            }

        }

    }

    /**
     * Each adapter owns one AudioPlayerManager and one AudioRouteHolder, both built from the given
     * activity.
     */
    public CallHistoryAdapter(LinearLayout viewGroup, AppCompatActivity activity, PlaybackListener listener) {

        this.container = viewGroup;
        this.activity = activity;
        this.listener = listener;
        player = new AudioPlayerManager(activity);
        helper = new AudioRouteHolder(activity);
    }

    /**
     * Call-row click handler: reads RowExtras from the clicked row's second tag and dials its
     * number with its contact id.
     */
    public final class CallClickListener implements View.OnClickListener {

        public CallClickListener() {
        }

        @Override
        public final void onClick(View view) {
            ComHistListFragment.RowExtras extras = (ComHistListFragment.RowExtras) view.getTag(R.id.tag_second);
            com.evrizo.mobile.android.EvrizoCallsManager.getInstance().makeCall(extras.number, activity, extras.contactId, null, null);
        }
    }

    /**
     * Fax rows only log a message when clicked.
     */
    public static final class FaxClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            AppLogger.error("iButton", "fax ");
        }
    }


}
