/*
 * Adds trailing space below the article list: the navigation bar inset plus a small fixed height
 * from Dimens.
 */
package yd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

@Composable
fun ArticleItemContent() {
    Spacer(modifier = Modifier.navigationBarsPadding().height(Dimens.spacingSmall))
}
