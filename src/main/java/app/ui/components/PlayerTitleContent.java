/*
 * Replays CardComponents.CardTag for a stored modifier and content label.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.content2.ContentLabel;

import functions.Function2;

import kotlin.Unit;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerTitleContent implements Function2 {

    public final Modifier modifier;
    public final ContentLabel label;

    public PlayerTitleContent(Modifier modifier, ContentLabel label, int changed) {
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        // The flags are always updateChangedFlags(1), whatever changed value the constructor
        // received.
        CardComponents.CardTag(modifier, this.label, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
