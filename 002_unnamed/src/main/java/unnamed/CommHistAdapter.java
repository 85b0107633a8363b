/*
 * Fills the communication history list, one row per call history item. Each row shows the name or
 * number, a relative time, a type icon that starts a call, and a play control for voicemail and
 * recordings. A single AudioPlayerManager, created on the first playable row bound, serves every
 * row. The player's adapterPosition decides which row shows the player area, while other rows have
 * their playback views reset.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The rows of the communication history list: a call row calls its number from its type icon, a
 * voicemail or recording row plays through the shared player, whose row shows the player area.
 */
public final class CommHistAdapter extends RecyclerView.Adapter<CommHistViewHolder> {

    /** The row the player was last opened on; -1 for none. */
    public static final class Selection {
        /**
         * Starts at -1, meaning no row is selected.
         */
        public int selectedPosition = -1;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public void clear() {
            selectedPosition = -1;
        }
    }

    public final ComHistListFragment fragment;
    public ArrayList<CallHistoryItem> items = new ArrayList<>();
    public final boolean hasRecording = false;
    /**
     * The audio route helper is built from the fragment's activity when the adapter is created.
     */
    public final AudioRouteHolder audioRoute;
    /** Made for the first voicemail or recording row: it plays through the call engine's audio. */
    public AudioPlayerManager player;
    public final Selection selection = new Selection();
    public boolean loading;

    public CommHistAdapter(ComHistListFragment fragment) {
        this.fragment = fragment;
        audioRoute = new AudioRouteHolder(fragment.requireActivity());
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** A tap on a selected row's delete control. */
    public void onItemClick(int position) {
        fragment.deleteItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CommHistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_history_item, parent, false);
        // The layout's views are gathered into one binding; the null slots are views this row
        // layout does not provide.
        ContactDetailsBinding binding = new ContactDetailsBinding(null, root,
                (TextView) root.findViewById(R.id.history_title), (TextView) root.findViewById(R.id.history_subtitle),
                (TextView) root.findViewById(R.id.history_detail), (LinearLayout) root.findViewById(R.id.actions_row),
                root.findViewById(R.id.history_divider), (TextView) root.findViewById(R.id.elapsed_time),
                (TextView) root.findViewById(R.id.duration), null, null, null, null,
                (ImageView) root.findViewById(R.id.history_speaker), null, (ImageView) root.findViewById(R.id.history_record),
                (DiscreteSeekBar) root.findViewById(R.id.progress_bar), (LinearLayout) root.findViewById(R.id.extraLayout),
                (ImageView) root.findViewById(R.id.history_icon), null);
        return new CommHistViewHolder(binding, fragment.requireActivity(), fragment.itemListener, this, fragment, fragment.callLauncher);
    }

    @Override
    public void onBindViewHolder(CommHistViewHolder holder, int position) {
        CallHistoryItem item = items.get(position);
        CallViewHolder binding = holder.binding;
        binding.bindCallItem(item);
        // A named item shows the name over the number. An unnamed one shows the number as its
        // title, and its subtitle is INVISIBLE rather than GONE, so the row keeps its height.
        boolean named = !TextUtils.isEmpty(item.name);
        binding.titleText.setText(named ? item.name : item.number);
        binding.subtitleText.setText(named ? item.number : "");
        binding.subtitleText.setVisibility(named ? View.VISIBLE : View.INVISIBLE);
        // An item with no start time shows empty detail text instead of a formatted time.
        binding.detailText.setText(TextUtils.isEmpty(item.startTime) ? "" : AppUtils.formatRelativeTimestamp(holder.context, item.startTime));
        boolean playable = item.type == CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL
                || item.type == CommunicationHistoryProvider.LOG_TYPES.RECORDING;
        // The player is created when the first voicemail or recording row is bound. This also
        // ensures player is non-null for the check below whenever playable is true.
        if (playable && player == null) {
            player = new AudioPlayerManager(fragment.requireActivity());
            player.adapter = this;
        }
        binding.iconImage.setImageResource(typeIcon(item.type));
        binding.iconImage.setOnClickListener(holder.new CallClickListener());
        binding.recordIcon.setVisibility(playable ? View.VISIBLE : View.GONE);
        binding.recordIcon.setImageResource(R.drawable.ic_play_33px);
        // Voicemail rows and recording rows get different play listeners; other rows have the icon
        // hidden.
        binding.recordIcon.setOnClickListener(item.type == CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL
                ? holder.new VoicemailClickListener() : holder.new RecordingClickListener());
        holder.itemView.findViewById(R.id.delete).setOnClickListener(new ItemClickListener(holder, position));
        // Only the row that holds the player shows the player area.
        if (playable && player.adapterPosition == position) {
            binding.extraLayout.setVisibility(View.VISIBLE);
        } else {
            // A recycled row may still show another row's progress, so its playback views are
            // reset.
            binding.extraLayout.setVisibility(View.GONE);
            holder.resetPlaybackViews();
        }
    }

    /**
     * Picks the row's icon by log type. A null or unlisted type, including incoming calls, gets
     * the incoming icon.
     */
    private static int typeIcon(CommunicationHistoryProvider.LOG_TYPES type) {
        if (type == null) {
            return R.drawable.history_incoming;
        }
        switch (type) {
            case OUTGOING_CALL:
                return R.drawable.history_outgoing;
            case MISSED_CALL:
                return R.drawable.history_missed;
            case VOICEMAIL:
                return R.drawable.history_voicemail;
            case RECORDING:
                return R.drawable.history_recording;
            default:
                return R.drawable.history_incoming;
        }
    }
}
