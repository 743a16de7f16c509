/*
 * Outer composable for the music fragment. It reads the view model's state on each draw and gives
 * TabsScreen a MusicPlayerComposable as content, so the sheet is drawn inside the tabs.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.TabsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;


// Collects the view model state and shows the music sheet inside the tabs screen.
public final class PlayerComposable implements Function2 {
    public final BackgroundMusicFragment fragment;

    public PlayerComposable(BackgroundMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BackgroundMusicFragment fragment = this.fragment;
            // The state holder's value is cast to DownloadState, so the view model's state must be
            // that type or this throws ClassCastException.
            DownloadState downloadState = SnapshotStateKt.collectAsState(
                    fragment.getViewModelLazy().getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            // The download state read above is captured in a new MusicPlayerComposable, so each
            // draw passes the latest state down.
            TabsKt.TabsScreen(ComposableLambdaKt.rememberComposableLambda(2044183725, true, new MusicPlayerComposable(downloadState, fragment), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
