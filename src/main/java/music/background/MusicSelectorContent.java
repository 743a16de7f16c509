/*
 * Composable body that wires the background-music screen to its view model. It passes the current
 * state plus callable references to the view model's item-selection and volume handlers.
 */
package music.background;

import androidx.compose.runtime.Composer;

import callbacks.ItemSelectReference;

import functions.Function2;

import kotlin.Unit;

import app.brarivel.share.ShareClickReference;

public final class MusicSelectorContent implements Function2 {
    public final BackgroundMusicScreenState state;
    public final BackgroundMusicFragment owner;
    public MusicSelectorContent(BackgroundMusicScreenState backgroundMusicScreenState, BackgroundMusicFragment backgroundMusicFragment) {
        this.state = backgroundMusicScreenState;
        this.owner = backgroundMusicFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the other bodies: draw unless the flag bits equal 2 and the composer
        // is skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Both references are bound to the view-model instance obtained at this pass.
            // Selecting an item calls onItemSelect, and moving the volume calls onVolumeChange.
            BackgroundMusicScreenKt.BackgroundMusicScreen(this.state, new ItemSelectReference(1, this.owner.viewModel.getValue(), MusicViewModel.class, "onItemSelect", "onItemSelect(Lapp/brarivel/ui/player/v2/music/BackgroundMusic;)V", 0, 1), new ShareClickReference(1, this.owner.viewModel.getValue(), MusicViewModel.class, "onVolumeChange", "onVolumeChange(F)V", 0, 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
