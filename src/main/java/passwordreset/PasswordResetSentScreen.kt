/*
 * Shows the confirmation that a password reset email was sent and lets the user open an email app.
 * PasswordResetSentScreen gets the view model and turns its OpenEmailClientBottomSheet events into
 * a bottom sheet shown on the host activity's fragment manager. It then passes the collected state
 * to PasswordResetSentContent. The content holds no state of its own: it draws the email from the
 * state inside a subtitle with bold parts, and reports back presses and the open-mail button
 * through callbacks.
 */
package passwordreset

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.common.strongRegex
import app.brarivel.navigation.PopBackStackFunction
import app.header.AppBar
import app.header.TextButton
import emailclients.EmailClientsBottomSheet
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.findFragmentActivity

@Composable
fun PasswordResetSentScreen(
    navigator: NavigationCoordinator,
    onBack: PopBackStackFunction
) {
    // Without a FragmentActivity there is no fragment manager to show the sheet on, so nothing is
    // drawn at all.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    val viewModel = hiltViewModel<PasswordResetSentViewModel>()
    // Handle events
    HandleSideEffect(viewModel.sideEffects) {
        when (it) {
            is PasswordResetSentEvent.OpenEmailClientBottomSheet -> {
                val sheet = EmailClientsBottomSheet()
                val bundle = Bundle()
                // The client list goes to the sheet as fragment arguments under this key, copied
                // into a new ArrayList, so the key has to match the one the sheet looks up.
                bundle.putParcelableArrayList("arg_email_clients", ArrayList(it.emailClients))
                sheet.arguments = bundle
                // The simple class name serves as the fragment tag.
                sheet.show(activity.supportFragmentManager, EmailClientsBottomSheet::class.simpleName)
            }
        }
    }
    // Collecting view state
    val state by viewModel.collectAsStateWithLifecycle()
    // The view model's method is passed as the click callback, so the content never refers to the
    // view model and can be drawn from a plain state.
    PasswordResetSentContent(state,onBack, viewModel::onOpenEmailClick)
}

@Composable
fun PasswordResetSentContent(
    state: PasswordResetSentState,
    onBack: PopBackStackFunction,
    onOpenEmailClick: ()->Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        Column {
            AppBar(
                modifier = Modifier.statusBarsPadding(),
                onNavigationClick = { onBack() }
            )

            Column(modifier = Modifier.padding(horizontal = Dimens.spacingMedium.dp)) {
                Text(
                    text = stringResource(id = R.string.login_passwordReset),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.titleLarge
                )

                // state.email fills the format placeholder of the subtitle string.
                val subtitle = stringResource(R.string.login_forgotpassword_confirmation_subtitle, state.email)
                val strongStyle = AppTypography.bodyMedium.toSpanStyle().copy(fontWeight = FontWeight.Bold)
                // The first group of every strongRegex match is shown in strongStyle
                val annotatedSubtitle = buildAnnotatedString {
                    // start is the first index not yet appended. For example, with a 20-character
                    // subtitle and one match over indices 8..15: indices 0..7 are appended plain,
                    // group 1 is appended bold, and start becomes 16. Only group 1 is shown, so
                    // the rest of the matched text is dropped.
                    var start = 0
                    for (match in strongRegex.findAll(subtitle)) {
                        append(subtitle.substring(start, match.range.first))
                        withStyle(strongStyle) {
                            append(match.groupValues[1])
                        }
                        // range.last is inclusive, hence the + 1.
                        start = match.range.last + 1
                    }
                    // Appends the tail after the last match, or the whole subtitle when nothing
                    // matched.
                    append(subtitle.substring(start))
                }
                Text(
                    text = annotatedSubtitle,
                    modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.bodyMedium
                )

                // weight(1f) gives the image all leftover height in the column, which pushes the
                // button to the bottom of the screen.
                Image(
                    painter = painterResource(id = R.drawable.img_email_sent),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(1f)
                )

                // navigationBarsPadding keeps the button clear of the system navigation bar.
                TextButton(
                    text = stringResource(id = R.string.login_popup_openmail),
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(bottom = Dimens.spacingMedium.dp)
                        .fillMaxWidth(),
                    onClick = onOpenEmailClick)
            }
        }
    }
}
