/*
 * Holds a modifier, annotated text and click action, and replays a ButtonKt.IconButton call with
 * them each time it is invoked.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;

public final class PlayerAnnotatedContent implements Function2 {

    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function0 onClick;

    public PlayerAnnotatedContent(Modifier modifier, AnnotatedString text, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are the fixed value updateChangedFlags(1), independent of the changed value
        // given to the constructor and of the Integer given to invoke.
        ButtonKt.IconButton(this.modifier, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
