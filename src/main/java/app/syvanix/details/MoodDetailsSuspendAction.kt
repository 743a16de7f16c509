/*
 * Asks the given requester to scroll its attached content into view, suspending until the request
 * finishes.
 */
package app.syvanix.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun MoodDetailsSuspendAction(
    animationState: BringIntoViewRequester
) {
    animationState.bringIntoView()
}
