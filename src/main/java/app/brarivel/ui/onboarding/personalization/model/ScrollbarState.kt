/*
 * Holds a scrollbar's label text, its start and target percentages, and three timing values.
 */
package app.brarivel.ui.onboarding.personalization.model

data class ScrollbarState(
    val text: String,
    val startPercent: Int,
    val targetPercent: Int,
    val startDuration: Long,
    val endDuration: Long,
    val endDelay: Long,
)
