/*
 * A single two-argument function whose meaning depends on kind. Kinds 0 and 1 cast p1 to Composer
 * and render FavoritesList or ItemView for the captured model. Any other kind treats p1 as a
 * String key and p2 as a list of strings, and passes both to captured.
 */
package calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import uicomponents.ItemView
import uimodel.ItemModel

class DispatchLambda(
    val captured: Any?,
    ignored: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * This constructor fixes kind at 2, so only the key and values forwarding branch runs.
     */
    constructor(builder: zz.e0_2) : this(builder, 0, 2)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                FavoritesList(captured as MonthUiModel, composer, updateChangedFlags(1))
            }
            1 -> {
                val composer = p1 as Composer
                ItemView(captured as ItemModel, composer, updateChangedFlags(9))
            }
            else -> {
                val key = p1 as String
                val values = p2 as List<String>
                (captured as zz.e0_2).i.b(key, values)
            }
        }
    }
}
