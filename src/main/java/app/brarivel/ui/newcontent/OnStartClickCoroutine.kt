/*
 * Posts navigation to the selected content item; an out-of-range selection index posts nothing.
 */
package app.brarivel.ui.newcontent

import app.brarivel.data.model.From

internal suspend fun NewContentDialogViewModel.onStartClick() {
    val content = contentItems.getOrNull(selectedIndex) ?: return
    val navConfig = contentMapper.resolveDestination(content, From.NEW_SETS)
    postSideEffect(NewContentEvent.Navigate(navConfig))
}
