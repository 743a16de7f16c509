/*
 * Spacings of the article reader (ArticleReaderScreen's Dimens): gaps between its sections, the
 * page's side padding and the author row's gaps.
 */
package yd

import androidx.compose.ui.unit.dp

object ArticleDimens {
    val headerTopSpacing = 16.dp
    val sectionSpacing = 24.dp
    val horizontalPadding = 16.dp
    val headerSpacing = 8.dp
    val authorImageSpacing = 12.dp
    val authorTextSpacing = 2.dp
    val referencesSpacing = 8.dp
}
