/*
 * Tap handler for a content card: the Offset it receives is only cast, and the card's payload goes
 * to onClick only while card.enabled is true. A disabled card does nothing.
 */
package app.ui.components;

import app.content2.ContentCard;

import app.text.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerStateHandler implements Function1 {

    public final ContentCard card;
    public final Function1 onClick;

    public PlayerStateHandler(ContentCard card, Function1 onClick) {
        this.card = card;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object event) {
        Offset offset = (Offset) event;
        ContentCard card = this.card;
        if (card.enabled) {
            this.onClick.invoke(card.payload);
        }
        return Unit.INSTANCE;
    }
}
