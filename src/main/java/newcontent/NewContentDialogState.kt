/*
 * Lists the cards the dialog shows; an empty default sends the dialog down its pager branch.
 */
package newcontent

import app.content2.ContentCard

data class NewContentDialogState(
    val items: List<ContentCard> = emptyList(),
)
