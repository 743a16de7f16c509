/*
 * Draws a separator: a full-width bar of MenuDefaults.dividerHeight, padded by dividerPadding and
 * filled with the menu's iconColor.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.callbacks.BackgroundModifiers;

import functions.ScreenContentFunction;

import graphics.TransparentBrush;

import kotlin.Unit;

import layouts.PaddingModifiers;
import layouts.Row;
import layouts.SizeModifiers;

import ui.Modifier;

public final class MenuPaddedBox implements ScreenContentFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Bits 2 and 4 form the colors slot, and only when both are clear is the slot filled from
        // U(colors).
        if ((changed & 6) == 0) {
            i = (composer.U(contextMenuColors) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if (composer.K(i & 1, (i & 19) != 18)) {
            // The modifiers apply from the inside out: padding first, then full width, then
            // height, then the background.
            Row.emit(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillWidth(PaddingModifiers.padding(Modifier.Companion.INSTANCE, 0.0f, MenuDefaults.dividerPadding, 1), 1.0f), MenuDefaults.dividerHeight), contextMenuColors.iconColor, TransparentBrush.DEFAULT), composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
