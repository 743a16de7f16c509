/*
 * Defers one of two content composables, fixed by the constructor that built it. The first
 * constructor stores kind 0, and invoke later calls ItemContent for a listened item. The second
 * stores kind 1, and invoke calls ContentBox with a state holder. Both share the modifier,
 * content, content2 and changed fields, so the runtime types held in content and content2 depend
 * on kind.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import boxes.ContentBoxKt;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposeLambda;

import runtime.StateHolder;

import selection.ComposerUtils;

import ui.Modifier;

public final class SectionLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final Object content;
    public final Function2 content2;

    /**
     * Kind 0: content is a ListenedContentItem and content2 is any Function2.
     */
    public SectionLambda(ListenedContentItem content, Modifier modifier, Function2 content2, int changed) {
        kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.content2 = content2;
        this.changed = changed;
    }

    /**
     * Kind 1: content is a StateHolder and content2 a ComposeLambda, which the default branch
     * casts back.
     */
    public SectionLambda(Modifier modifier, StateHolder content, ComposeLambda content2, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.content2 = content2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind$ = this.kind;
        switch (kind$) {
            case 0: {
                ((Number)changedArg).intValue();

                // Both branches set bit 1 on the stored changed value before updateChangedFlags,
                // and both ignore the caller's changed argument.
                int $changed = ComposerUtils.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                Function2 content2 = this.content2;
                MoodCalendarKt.ItemContent((ListenedContentItem) content,
                        modifier, content2,
                        (Composer) composerArg, $changed);

                return Unit.INSTANCE;
            }
            default: {
                ((Number)changedArg).intValue();

                int $changed = ComposerUtils.updateChangedFlags(changed | 1);
                ComposeLambda content2 = (ComposeLambda) this.content2;
                ContentBoxKt.ContentBox(modifier,
                        (StateHolder) content,
                        content2,
                        (Composer) composerArg,
                        $changed);

                return Unit.INSTANCE;
            }
        }
    }
}
