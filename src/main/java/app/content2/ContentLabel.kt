/*
 * Closed set of card labels, where only Date carries data: plain text.
 */
package app.content2

import glide.Text

sealed class ContentLabel {
    data object ComingSoon : ContentLabel()
    data class Date(val text: Text.Plain) : ContentLabel()
    data object New : ContentLabel()
    data object SeenNew : ContentLabel()
}
