/*
 * Text watcher that acts only after the text changes, and kind chooses the target fragment. With
 * kind 0 it strips phone formatting from a call-diversion field, writes the stripped text back and
 * refreshes the menu item's enabled state. With any other kind it parses the text as an integer
 * into an event-recurrence count. The target is cast to the fragment type that matches kind, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment

class InputWatcher(private val target: BaseFragment, private val kind: Int) : TextWatcher {
    override fun onTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {

        when(kind) {
            0 -> {
                val l = target as CallDiversionEditFragment
                editable?.let {
                    if (it.isNotEmpty()) {
                        val s = AppUtils.stripPhoneFormatting(it.toString())
                        // setText fires this watcher again, and the equality check means the field
                        // is rewritten only when stripping changed the text.
                        if (!TextUtils.equals(s, it)) {
                            l.binding.editText.setText(s)
                            // Moves the cursor to the end of the rewritten text.
                            l.binding.editText.setSelection(s.length)
                        }
                    }
                }
                // Runs even when the text is null or empty, so clearing the field still updates
                // the menu item.
                l.updateMenuItemEnabled()
            }
            else -> {
                (target as EventRecurrenceFragment).count = try {
                    // A null editable becomes the string "null", and that input, non-numeric text
                    // or a value too large for Int such as 99999999999 all fall back to 0.
                    editable.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
        }
    }
}
