/*
 * Visibility flags for a question screen's parts, all hidden by default, with one list entry per
 * answer.
 */
package onboarding.question

data class AppearanceState(
    val titleVisible: Boolean = false,
    val subtitleVisible: Boolean = false,
    val answersVisible: List<Boolean> = emptyList(),
    val buttonVisible: Boolean = false
)
