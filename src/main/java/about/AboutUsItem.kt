/*
 * Holds one about entry: an id, plus a title and body as UiText.
 */
package about

import app.brarivel.navigation.UiText

data class AboutUsItem(val id: Int, val title: UiText, val text: UiText)
