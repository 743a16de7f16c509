/*
 * Composable lambda that renders References for the captured list. It passes flags from
 * updateChangedFlags(1) and ignores the incoming int.
 */
package article;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import recompose.ChangedFlags;

import java.util.List;

import kotlin.Unit;

public final class ArticleListComposable implements TwoArgFunction {
    public final List $complete;

    /**
     * The leading int is not stored.
     */
    public ArticleListComposable(int i, List list) {
        this.$complete = list;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer singleSetScreen = (Composer) composer;
        ((Integer) num).intValue();
        int changed = ChangedFlags.updateChangedFlags(1);
        ArticleReaderScreenKt.References(this.$complete, singleSetScreen, changed);
        return Unit.INSTANCE;
    }
}
