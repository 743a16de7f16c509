/*
 * Composes an icon, a title and a subtitle stacked top to bottom through layoutController. a.e is
 * cleared and c zeroed before three references are taken from a(). The icon's top links to the
 * parent's top, and each text's top links to the bottom of the item above, with titleSize and
 * subtitleSize as dp margins.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import ui.theme.AppTypography
import app.theme.LocalAppColors
import g0.t2_2

@Composable
fun SubscriptionContent(
    trigger: MutableState<Unit>,
    layoutController: d4.k_2,
    onDismiss: () -> Unit,
    titleSize: Float,
    titleText: String,
    subtitleSize: Float,
    subtitleText: String,
    holder: r1.i_2,
) {
    trigger.value = Unit
    with(layoutController) {
        a.e.clear()
        c = 0

        // b is created on first use and kept on the controller for later compositions.
        var refs = b
        if (refs == null) {
            refs = b_2()
            b = refs
        }

        val iconRef = a()
        val titleRef = a()
        val subtitleRef = a()

        Box(
            modifier = t2_2.m(
                d4.k_2.a_2(iconRef) {
                    top.linkTo(parent.top)
                },
                44
            )
        ) {
            HeaderIcon()
        }

        Text(
            text = titleText,
            modifier = d4.k_2.a_2(titleRef) {
                // E.g. a titleSize of 16f leaves a 16.dp gap between the icon and the title.
                top.linkTo(iconRef.bottom, margin = titleSize.dp)
            },
            color = LocalAppColors.current.text.primary,
            style = AppTypography.title
        )

        Text(
            text = subtitleText,
            modifier = d4.k_2.a_2(subtitleRef) {
                top.linkTo(titleRef.bottom, margin = subtitleSize.dp)
            },
            color = LocalAppColors.current.text.primary,
            style = AppTypography.subtitle
        )
    }
}
