/*
 * Content of the "signed in" dialog (SignedInDialogFragment): a dialog card over the scrim with a
 * title, the account the splash hands in as subtitle (e-mail or phone, when known) and a continue
 * button.
 */
package signedindialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.header.PrimaryButton
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.TabsScreen

/**
 * Only the continue button reacts to taps: the scrim here has no click handler, so a tap beside
 * the card does nothing and leaving the dialog goes through onContinue.
 */
@Composable
fun SignedInDialogContent(subtitle: String?, onContinue: () -> Unit) {
    // The colours are read inside TabsScreen's block, so they come from whatever LocalMoColors
    // holds there.
    TabsScreen {
        val colors = LocalMoColors.current
        Box(
            modifier = Modifier.fillMaxSize().background(Color(colors.dialog.scrimColor.toULong())),
            contentAlignment = Alignment.Center,
        ) {
            // The outer 24 dp padding keeps the card off the screen edges and the inner 24 dp
            // insets its content, with the rounded background between the two, so fillMaxWidth
            // makes the card the screen width minus 48 dp.
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .background(Color(colors.dialog.background.toULong()), RoundedCornerShape(16.dp))
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.signedIn_dialog_title),
                    color = Color(colors.dialog.content.toULong()),
                    style = AppTypography.headlineMedium,
                    textAlign = TextAlign.Center,
                )
                // A null subtitle drops the line entirely, so the title sits one 16 dp gap above
                // the button; an empty string would still take a row and its gap.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = Color(colors.textColors.secondary.toULong()),
                        style = AppTypography.bodyLarge,
                        textAlign = TextAlign.Center,
                    )
                }
                // Continue spans the card width; onContinue is passed through unchanged, so
                // closing the dialog is up to the caller.
                PrimaryButton(
                    text = stringResource(R.string.base_continue),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinue,
                )
            }
        }
    }
}
