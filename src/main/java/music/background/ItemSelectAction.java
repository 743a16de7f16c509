/*
 * Zero-argument action bound to one list entry. When invoked, it passes that entry's
 * BackgroundMusic to the selection reference.
 */
package music.background;

import callbacks.ItemSelectReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSelectAction implements Function0 {
    public final ItemSelectReference onSelect;
    public final MusicItem holder;

    public ItemSelectAction(ItemSelectReference itemSelectReference, MusicItem musicItem) {
        this.onSelect = itemSelectReference;
        this.holder = musicItem;
    }

    @Override
    public final Object invoke() {
        ItemSelectReference reference = this.onSelect;
        // The music is read at call time, not at construction, so the value the holder holds now
        // is the one sent.
        BackgroundMusic backgroundMusic = this.holder.music;
        reference.invoke(backgroundMusic);
        return Unit.INSTANCE;
    }
}
