/*
 * Spacings of the anonymous subscription info screen (subscription/AnonymousSubscriptionInfoScreen).
 */
package design

import androidx.compose.ui.unit.dp

object SubscriptionInfoDimens {
    val dp16 = 16.dp
    val sectionTopPadding = 24.dp
    val headerSubtitleTopPadding = 8.dp
    val sectionSpacing = 4.dp
    val rowSpacing = 16.dp
    val subtitleBottomPadding = 4.dp
}
