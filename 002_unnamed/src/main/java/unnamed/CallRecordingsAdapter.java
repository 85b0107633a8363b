/*
 * RecyclerView adapter that shows call recordings. An entry whose id is "header" is drawn as a
 * section header, and every other entry is drawn as a data-bound recording row. A full bind loads
 * the contact avatar only when the row switches to a different recording. A partial bind copies a
 * Bundle of changed fields onto the bound recording and recomputes the action label. Each holder's
 * CompositeDisposable ties avatar loads to its row, so clearing it drops the previous recording's
 * load.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.fragments.CallRecordingsFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class CallRecordingsAdapter extends RecyclerView.Adapter<CallRecordingViewHolder> {
    /**
     * Holds the header sentinel as well as real recordings, so adapter positions index it directly
     * and the header counts as an item.
     */
    public List<CallRecordingDTO> recordings;
    public CallRecordingCallbacks callbacks;
    public LayoutInflater inflater;
    public CallRecordingsFragment fragment;
    /**
     * Any recording with exactly this id is treated as the header row, not as a real recording.
     */
    private static final String HEADER_INDICATOR = "header";

    /**
     * Non-header rows report the RecyclerView default view type 0, so this value must differ from
     * 0 for onCreateViewHolder to tell the two kinds apart.
     */
    public int headerViewType;


    public final class HeaderViewHolder extends CallRecordingViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @NonNull
    @Override
    public CallRecordingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            // The header is inflated with no parent, so the layout params of its root element are
            // not applied.
            View view = inflater.inflate(R.layout.recordings_header, null);
            return new HeaderViewHolder(view);
        } else {
            CallRecordingItemBinding binding = (CallRecordingItemBinding) BaseDataBinding.inflateInternal(inflater, R.layout.call_recording_item, parent, false, null);
            return new CallRecordingViewHolder(binding, callbacks, fragment);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CallRecordingViewHolder holder, final int position) {
        // Header rows get only their upper-case label and return early, because they have no
        // recording binding to fill.
        if (getItemViewType(position) == headerViewType) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            String headerLabel = ((Context) EvrizoApplication.Companion.getAppContext()).getString(R.string.callCenterRecordings);
            TextView textView = (TextView) headerViewHolder.itemView.findViewById(R.id.headerLabel);
            textView.setAllCaps(true);
            textView.setText(headerLabel);
            return;
        }

        final CallRecordingDTO recording = recordings.get(position);
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.disposables;
        final CallRecordingItemBinding viewBinding = holder.binding;
        final CircleImageView avatar = viewBinding.avatar;
        // _bind stays true unless the binding already shows a recording with the same id. A rebind
        // of the same row, for example after a change notification, keeps the loaded avatar
        // instead of requesting it again.
        boolean _bind = true;
        if (viewBinding.recording != null) {
            // don't rebind the contact image if we already have one.
            if (TextUtils.equals(recording.getId(), viewBinding.recording.getId())) {
                _bind = false;
            }
        }
        holder.prepareBinding();


        if (_bind) {
            // Disposing the holder's earlier subscriptions first stops a late avatar result for
            // the previously bound recording from landing in this reused row.
            disposables.clear();

            String contactId = recording.getContactId();
            // An empty contact id or an external contact id gets the dialpad drawable directly,
            // with no lookup.
            if (TextUtils.isEmpty(contactId) || ContactDTO.isExternalContactId(contactId)) {
                avatar.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.dialpad));
            } else {
                ContactImageLoader.loadContactImage(contactId, avatar, R.drawable.dialpad, disposables);
            }

        }

        // The new recording is set only after the id comparison above, because that comparison
        // must read the previous one.
        viewBinding.setRecording(recording);
        viewBinding.setHolder(holder);
        // Posting the rebind makes it run on a later turn of the view's message queue, not during
        // this bind call.
        viewBinding.container.post(holder.rebindRunnable);
    }

    @Override
    public void onBindViewHolder(@NonNull CallRecordingViewHolder viewHolder, final int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is read, as a
        // Bundle of changed fields, and any further payloads are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            CallRecordingViewHolder holder = viewHolder;
            if (bundle != null) {
                CallRecordingItemBinding binding = holder.binding;
                holder.prepareBinding();
                // Each key that is present is copied onto the already bound recording, and absent
                // keys leave that field unchanged.
                if (bundle.containsKey("deviceType")) {
                    binding.recording.setDeviceType(bundle.getString("deviceType"));
                }

                if (bundle.containsKey("displayName")) {
                    binding.recording.setDisplayName(bundle.getString("displayName"));
                }

                if (bundle.containsKey("isLocalDevice")) {
                    binding.recording.setLocalDevice(bundle.getBoolean("isLocalDevice"));
                }

                // The two durations are applied only together with allowedActions; if either
                // duration key is missing, Bundle.getInt yields 0 for it.
                if (bundle.containsKey("allowedActions")) {
                    binding.recording.setAllowedActions(bundle.getStringArrayList("allowedActions"));
                    int adjustedTimeToPlay = bundle.getInt("duration");
                    int recordedDuration = bundle.getInt("recordiDuration");
                    binding.recording.setDuration(adjustedTimeToPlay);
                    binding.recording.setRecordedDuration(recordedDuration);
                }

                if (bundle.containsKey("isSaved")) {
                    binding.recording.setSaved(bundle.getBoolean("isSaved"));
                }

                if (bundle.containsKey("isPaused")) {
                    binding.recording.setPaused(bundle.getBoolean("isPaused"));
                    // A pause change also reposts the rebind runnable, as a full bind does.
                    binding.container.post(holder.rebindRunnable);
                }


                // isPaused=true selects paused and isPaused=false selects actionAction. Without
                // isPaused, isSaved=false selects saved, and anything else, including
                // isSaved=true, leaves the label empty. For example, a Bundle holding only
                // isSaved=false shows the saved string.
                String actionAction = "";
                if (bundle.containsKey("isPaused")) {
                    if (bundle.getBoolean("isPaused")) {
                        actionAction = ((Context) EvrizoApplication.Companion.getAppContext()).getString(R.string.paused);
                    } else {
                        actionAction = ((Context) EvrizoApplication.Companion.getAppContext()).getString(R.string.actionAction);
                    }
                } else if (bundle.containsKey("isSaved")) {
                    if (!bundle.getBoolean("isSaved")) {
                        actionAction = ((Context) EvrizoApplication.Companion.getAppContext()).getString(R.string.saved);
                    }
                }

                holder.actionLabel = actionAction;
                holder.updateActionLabel();
                binding.refreshBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header sentinel is included in this count.
        return recordings.size();
    }

    @Override
    public int getItemViewType(int position) {
        CallRecordingDTO recording = recordings.get(position);
        // Every recording must have a non-null id, because equals is called on it.
        if (recording.getId().equals(HEADER_INDICATOR)) {
            return headerViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // no cached or pooled views of view type 0
        recyclerView.setItemViewCacheSize(0);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    public void onViewRecycled(@NonNull CallRecordingViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
