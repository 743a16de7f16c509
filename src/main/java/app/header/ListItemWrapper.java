/*
 * Keeps the inputs of one course card, which are the ContentCard, its index and the Function1
 * click handler, so that invoke can call CardComponents.CourseCard again with a fresh Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.content.ContentCard;
import app.onboarding.discount.ContentUtils;

import lambdas.TwoArgFunction;

public final class ListItemWrapper implements TwoArgFunction {
    public final int changedFlags;
    public final ContentCard item;
    public final Function1 onClick;
    public final int index;
    public final int flags;

    public ListItemWrapper(ContentCard item, int index, Function1 onClick, int changedFlags, int flags) {
        this.item = item;
        this.index = index;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedFlags is ORed with 1 and sent through ContentUtils.spreadBits, while flags goes
        // through unchanged as the last argument.
        CardComponents.CourseCard(this.item, this.index, this.onClick, composer, ContentUtils.spreadBits(
                this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
