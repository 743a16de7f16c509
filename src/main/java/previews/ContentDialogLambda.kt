/*
 * One function object picks its behaviour by kind: it casts and discards an Int, calls b on an
 * x_2, extracts an item's details id from a pair, or formats a name/value pair.
 */
package previews

import model.ListEntry
import x.w_2
import x.x_2

class ContentDialogLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Int
                Unit
            }
            // The arguments 3, y.m_2.c(300, 6, null) and w_2.a match the default branch of
            // NavigationLambda.
            1 -> (p1 as x_2).b(3, y.m_2.c(300, 6, null), w_2.a)
            2 -> ((p1 as Pair<*, *>).second as ListEntry.Item).details.id
            else -> {
                // formats a parameter as "name=value", or just "name" when it has no value
                val pair = p1 as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                if (value != null) "$name=$value" else name
            }
        }
    }
}
