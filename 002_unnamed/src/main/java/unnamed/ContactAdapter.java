/*
 * Supplies participant rows to a list view from a replaceable list of Participant2 items, each
 * shown through a data-bound checked-text layout. The companion ContactFilter replaces the
 * contacts field with search results, and getView rebinds a row from that list each time one is
 * drawn, reusing the holder kept in the view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;

import java.util.ArrayList;
import java.util.List;

public final class ContactAdapter extends ArrayAdapter implements Filterable {
    public final ParticipantSearchFragment fragment;
    /**
     * Replaced wholesale by ContactFilter.publishResults and may become null, which getCount
     * treats as zero rows.
     */
    public List<Participant2> contacts = new ArrayList<>();
    public CheckedTextViewHolder binding;

    public ContactAdapter(ParticipantSearchFragment fragment, ArrayList contacts) {
        super(((Fragment) fragment).getContext(), R.layout.participant_list_item, contacts);
        LayoutInflater.from(((Fragment) fragment).getContext());
        this.contacts = contacts;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        List<Participant2> list = this.contacts;
        return list != null ? list.size() : 0;
    }

    @Override
    public final Filter getFilter() {
        return new ContactFilter(this);
    }

    @Override
    public final Object getItem(int i) {
        return this.contacts.get(i);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Participant2 contact;
        ItemViewHolder holder;
        // A fresh row is inflated only when there is no view to recycle; its holder goes into the
        // view tag so later calls take the reuse path below.
        if (convertView == null) {
            this.binding = (CheckedTextViewHolder) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.participant_list_item, parent, false, null);
            holder = new ItemViewHolder(this.binding, this.fragment);
            contact = this.contacts.get(position);

            CheckedTextViewHolder mBinding = holder.binding;
            mBinding.bindSelection(contact);
            mBinding.executePendingBindings();

            View view = this.binding.getRoot();
            view.setTag(holder);
            return view;
        }

        // A recycled row must carry the ItemViewHolder tag set above.
        ItemViewHolder itemVH = (ItemViewHolder) convertView.getTag();

        contact = this.contacts.get(position);

        CheckedTextViewHolder mBinding = itemVH.binding;
        mBinding.bindSelection(contact);
        mBinding.executePendingBindings();
        return convertView;
    }
}
