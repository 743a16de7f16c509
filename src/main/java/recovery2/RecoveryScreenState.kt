/*
 * Ordered card sections the recovery screen renders; empty until the first load emits.
 */
package recovery2

import app.content.ContentBlock

data class RecoveryScreenState(
    val sections: List<ContentBlock.CardsContentBlock> = emptyList()
)
