/*
 * Click lambda bound to one MusicItem. Invoking it hands that item's BackgroundMusic to
 * onItemSelect and returns Unit.
 */
package playermusic;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Passes the item's melody to the selection callback.
public final class SelectMelodyAction implements Function0 {
    public final Function1 onItemSelect;
    public final MusicItem item;

    public SelectMelodyAction(Function1 onItemSelect, MusicItem item) {
        this.onItemSelect = onItemSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BackgroundMusic music = item.getMusic();
        onItemSelect.invoke(music);
        return Unit.INSTANCE;
    }
}
