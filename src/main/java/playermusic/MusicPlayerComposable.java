/*
 * Composable lambda that takes SelectBackgroundMusicViewModel from the fragment's lazy viewModel.
 * It wraps the view model's onItemSelect and onVolumeChange as reference objects and hands them,
 * with the given download state, to MusicSheet.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Renders the music sheet, wiring its callbacks to the fragment's view model.
public final class MusicPlayerComposable implements Function2 {
    public final DownloadState downloadState;
    public final BackgroundMusicFragment fragment;

    public MusicPlayerComposable(DownloadState downloadState, BackgroundMusicFragment fragment) {
        this.downloadState = downloadState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // Masked changed flags of 2 with composer.getSkipping() true call
        // composer.skipToGroupEnd() and skip building the sheet.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Lazy viewModelLazy = fragment.getViewModelLazy();
            // The bound references viewModel::onItemSelect and viewModel::onVolumeChange (R8-merged
            // reference classes in the recovered code), written in place. Both read the same lazy
            // value, and new instances are made on every draw.
            SelectBackgroundMusicViewModel viewModel = (SelectBackgroundMusicViewModel) viewModelLazy.getValue();
            Function1<BackgroundMusic, Unit> onItemSelect = music -> {
                viewModel.onItemSelect(music);
                return Unit.INSTANCE;
            };
            Function1<Float, Unit> onVolumeChange = volume -> {
                viewModel.onVolumeChange(volume);
                return Unit.INSTANCE;
            };
            MusicSheetKt.MusicSheet(downloadState, onItemSelect, onVolumeChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
