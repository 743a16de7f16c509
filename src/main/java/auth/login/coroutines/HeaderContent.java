/*
 * A restartable composable lambda that redraws LoginScreenKt.OrDivider with the captured modifier.
 * The composer's incoming changed value is read but ignored, and a fixed 7 is passed through
 * updateChangedFlags instead. The constructor's int argument is discarded.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public final Modifier modifier;

    public HeaderContent(Modifier modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LoginScreenKt.OrDivider(
                modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
