/*
 * Composable content lambda whose kind picks one of two bodies: kind 0 draws target, a
 * SessionRequest, as text, and any other kind treats target as a SleepTimerFragment and shows the
 * disable-timer sheet. Both bodies skip when Compose reports nothing to redo.
 */
package app.header;

import auth.login.RouterAction0;
import androidx.compose.runtime.Composer;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.TextKt;
import sleeptimer.DisableTimerSheet;
import sleeptimer.SleepTimerFragment;
import text.SessionRequest;
import text.TextStyle2;
import app.theme.AppTypography;
import app.theme.TabsKt;

public final class SwitchContent implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchContent(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The color comes from the current tabs style's label style and the type style
                    // is AppTypography.titleMedium, so the text follows whatever tabs style is in
                    // effect at this point in composition.
                    long color = TabsKt.currentMoColors(composer).labelStyle.color;
                    TextStyle2 textStyle2 = AppTypography.titleMedium;
                    TextKt.Text((SessionRequest) this.target, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle2, composer, 0, 100663296, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The replaceable group brackets the remember step so its slot stays in the
                    // same place on every recomposition.
                    composer.startReplaceableGroup(-1698731699);
                    SleepTimerFragment sleepTimerFragment = (SleepTimerFragment) this.target;
                    boolean changed = composer.changed((Object) sleepTimerFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the fragment differs from last time or
                    // nothing is remembered yet (Empty); otherwise the same RouterAction0 instance
                    // is reused, keeping the input to DisableTimerSheet stable.
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = new RouterAction0(sleepTimerFragment, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    DisableTimerSheet.showDisableSheet(function0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
