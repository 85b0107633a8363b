package unnamed

import android.view.View
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject

/**
 * The user-defined diversions' list (DiversionFragment2) observing its view model: kind 2 shows the
 * rules the back end answered, the message where there are none, ends the refresh and sets the add
 * button by the reasons still free.
 */
class ObserverCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val fragment = target as DiversionFragment2
        val binding = fragment.binding ?: return null
        @Suppress("UNCHECKED_CAST")
        val rules = (value as List<CallDiversionViewObject>?) ?: emptyList()
        fragment.adapter.setItems(rules)
        binding.messageText.visibility = if (rules.isEmpty()) View.VISIBLE else View.GONE
        binding.swipeRefresh.isRefreshing = false
        fragment.updateButtonState()
        return null
    }
}
