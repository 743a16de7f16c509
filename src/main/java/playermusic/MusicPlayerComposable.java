/*
 * Composable lambda that takes SelectBackgroundMusicViewModel from the fragment's lazy viewModel.
 * It wraps the view model's onItemSelect and onVolumeChange as reference objects and hands them,
 * with the given download state, to MusicSheet.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.w0_2;

import app.brarivel.callable.CallableAdapter;

import kotlin.Unit;

// Renders the music sheet, wiring its callbacks to the fragment's view model.
public final class MusicPlayerComposable implements q20.n_2 {
    public final DownloadState downloadState;
    public final BackgroundMusicFragment fragment;

    public MusicPlayerComposable(DownloadState downloadState, BackgroundMusicFragment fragment) {
        this.downloadState = downloadState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // Masked changed flags of 2 with composer.w() true call composer.C() and skip building the
        // sheet.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            w0_2 viewModelLazy;
            // Each reference object carries the view model, its class, the method name and the JVM
            // descriptor. Both read the same lazy value, and new instances are made on every draw.
            CallableAdapter onItemSelect = new CallableAdapter(1,
                    (SelectBackgroundMusicViewModel) (viewModelLazy = fragment.viewModel).getValue(),
                    SelectBackgroundMusicViewModel.class, "onItemSelect",
                    "onItemSelect(Lapp/brarivel/ui/player/v2/music/BackgroundMusic;)V", 0, 1);
            // The descriptor (F)V must match onVolumeChange's single float parameter, just as the
            // item descriptor above must match onItemSelect.
            VolumeChangeHandler onVolumeChange = new VolumeChangeHandler(1,
                    (SelectBackgroundMusicViewModel) viewModelLazy.getValue(),
                    SelectBackgroundMusicViewModel.class, "onVolumeChange", "onVolumeChange(F)V", 0);
            MusicSheetKt.MusicSheet(downloadState, onItemSelect, onVolumeChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
