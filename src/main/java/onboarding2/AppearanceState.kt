/*
 * Visibility flags for screen parts, all hidden by default.
 */
package onboarding2

data class AppearanceState(
    val titleVisible: Boolean = false,
    val subtitleVisible: Boolean = false,
    val answersVisible: List<Boolean> = listOf<Boolean>(),
    val buttonVisible: Boolean = false,
)
