/*
 * Draws a bottom sheet as a Surface whose CardItem content gets the title, both header actions,
 * the caller's content, an overlay colour and an animated back-pill value. render first works out
 * which arguments changed. It skips the whole body when the skip test passes, and otherwise
 * resolves defaults, builds the inset padding chain and emits the Surface. On leaving, it
 * registers a SheetContentLambda so the composer can call render again with the same arguments.
 */
package sheet;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.lifecycle.LifecycleKt;

import animation.AnimateAsStateKt;
import animation.TweenSpecs;

import app.brarivel.functions.StorageUtils;

import app.ui.components.HeaderAction;

import insets.WindowInsetsKt;

import java.util.WeakHashMap;

import lambda.ComposableLambdaHelper;
import lambda.ComposeLambda;

import layout.PaddingKt;
import layout.WindowInsetsHolder;

import material.ColorScheme;
import material.SurfaceKt;

import modifier.Modifier;

import shape.Alignment;

import compose.runtime.StateHolder2;
import compose.runtime.TypographyKey;

import ui.theme.Dimens;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class BottomSheetLayout {
    public static final void render(Modifier modifier, String title, HeaderAction firstAction, HeaderAction secondAction, boolean applyInsetsPadding, boolean contentFlag, boolean showBackPill, boolean skipEndInsets, ComposeLambda content, Composer composer, int changed, int defaults) {
        // Every start here is matched by the endRestartGroup at the end, whichever branch runs.
        Composer restartComposer = composer.startRestartGroup(-1756189790);
        // Each argument gets change flags unless its default is used
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            // Each argument owns a three-bit slot in dirty, with 2 for unchanged, 4 for changed
            // and 6 for a defaulted argument; the modifier uses bits 1 to 3, the title bits 4 to
            // 6, and so on.
            dirty = changed | 6;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        int titleDefault = defaults & 2;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x30;
            titleValue = title;
        } else {
            titleValue = title;
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int firstActionDefault = defaults & 4;
        HeaderAction firstActionValue;
        if (firstActionDefault != 0) {
            dirty |= 0x180;
            firstActionValue = firstAction;
        } else {
            firstActionValue = firstAction;
            dirty |= restartComposer.changed(firstAction) ? 256 : 128;
        }
        int secondActionDefault = defaults & 8;
        HeaderAction secondActionValue;
        if (secondActionDefault != 0) {
            dirty |= 0xc00;
            secondActionValue = secondAction;
        } else {
            secondActionValue = secondAction;
            dirty |= restartComposer.changed(secondAction) ? 2048 : 1024;
        }
        int insetsPaddingDefault = defaults & 0x10;
        if (insetsPaddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(applyInsetsPadding) ? 16384 : 8192;
        }
        int contentFlagDefault = defaults & 0x20;
        if (contentFlagDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(contentFlag) ? 131072 : 65536;
        }
        int backPillDefault = defaults & 0x40;
        if (backPillDefault != 0) {
            dirty |= 0x180000;
        } else {
            // showBackPill is compared every time, whatever the caller put in its slot.
            dirty |= restartComposer.changed(showBackPill) ? 1048576 : 524288;
        }
        int endInsetsDefault = defaults & 0x80;
        if (endInsetsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(skipEndInsets) ? 8388608 : 4194304;
        }
        // On the skip path the arguments keep their passed values, and the restart lambda stores
        // those.
        if ((dirty & 0xb6db6db) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only after the skip test: modifier becomes Modifier.Companion,
            // title and both actions null, applyInsetsPadding true, and the other flags false.
            Modifier companion = Modifier.Companion.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (firstActionDefault != 0) {
                firstActionValue = null;
            }
            if (secondActionDefault != 0) {
                secondActionValue = null;
            }
            if (insetsPaddingDefault != 0) {
                applyInsetsPadding = true;
            }
            if (contentFlagDefault != 0) {
                contentFlag = false;
            }
            if (backPillDefault != 0) {
                showBackPill = false;
            }
            if (endInsetsDefault != 0) {
                skipEndInsets = false;
            }
            // The animated state, not the raw flag, is what the card content receives.
            float targetAlpha = showBackPill ? 1.0f : 0.0f;
            StateHolder2 animateFloat = AnimateAsStateKt.animateFloat(targetAlpha, TweenSpecs.tween(200, 6, null), "sheetBackPillAlpha", restartComposer, 3120, 20);
            TypographyKey localTypography = TypographySupport.LocalTypography;
            long overlayColor = ((MoColorsTheme) restartComposer.consume(localTypography)).overlay.color;
            WeakHashMap<View, WindowInsetsHolder> viewHolders = WindowInsetsHolder.viewHolders;
            // Padding order: the start inset always goes on the caller's modifier, then the end
            // inset unless skipEndInsets, then window insets padding when applyInsetsPadding.
            Modifier then = PaddingKt.padding(modifierValue, WindowInsetsHolder.Companion.current(restartComposer).start);
            // Each conditional modifier sits in its own replaceable group with a fixed key, so the
            // group structure stays stable when the flag flips.
            restartComposer.startReplaceableGroup(718891574);
            Modifier endPadding = skipEndInsets ? companion : PaddingKt.padding(companion, WindowInsetsHolder.Companion.current(restartComposer).end);
            restartComposer.endReplaceableGroup();
            Modifier then2 = then.then(endPadding);
            restartComposer.startReplaceableGroup(718895792);
            Modifier insetsPadding = applyInsetsPadding ? WindowInsetsKt.windowInsetsPadding(companion, LifecycleKt.getLifecycleOwner(restartComposer), null) : companion;
            restartComposer.endReplaceableGroup();
            Modifier then3 = then2.then(insetsPadding);
            Alignment alignment = Dimens.squarePadding28;
            ColorScheme orCreateDefaultColors = StorageUtils.getOrCreateDefaultColors(restartComposer);
            long background = ((MoColorsTheme) restartComposer.consume(localTypography)).background;
            // The card lambda captures the resolved values, so defaulted arguments reach it as
            // their default values.
            SurfaceKt.Surface(then3, alignment, ColorScheme.contentColorFor(orCreateDefaultColors, ((MoColorsTheme) restartComposer.consume(localTypography)).background, background), null, ComposableLambdaHelper.composableLambda(778534256, new CardItem(contentFlag, skipEndInsets, firstActionValue, overlayColor, titleValue, content, animateFloat, secondActionValue), restartComposer), restartComposer, 196656);
        }
        RecomposeScopeImpl endRestartGroup = restartComposer.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // set.
        if (endRestartGroup != null) {
            // It keeps the caller's original changed and defaults masks, so a restart resolves the
            // same defaults again.
            endRestartGroup.block = new SheetContentLambda(modifierValue, titleValue, firstActionValue, secondActionValue, applyInsetsPadding, contentFlag, showBackPill, skipEndInsets, content, changed, defaults);
        }
    }
}
