/*
 * Returns a value from target selected by kind. The options are the item count of a
 * NewContentDialogState or ListingState, the result of calling target's J.h() reported as true, or
 * the query text of an l0_2's g string.
 */
package previews

import listing.ListingState
import zz.l0_2

class ContentSupplier(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as NewContentDialogState).items.size
            1 -> (target as ListingState).items.size
            2 -> {
                (target as z0.h_2).J.h()
                true
            }
            else -> {
                // query part of the URL, without the fragment
                val url = target as l0_2
                // indexOf gives -1 without a '?', so start becomes 0 and means no query. For
                // "a?x=1#f", start is 2, end is 5, and the result is "x=1". A '#' before the '?'
                // is ignored because the search begins at start.
                val start = url.g.indexOf('?') + 1
                if (start == 0) {
                    ""
                } else {
                    val full = url.g
                    val end = full.indexOf('#', start)
                    if (end == -1) {
                        full.substring(start)
                    } else {
                        full.substring(start, end)
                    }
                }
            }
        }
    }
}
