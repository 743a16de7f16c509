/*
 * A full-width continue button built on TextLabel. It shows the shared continue string and passes
 * enabled and onClick through unchanged.
 */
package onboarding.question

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import app.ui.components.TextLabel

@Composable
fun ContinueButton(
    enabled: Boolean,
    onClick: ChoiceHandler
) {
    TextLabel(
        text = stringResource(R.string.base_continue),
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        onClick = onClick,
    )
}
