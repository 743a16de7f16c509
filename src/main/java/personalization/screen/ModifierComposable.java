/*
 * Function2 that draws GradientProgress with the captured Modifier on the Composer it receives.
 * The Integer second argument is unboxed and not otherwise used.
 */
package personalization.screen;

import androidx.compose.runtime.Composer;

import app.selection.ChangedBits;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

public final class ModifierComposable implements Function2 {

    public final Modifier modifier;

    public ModifierComposable(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 7 is a constant, so the flags never depend on the caller or on constructor input.
        int $changed = ChangedBits.updateChangedFlags(7);
        PersonalizationScreenKt.GradientProgress(this.modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
