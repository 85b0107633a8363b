/*
 * Supplies an index-based lazy-list item lambda: each row after the first gets a divider above it,
 * then a ProfileRow whose tap reports the pair's key through onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.evrizo.mobile.android.R

class ProfileItemRenderer(
    private val list: List<Pair<String, SelectionOption?>>,
    private val selected: SelectionOption?,
    private val onSelect: (String) -> Unit
) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = list[index]
        if (index != 0) {
            Divider(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                color = colorResource(R.color.profile_divider)
            )
        }
        ProfileRow(item, item.first == (selected?.key ?: false), onSelect)
    }
}
