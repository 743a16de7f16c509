/*
 * Draws a bottom sheet card. The surface uses Shapes.sheetShape and the theme background, gets
 * inset padding and, when showBack is set, a click modifier. It holds a CardContent built from the
 * header actions, the title, the overlay pill colour and an animated alpha. Whether drawing runs
 * or is skipped, a SheetContentLambda is then stored on the restart scope so the same call can be
 * replayed.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import app.header.HeaderAction;

import app.theme.MoColorsTheme;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import g1.Cards;

import kotlin.jvm.functions.Function3;

import sheet.CardItem;

public final class SheetKt {

    /**
     * Bit n of i2 marks parameter n, from modifier to dismissible, as left out. Left-out
     * parameters get defaults further down: modifier becomes the companion, title and both actions
     * become null, showBack becomes true and the other three flags become false. i holds a
     * three-bit changed slot per parameter, starting at bit 1.
     */
    public static final void BottomSheet(Modifier modifier, String title, HeaderAction leadingContent,
                                  HeaderAction trailingContent, boolean showBack, boolean showHandle,
                                  boolean expanded, boolean dismissible, Function3 scope, Composer composer,
                                  int i, int i2) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        int dummyVar;
        Composer composer2 = composer.startRestartGroup(-1756189790);
        // Collect the changed flags of every parameter; a set default bit marks the parameter as static
        int j = i2 & 1;
        if (j != 0) {
            dummyVar = i | 6;
        } else {
            dummyVar = i | (composer2.changed(modifier) ? 4 : 2);
        }

        int j2 = i2 & 2;
        if (j2 != 0) {
            dummyVar |= 48;
        } else {
            dummyVar |= composer2.changed(title) ? 32 : 16;
        }

        int j3 = i2 & 4;
        if (j3 != 0) {
            dummyVar |= 384;
        } else {
            dummyVar |= composer2.changed(leadingContent) ? 256 : 128;
        }

        int j4 = i2 & 8;
        if (j4 != 0) {
            dummyVar |= 3072;
        } else {
            dummyVar |= composer2.changed(trailingContent) ? 2048 : 1024;
        }

        int j5 = i2 & 16;
        if (j5 != 0) {
            dummyVar |= 24576;
            z = showBack;
        } else if ((i & 57344) == 0) {
            z = showBack;
            dummyVar |= composer2.changed(z) ? 16384 : 8192;
        } else {
            z = showBack;
        }

        int j6 = i2 & 32;
        if (j6 != 0) {
            dummyVar |= 196608;
            z2 = showHandle;
        } else if ((i & 458752) == 0) {
            z2 = showHandle;
            dummyVar |= composer2.changed(z2) ? 131072 : 65536;
        } else {
            z2 = showHandle;
        }

        int j7 = i2 & 64;
        if (j7 != 0) {
            dummyVar |= 1572864;
            z3 = expanded;
        } else {
            z3 = expanded;
            dummyVar |= composer2.changed(z3) ? 1048576 : 524288;
        }

        int j8 = i2 & 128;
        if (j8 != 0) {
            dummyVar |= 12582912;
            z4 = dismissible;
        } else if ((i & 29360128) == 0) {
            z4 = dismissible;
            dummyVar |= composer2.changed(z4) ? 8388608 : 4194304;
        } else {
            z4 = dismissible;
        }

        // The mask keeps bit 0 plus the first and third bit of each of nine three-bit slots. The
        // compared value sets only the first bit of every slot. Drawing is skipped through
        // composer2.skipToGroupEnd() only when the flags match that pattern and composer2.getSkipping() returns true.
        if ((dummyVar & 191739611) == 38347922 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Apply the default values of the parameters that were left out
            if (j != 0) {
                modifier = companion;
            }
            if (j2 != 0) {
                title = null;
            }
            if (j3 != 0) {
                leadingContent = null;
            }
            if (j4 != 0) {
                trailingContent = null;
            }
            if (j5 != 0) {
                z = true;
            }
            if (j6 != 0) {
                z2 = false;
            }
            if (j7 != 0) {
                z3 = false;
            }
            if (j8 != 0) {
                z4 = false;
            }

            // expanded picks the animation target, 1 when true and 0 when false. A 200 ms tween
            // animates toward it under the label sheetBackPillAlpha, and the resulting state goes
            // into CardItem.
            float alphaTarget = z3 ? 1.0f : 0.0f;

            State<Float> alphaState = AnimateAsStateKt.animateFloatAsState(alphaTarget, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "sheetBackPillAlpha", null, composer2, 3120, 20);

            ProvidableCompositionLocal<MoColorsTheme> colorsLocal = TabsKt.LocalTabsStyle;
            long color = ((MoColorsTheme) composer2.consume(colorsLocal)).getOverlay().button;
            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifier, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer2, 6));

            composer2.startReplaceGroup(718891574);
            // modifier is padded for the navigation bars. When dismissible is false, the status
            // bars padding is added the same way, and then chains both onto the sheet.
            Modifier extraPaddingModifier = z4 ? companion : WindowInsetsPaddingKt.windowInsetsPadding(companion, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer2, 6));
            composer2.endReplaceGroup();
            Modifier insetModifier = paddedModifier.then(extraPaddingModifier);
            composer2.startReplaceGroup(718895792);
            Modifier clickModifier = z ? NestedScrollModifierKt.nestedScroll(companion, NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer2, 0, 1), null) : companion;
            composer2.endReplaceGroup();
            Modifier sheetModifier = insetModifier.then(clickModifier);

            androidx.compose.foundation.shape.RoundedCornerShape shape = SpacingTokens.paddingSquare28;
            long background = ((MoColorsTheme) composer2.consume(colorsLocal)).getBackground();

            // The card's container colour is the theme background. The body is a CardItem wrapped in a
            // composable lambda keyed 778534256.
            Cards.card(sheetModifier, shape, background, (Function3) ComposableLambdaKt.rememberComposableLambda(778534256, true, new CardItem(z2, z4, leadingContent, color, title, scope, alphaState, trailingContent), composer2, 54), composer2, 196656);
        }

        // This runs on both paths. Because defaults are substituted only when drawing, the lambda
        // gets the values as they now stand, plus the original i and i2, so defaults are applied
        // again on replay.
        ScopeUpdateScope scope2 = composer2.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope((kotlin.jvm.functions.Function2) new SheetContentLambda(modifier, title, leadingContent, trailingContent, z, z2, z3, z4, scope, i, i2));
        }
    }
}
