/*
 * Builds composable content for an animated-visibility slot that shows a continue button with a
 * localized label, passing the enabled flag and click handler straight through.
 */
package onboarding2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import androidx.compose.foundation.layout.fillMaxWidth
import app.header.PrimaryButton

fun ContinueButtonContent(
    enabled: Boolean,
    onClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PrimaryButton(
        text = stringResource(R.string.base_continue),
        modifier = Modifier.fillMaxWidth(1f),
        enabled = enabled,
        onClick = onClick,
    )
}
