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
     * Bit n of defaults marks parameter n, from modifier to dismissible, as left out. Left-out
     * parameters get defaults further down: modifier becomes the companion, title and both actions
     * become null, showBack becomes true and the other three flags become false. changed holds a
     * three-bit changed slot per parameter, starting at bit 1.
     */
    public static final void BottomSheet(Modifier modifier, String title, HeaderAction leadingContent,
                                  HeaderAction trailingContent, boolean showBack, boolean showHandle,
                                  boolean expanded, boolean dismissible, Function3 scope, Composer composer,
                                  int changed, int defaults) {
        boolean showBackValue;
        boolean showHandleValue;
        boolean expandedValue;
        boolean dismissibleValue;
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1756189790);
        // Collect the changed flags of every parameter; a set default bit marks the parameter as static
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }

        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }

        int leadingDefault = defaults & 4;
        if (leadingDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= restartComposer.changed(leadingContent) ? 256 : 128;
        }

        int trailingDefault = defaults & 8;
        if (trailingDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= restartComposer.changed(trailingContent) ? 2048 : 1024;
        }

        int showBackDefault = defaults & 16;
        if (showBackDefault != 0) {
            dirty |= 24576;
            showBackValue = showBack;
        } else if ((changed & 57344) == 0) {
            showBackValue = showBack;
            dirty |= restartComposer.changed(showBackValue) ? 16384 : 8192;
        } else {
            showBackValue = showBack;
        }

        int showHandleDefault = defaults & 32;
        if (showHandleDefault != 0) {
            dirty |= 196608;
            showHandleValue = showHandle;
        } else if ((changed & 458752) == 0) {
            showHandleValue = showHandle;
            dirty |= restartComposer.changed(showHandleValue) ? 131072 : 65536;
        } else {
            showHandleValue = showHandle;
        }

        int expandedDefault = defaults & 64;
        if (expandedDefault != 0) {
            dirty |= 1572864;
            expandedValue = expanded;
        } else {
            expandedValue = expanded;
            dirty |= restartComposer.changed(expandedValue) ? 1048576 : 524288;
        }

        int dismissibleDefault = defaults & 128;
        if (dismissibleDefault != 0) {
            dirty |= 12582912;
            dismissibleValue = dismissible;
        } else if ((changed & 29360128) == 0) {
            dismissibleValue = dismissible;
            dirty |= restartComposer.changed(dismissibleValue) ? 8388608 : 4194304;
        } else {
            dismissibleValue = dismissible;
        }

        // The mask keeps bit 0 plus the first and third bit of each of nine three-bit slots. The
        // compared value sets only the first bit of every slot. Drawing is skipped through
        // restartComposer.skipToGroupEnd() only when the flags match that pattern and restartComposer.getSkipping() returns true.
        if ((dirty & 191739611) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Apply the default values of the parameters that were left out
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (titleDefault != 0) {
                title = null;
            }
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            if (showBackDefault != 0) {
                showBackValue = true;
            }
            if (showHandleDefault != 0) {
                showHandleValue = false;
            }
            if (expandedDefault != 0) {
                expandedValue = false;
            }
            if (dismissibleDefault != 0) {
                dismissibleValue = false;
            }

            // expanded picks the animation target, 1 when true and 0 when false. A 200 ms tween
            // animates toward it under the label sheetBackPillAlpha, and the resulting state goes
            // into CardItem.
            float alphaTarget = expandedValue ? 1.0f : 0.0f;

            State<Float> alphaState = AnimateAsStateKt.animateFloatAsState(alphaTarget, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "sheetBackPillAlpha", null, restartComposer, 3120, 20);

            ProvidableCompositionLocal<MoColorsTheme> colorsLocal = TabsKt.LocalMoColors;
            long color = restartComposer.consume(colorsLocal).getOverlay().button;
            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifier, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, restartComposer, 6));

            restartComposer.startReplaceGroup(718891574);
            // modifier is padded for the navigation bars. When dismissible is false, the status
            // bars padding is added the same way, and then chains both onto the sheet.
            Modifier extraPaddingModifier = dismissibleValue ? companion : WindowInsetsPaddingKt.windowInsetsPadding(companion, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, restartComposer, 6));
            restartComposer.endReplaceGroup();
            Modifier insetModifier = paddedModifier.then(extraPaddingModifier);
            restartComposer.startReplaceGroup(718895792);
            Modifier clickModifier = showBackValue ? NestedScrollModifierKt.nestedScroll(companion, NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, restartComposer, 0, 1), null) : companion;
            restartComposer.endReplaceGroup();
            Modifier sheetModifier = insetModifier.then(clickModifier);

            androidx.compose.foundation.shape.RoundedCornerShape shape = SpacingTokens.paddingSquare28;
            long background = restartComposer.consume(colorsLocal).getBackground();

            // The card's container colour is the theme background. The body is a CardItem wrapped in a
            // composable lambda keyed 778534256.
            Cards.card(sheetModifier, shape, background, (Function3) ComposableLambdaKt.rememberComposableLambda(778534256, true, new CardItem(showHandleValue, dismissibleValue, leadingContent, color, title, scope, alphaState, trailingContent), restartComposer, 54), restartComposer, 196656);
        }

        // This runs on both paths. Because defaults are substituted only when drawing, the lambda
        // gets the values as they now stand, plus the original changed and defaults, so defaults are applied
        // again on replay.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((kotlin.jvm.functions.Function2) new SheetContentLambda(modifier, title, leadingContent, trailingContent, showBackValue, showHandleValue, expandedValue, dismissibleValue, scope, changed, defaults));
        }
    }
}
