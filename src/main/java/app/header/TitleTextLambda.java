/*
 * Replays a TitleRow call with the stored title, the three content slots and both flag masks.
 */
package app.header;

import kotlin.Unit;

public final class TitleTextLambda implements q20.n_2 {
    public final String title;
    public final r1.h_2 leadingContent;
    public final r1.h_2 trailingContent;
    public final r1.h_2 actions;
    public final int changedFlags;
    public final int defaultFlags;

    public TitleTextLambda(String title, r1.h_2 leadingContent, r1.h_2 trailingContent, r1.h_2 actions,
            int changedFlags, int defaultFlags) {
        this.title = title;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // changedFlags with bit 0 set goes through ef.s_2.d, and the int argument is only cast.
        // defaultFlags is passed unchanged, so TitleRow again nulls the same defaulted parameters.
        int flags = ef.s_2.d(changedFlags | 1);
        TitleRowKt.TitleRow(title, leadingContent, trailingContent, actions, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
