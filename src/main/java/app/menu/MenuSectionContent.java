/*
 * Adapts the eight-argument sectionContent call to ContextMenuUi.contextMenuItem. It fills in any
 * change bits the caller left empty and reorders them to match that function's argument order.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import functions.Function8;
import functions.ScreenContentFunction;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.Modifier;

public final class MenuSectionContent implements Function8 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Serializable serializable) {
        Modifier modifier = (Modifier) obj;
        String label = (String) obj2;
        boolean enabled = (Boolean) obj3;
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
        ScreenContentFunction screenContentFunction = (ScreenContentFunction) obj5;
        Function0 function0 = (Function0) obj6;
        Composer composer = (Composer) obj7;
        int changed = (Integer) serializable;
        int i;
        // Each argument owns a bit pair: modifier 2/4, label 16/32, enabled 128/256, colors
        // 1024/2048, leading content 8192/16384 and onClick 65536/131072. A pair is filled in only
        // when the caller left it at zero.
        if ((changed & 6) == 0) {
            i = (composer.U(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.U(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.e(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.U(contextMenuColors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.n(screenContentFunction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.n(function0) ? 131072 : 65536;
        }
        // 599187 masks the 1 bit plus the low bit of every slot. The test is false only when 2,
        // 16, 128, 1024, 8192, 65536 and 524288 are all set and the 1 bit is clear.
        if (composer.K(i & 1, (599187 & i) != 599186)) {
            // i >> 3 moves label, enabled and colors into the first three slots, and i << 9 moves
            // modifier into the fourth; for example, i = 4 becomes 2048.
            ContextMenuUi.contextMenuItem(label, enabled, contextMenuColors, modifier, screenContentFunction, function0, composer,
                    i >> 3 & 1022 | i << 9 & 7168 | 57344 & i | i & 458752);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
