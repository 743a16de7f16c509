/*
 * Replays CardComponents.CardItem for a stored card, position and click callback, with flags taken
 * from the stored changed and defaults values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.content2.ContentCard;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recompose.ChangedFlags;

public final class PlayerSliderContent implements Function2 {

    public final ContentCard card;
    public final int position;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public PlayerSliderContent(ContentCard card, int position, Function1 onClick, int changed, int defaults) {
        this.card = card;
        this.position = position;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ContentCard card = this.card;
        int position = this.position;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // changed | 1 sets the lowest bit before updateChangedFlags (for example, 8 becomes 9).
        // defaults is forwarded unchanged, and the Integer given to invoke plays no part.
        CardComponents.CardItem(card, position, onClick, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
