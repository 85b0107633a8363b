/*
 * When the expand animation ends, the list container is set back to WRAP_CONTENT so it sizes to
 * its content again and is laid out anew. Focus then moves to the dropdown's focus view, and a
 * follow-up task is posted to run later on that view's queue.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.evrizo.mobile.android.ui.components.GroupedDropdown

class DropdownExpandListener(@JvmField val dropdown: GroupedDropdown): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        dropdown.listContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dropdown.listContainer.requestLayout()

        val focusView = dropdown.focusView
        focusView.requestFocus()
        focusView.post(DropdownTask(dropdown, 3))
    }
}
