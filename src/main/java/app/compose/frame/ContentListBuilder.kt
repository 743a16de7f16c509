/*
 * Either builds a list's item content from a download state or cancels a posted runnable,
 * depending on kind; invoke's argument is read only in the list case.
 */
package app.compose.frame

import auth.login.LoginHandler
import composable.ItemContentLambda
import contenttype.ContentTypeLookup
import keys.KeyLookup
import lazylist.ListScope
import playermusic.DownloadState
import playermusic.IndexLookupAction
import playermusic.MusicListContent

/**
 * Function shared by two roles, chosen by [kind]: 0 removes a pending runnable from a handler,
 * any other value fills a list scope with the items of a [DownloadState].
 */
class ContentListBuilder(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            // first must hold the handler and second the runnable; arg is ignored.
            0 -> (first as HandlerHolder).handler.removeCallbacks(second as Runnable)
            else -> {
                val scope = arg as ListScope
                val items = (first as DownloadState).items
                val keyLookup = KeyLookup(1)
                val size = items.size
                val key = IndexLookupAction(keyLookup, items)
                val contentType = ContentTypeLookup(items, 1)
                val content = MusicListContent(items, second as LoginHandler)
                // One item per entry, so empty items add nothing; keys, content types and content
                // all index the same items.
                scope.items(size, key, contentType, ItemContentLambda(802480018, content, true))
            }
        }
    }
}
