/*
 * Feeds the contact search results to a RecyclerView. The fragment pushes a search answer into
 * onNext or a plain list into setItems, and either one replaces all rows. Each row gets a new
 * ContactItemBinding over an inflated pick_contact_list_item. Binding a row hands it the fragment
 * and the contact at that position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO

/**
 * The rows of the contact search: one pick_contact_list_item binding a contact; a row's click (the
 * binding's) hands the contact to the fragment.
 */
class ContactSearchAdapter(val context: Context, val fragment: ContactSearchFragment, val isForChat: Boolean) :
    RecyclerView.Adapter<ContactSearchAdapter.RowHolder>() {

    var query: String = ""
    val items = ArrayList<ContactDTO>()

    class RowHolder(val binding: ContactItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    fun setItems(contacts: List<ContactDTO>) {
        // Clearing before adding means a shorter or empty answer leaves no old rows behind;
        // notifyDataSetChanged then redraws all rows, since no per-item diff is made.
        items.clear()
        items.addAll(contacts)
        notifyDataSetChanged()
    }

    /** A search's answer replaces the rows. */
    fun onNext(contacts: ContactsDTO) {
        setItems(contacts.contacts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pick_contact_list_item, parent, false)
        return RowHolder(ContactItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.setFragment(fragment)
        holder.binding.setContact(items[position])
        // This applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous contact.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
