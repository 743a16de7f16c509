/*
 * Click lambda bound to one MusicItem. Invoking it hands that item's BackgroundMusic to
 * onItemSelect and returns Unit.
 */
package playermusic;

import app.brarivel.callable.CallableAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Passes the item's melody to the selection callback.
public final class SelectMelodyAction implements Function0 {
    public final CallableAdapter onItemSelect;
    public final MusicItem item;

    public SelectMelodyAction(CallableAdapter onItemSelect, MusicItem item) {
        this.onItemSelect = onItemSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BackgroundMusic music = item.music;
        onItemSelect.invoke(music);
        return Unit.INSTANCE;
    }
}
