/*
 * Serves two different composable calls through one class, chosen by kind. Kind 0 draws a mood
 * emoji icon, and any other kind runs ContentProviders.Provide. payload and extra are untyped, so
 * their meaning depends on kind.
 */
package app.header;

import androidx.compose.runtime.Composer;

import app.brarivel.data.model.MoodEmojiTag;

import kotlin.Unit;

import app.onboarding.discount.ContentUtils;

import composable.ComposableContent;

import lambdas.TwoArgFunction;

import provider.ContentProviders;

import ui.ModifierChain;

import values.ProvidedStyle;

public final class MoodEmojiContentWrapper implements TwoArgFunction {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final int flags;

    /**
     * Arguments arrive as payload, flags, kind, extra. Kind 0 must come with a MoodEmojiTag and a
     * ModifierChain, and other kinds with a ProvidedStyle and a ComposableContent; any other
     * pairing makes invoke throw a ClassCastException.
     */
    public MoodEmojiContentWrapper(Object payload, int flags, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                MoodEmojiTag emoji = (MoodEmojiTag) this.payload;
                ModifierChain modifier = (ModifierChain) this.extra;
                MoodEmojiIconKt.MoodEmojiIcon(
                        emoji,
                        modifier,
                        composer,
                        ContentUtils.spreadBits(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            default:
                // Every kind other than 0, negative values included, lands here.
                ContentProviders.Provide((ProvidedStyle) this.payload, (ComposableContent) this.extra, composer, ContentUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
