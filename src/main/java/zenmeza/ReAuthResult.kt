/*
 * One-shot outcomes of password re-authentication, delivered to the screen as side effects.
 */
package zenmeza

import glide.Text

internal sealed class ReAuthResult {
    data object ReAuthSuccess : ReAuthResult()
    data class ShowError(val error: Text) : ReAuthResult()
}
