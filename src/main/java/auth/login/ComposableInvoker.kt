/*
 * Renders a social login button with the given icon and click handler.
 */
package auth.login

import androidx.compose.runtime.Composable

@Composable
fun ComposableInvoker(iconRes: Int, onClick: () -> Unit) {
    SocialLoginButton(
        iconRes = iconRes,
        onClick = onClick,
    )
}
