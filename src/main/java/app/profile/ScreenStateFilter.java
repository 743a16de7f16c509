package app.profile;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.Transition;

import xe.SheetScreen;

public final class ScreenStateFilter implements SharedTransitionScope.SharedContentConfig {

    public final Transition<SheetScreen> state;

    public ScreenStateFilter(Transition<SheetScreen> state) {
        this.state = state;
    }

    // True while the current screen is the selection and the target is the details screen.
    @Override
    public final boolean isEnabled(SharedTransitionScope.SharedContentState sharedContentState) {
        // The shared content state is not read. The current screen must be a Selection and the
        // target a Details screen.
        var target = state.getCurrentState();
        return target instanceof SheetScreen.Selection && state.getTargetState() instanceof SheetScreen.Details;
    }
}
