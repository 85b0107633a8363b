/*
 * Fills an ArrayAdapter's rows with each ViewModelItem's label, using the layout passed as
 * resource. Closed rows also get a left drawable and a colour, while drop-down rows get only the
 * label.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evrizo.mobile.android.ui.viewmodels.SelectionViewModel.ViewModelItem

class ItemArrayAdapter(context: Context, resource: Int, objects: List<ViewModelItem>) : ArrayAdapter<ViewModelItem>(context, resource, objects){
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout must contain a TextView with id text1 or the cast below throws, and a missing
        // item leaves the text null.
        val currentView = super.getDropDownView(position, convertView, parent)
        (currentView.findViewById<View>(android.R.id.text1) as TextView).text = getItem(position)?.label
        return currentView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currentView = super.getView(position, convertView, parent)
        val text = currentView.findViewById<View>(android.R.id.text1) as TextView
        text.text = getItem(position)?.label

        // The drawable id is fixed, and the three other sides get 0, which means no drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(2131231153, 0, 0, 0)
        TextViewStyles.applyColor(text, 2131100653)
        return currentView
    }
}
