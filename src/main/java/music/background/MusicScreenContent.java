/*
 * Top-level composable for the background-music sheet. It collects the view model's state and
 * renders the selector inside the app typography.
 */
package music.background;

import androidx.compose.runtime.Composer;

import design.AppTypography;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaHelper;

import viewstate.ViewModelState;

public final class MusicScreenContent implements Function2 {
    public final BackgroundMusicFragment owner;
    public MusicScreenContent(BackgroundMusicFragment backgroundMusicFragment) {
        this.owner = backgroundMusicFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition only when the flag bits say nothing changed and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state is collected on every pass, so each new emission from the view model
            // recomposes the selector with the latest BackgroundMusicScreenState.
            AppTypography.ProvideTypography(ComposableLambdaHelper.create(2044183725, new MusicSelectorContent((BackgroundMusicScreenState) ViewModelState.collect((MusicViewModel) this.owner.viewModel.getValue(), composer, 8).getValue(), this.owner), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
