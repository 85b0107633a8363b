/*
 * Shows contacts in a RecyclerView, together with special rows picked by each ContactDTO's type
 * string: "header", "footer", "permission_layout", or a contact row for null or any other type. As
 * an Rx observer it takes each emitted ContactsDTO, appends a synthetic footer row, applies the
 * new list with a full refresh on first load or a DiffUtil diff later, and then restores the
 * scroll position. When a contact row is attached to the window, it queues the contact's id on the
 * owning fragment and restarts a 400 ms delayed lookup. The canTransfer flag is passed to every
 * contact bind.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;
import com.evrizo.mobile.android.ui.contacts.ContactsFilter;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContactsAdapter extends RecyclerView.Adapter<ContactItemViewHolder> implements RxObserver<ContactsDTO> {
    public RecyclerView recyclerView;
    public FragmentCallback listener;
    /**
     * Passed to every contact bind; a partial bind carrying a "canTransfer" payload refreshes only
     * the number.
     */
    public boolean canTransfer = false;
    public final LayoutInflater inflater;
    /**
     * Positions index straight into this list, and after any onNext its last element is the
     * synthetic footer.
     */
    public final ArrayList<ContactDTO> contacts;
    public final ContactsListFragmentRx fragment;

    public final class FooterViewHolder extends ContactItemViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public final class HeaderViewHolder extends ContactItemViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Tapping the row asks for the contacts read and write and the accounts permissions through
     * the fragment's launcher.
     */
    public final class PermissionViewHolder extends ContactItemViewHolder {
        public PermissionViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    ContactsAdapter.this.fragment.permissionLauncher.launch(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"});
                }
            });
        }
    }

    public ContactsAdapter(FragmentContextWrapper fragmentContextWrapper, ContactsListFragmentRx contactsListFragmentRx) {
        this.inflater = LayoutInflater.from(fragmentContextWrapper);
        this.contacts = new ArrayList<>();
        this.fragment = contactsListFragmentRx;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ContactItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = this.inflater;
        // View type ids are 2 for footer, 1 for header and 3 for permission; anything else gets a
        // contact row.
        if (i == 2) {
            int i2 = AbstractLinearViewHolder.DEFAULT_FLAGS;
            DataBinderMapperImpl dataBinderMapperImpl = DataBindingHelper.mapper;
            View root = ((AbstractLinearViewHolder) BaseFormBinding.inflateBinding(layoutInflater, R.layout.row_contact_item_footer, viewGroup, false, null)).root;
            return new FooterViewHolder(root);
        }
        // Both the header text and the title must exist in the inflated layout. i3 holds the id
        // checked last, so if the header text is found but the title is missing, the message names
        // the title's resource.
        if (i == 1) {
            View inflate = layoutInflater.inflate(R.layout.row_contact_favorite_header, viewGroup, false);
            int i3 = R.id.contacts_page_header;
            TextView textView = (TextView) ViewLookup.findChildViewById(R.id.contacts_page_header, inflate);
            if (textView != null) {
                i3 = android.R.id.title;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(android.R.id.title, inflate);
                if (textView2 != null) {
                    return new HeaderViewHolder((RelativeLayout) inflate);
                }
            }
            ConfigErrorLog.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            return null;
        }
        if (i == 3) {
            int i4 = AbstractBinding.DEFAULT_FLAGS;
            DataBinderMapperImpl dataBinderMapperImpl2 = DataBindingHelper.mapper;
            View root = ((AbstractBinding) BaseFormBinding.inflateBinding(layoutInflater, R.layout.request_contacts_permission, viewGroup, false, null)).root;
            return new PermissionViewHolder(root);
        }
        int i5 = ContactViewHolder.DEFAULT_VIEW_TYPE;
        DataBinderMapperImpl dataBinderMapperImpl3 = DataBindingHelper.mapper;
        ContactViewHolder contactBinding = (ContactViewHolder) BaseFormBinding.inflateBinding(layoutInflater, R.layout.row_contacts, viewGroup, false, null);
        return new ContactItemViewHolder(contactBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ContactItemViewHolder holder, int i) {
        // Footer and permission rows have nothing to bind; a header only gets its text set.
        if (getItemViewType(i) != 2 && getItemViewType(i) != 1 && getItemViewType(i) != 3) {
            holder.bind(this.contacts.get(i), this.canTransfer);
            return;
        }
        if (getItemViewType(i) == 1) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A header with id "header_one" uses the template filled with the settings page title;
            // any other header uses the second template.
            String string = "header_one".equals(this.contacts.get(i).getId()) ? this.inflater.getContext().getString(R.string.contacts_page_header_template, this.inflater.getContext().getResources().getString(R.string.settings_page_title)) : this.inflater.getContext().getString(R.string.contacts_page_header_template_one);
            ((TextView) headerViewHolder.itemView.findViewById(R.id.contacts_page_header)).setText(string);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // A null type gives 0; an unknown type falls back to the base adapter's type.
        String type = this.contacts.get(i).getType();
        if (type == null) {
            return 0;
        }
        if (type.equals("footer")) {
            return 2;
        }
        if (type.equals("header")) {
            return 1;
        }
        return type.equals("permission_layout") ? 3 : super.getItemViewType(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onNext can read and restore the scroll position.
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ContactItemViewHolder holder, int i, List<Object> list) {
        // With no payload this is a full bind; otherwise only the first payload is read, and it
        // must be a Bundle.
        if (list.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        Bundle bundle = (Bundle) list.get(0);
        if (bundle.containsKey("contactObj")) {
            holder.bind((ContactDTO) bundle.getParcelable("contactObj"), this.canTransfer);
        } else if (bundle.containsKey("canTransfer") && getItemViewType(i) != 2 && getItemViewType(i) != 1 && getItemViewType(i) != 3) {
            holder.bindNumber(this.contacts.get(i).getPreferredNumber(), this.canTransfer);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ContactsDTO contactsDTO) {
        int i;
        int top;
        List<ContactDTO> list = contactsDTO.getContacts();
        // Old size, compared afterwards to decide whether to jump back to the top.
        int size = this.contacts.size();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Records an index from the layout manager and the top pixel offset of its view (0
            // when there is no view), to pass back after the update.
            i = linearLayoutManager.P0();
            View firstView = linearLayoutManager.r(i);
            top = firstView != null ? firstView.getTop() : 0;
        } else {
            top = 0;
            i = 0;
        }
        // On first load there is nothing to diff against, so the list is filled and fully
        // refreshed.
        if (this.contacts.size() == 0) {
            this.contacts.addAll(list);
            ContactDTO contactDTO = new ContactDTO();
            contactDTO.setId("footer");
            contactDTO.setContactEntryId("footer");
            contactDTO.setType("footer");
            this.contacts.add(contactDTO);
            notifyDataSetChanged();
        } else {
            ContactDTO contactDTO2 = new ContactDTO();
            contactDTO2.setId("footer");
            contactDTO2.setContactEntryId("footer");
            contactDTO2.setType("footer");
            // The footer is appended before diffing so it lines up with the old list's footer
            // rather than showing as a change.
            list.add(contactDTO2);
            // The diff runs while contacts still holds the old rows; clearing first would empty
            // the same list object that is passed in as the old side.
            DiffUtil.calculateDiff(new ContactDiffCallback(this.contacts, list)).dispatchUpdatesTo(this);
            this.contacts.clear();
            this.contacts.addAll(list);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
            Objects.requireNonNull(layoutManager2);
            LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager2;
            // For example, a saved index of 10 is restored when the new list has 12 rows; if the
            // new list has only 8 rows and the size changed, the list is sent back to 0, 0.
            if (i < this.contacts.size()) {
                linearLayoutManager2.f1(i, top);
            } else if (this.contacts.size() > 0 && size != this.contacts.size()) {
                linearLayoutManager2.f1(0, 0);
            }
        }
    }

    /**
     * Errors and completion are not handled, so after a failed stream the last list stays on
     * screen.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(ContactItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (this.listener != null) {
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            // -1 means the holder has no adapter position; the extra range check guards against a
            // stale position after the list shrinks.
            if (bindingAdapterPosition != -1) {
                ContactDTO contactDTO = (bindingAdapterPosition >= 0 && bindingAdapterPosition < this.contacts.size()) ? this.contacts.get(bindingAdapterPosition) : null;
                if (contactDTO != null) {
                    String type = contactDTO.getType();
                    if (!"header".equals(type) && !"footer".equals(type) && !"permission_layout".equals(type)) {
                        String effectiveId = contactDTO.getEffectiveId();
                        if (!TextUtils.isEmpty(effectiveId)) {
                            // Collects ids of contacts that came into view and restarts the delayed task for them
                            ContactsListFragmentRx owner = (ContactsListFragmentRx) this.listener.target;
                            Runnable lookupTask = owner.lookupRunnable;
                            Handler handler = owner.handler;
                            // Only the ALL filter queues lookups. Because each newly attached row
                            // removes and re-posts the task, ten rows attaching within 400 ms lead
                            // to one run, 400 ms after the last of them.
                            if (owner.currentFilter() == ContactsFilter.ALL) {
                                owner.pendingContactIds.add(effectiveId);
                                handler.removeCallbacks(lookupTask);
                                handler.postDelayed(lookupTask, 400L);
                            }
                        }
                    }
                }
            }
        }
    }
}
