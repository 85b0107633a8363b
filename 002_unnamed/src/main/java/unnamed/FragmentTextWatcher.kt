/*
 * Reacts to finished edits in one of three fragments, chosen by mode. Mode 0 keeps a call
 * diversion number stripped of formatting, mode 1 feeds a chat search query, and any other mode
 * sets a recurrence count. The fragment must match the mode, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.ui.chat.ChatListFragment
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment

class FragmentTextWatcher(val fragment: Fragment, val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                (fragment as CallDiversionEditFragment).let {
                    // setText fires this watcher again, but the equality check stops a second pass
                    // from setting the same text.
                    if (s != null && s.isNotEmpty()) {
                        val ss = AppUtils.stripPhoneFormatting(s.toString())
                        if (!TextUtils.equals(ss, s)) {
                            it.binding.numberInput.setText(ss)
                            it.binding.numberInput.setSelection(ss.length)
                        }
                    }
                    it.updateMenuItemEnabled()
                }
            }
            1 -> (fragment as ChatListFragment).chatListViewModel().searchQuery.value = s?.toString().orEmpty()
            else -> {
                (fragment as EventRecurrenceFragment).let {
                    // A null Editable throws here. Text that is not an Int becomes 0: "12" gives
                    // 12, while "" or "99999999999" gives 0.
                    val text = s!!.toString()
                    val value = try {
                        text.toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                    it.occurrenceCount = value
                }
            }
        }
    }
}
