/*
 * Read-only holder for the dialog's cards, with an empty list by default.
 */
package previews

import app.content.ContentCard

data class NewContentDialogState(val items: List<ContentCard> = emptyList())
