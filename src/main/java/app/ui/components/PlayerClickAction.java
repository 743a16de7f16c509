/*
 * A click handler whose behavior is chosen by variant. Variant 0 treats target as a ContentCard
 * and passes its payload to callback. Any other variant treats target as a ProgramDuration and
 * passes its id to callback cast to ActionDispatcher.
 */
package app.ui.components;

import app.brarivel.ui.player.v2.ProgramDuration;

import app.content2.ContentCard;

import app.update.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerClickAction implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final Object target;

    public PlayerClickAction(Function1 callback, Object target, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContentCard card = (ContentCard) this.target;
                this.callback.invoke(card.payload);
                return Unit.INSTANCE;
            default:
                // target and callback must match the variant: a ContentCard here, or a callback
                // that is not an ActionDispatcher, fails the cast.
                ProgramDuration duration = (ProgramDuration) this.target;
                ((ActionDispatcher) this.callback).invoke(duration.id);
                return Unit.INSTANCE;
        }
    }
}
