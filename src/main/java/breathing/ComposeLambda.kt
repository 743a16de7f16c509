/*
 * Provides restart lambdas that call PlayerScreen or BreathingPlayer again with the arguments they
 * captured. Compose calls invoke with the current composer. Each class forwards its captured
 * values unchanged except for the changed flags.
 */
package breathing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import playerui.PlayerScreen

// Restarts PlayerScreen with the captured arguments on recomposition
class ComposeLambda(
    val icon: x1.h_2,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val modifier: r1.h_2,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. OR-ing 1 into changed sets the lowest flag bit, which Compose
     * reads as a forced recomposition, and updateChangedFlags adjusts the flags before they are
     * passed on.
     */
    override fun invoke(composer: Composer, force: Int) {
        PlayerScreen(
            icon,
            onClick,
            enabled,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

// Restarts BreathingPlayer with the captured arguments on recomposition
class BreathingPlayerComposeLambda(
    val overlayEnabled: Boolean,
    val onOverlayClick: () -> Unit,
    val onStartPracticeClick: () -> Unit,
    val onCompleted: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Uses the same pattern as PlayerScreen's restart lambda, with the force bit set in the flags
     * passed on.
     */
    override fun invoke(composer: Composer, force: Int) {
        BreathingPlayer(
            overlayEnabled,
            onOverlayClick,
            onStartPracticeClick,
            onCompleted,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
