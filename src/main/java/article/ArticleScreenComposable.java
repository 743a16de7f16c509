/*
 * Composable lambda that calls ArticleReaderContent again with the captured state and four
 * callbacks.
 */
package article;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleScreenComposable implements TwoArgFunction {
    public final ArticleReaderScreenState $state;
    public final Function0 $onBack;
    public final Function0 $onTagsClick;
    public final Function0 $onFavoriteClick;
    public final Function0 $onSmartRepliesClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Both changed masks are saved from the calling composition so they can be replayed here.
     */
    public ArticleScreenComposable(ArticleReaderScreenState articleReaderScreenState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changed, int changed1) {
        this.$state = articleReaderScreenState;
        this.$onBack = function0;
        this.$onTagsClick = function02;
        this.$onFavoriteClick = function03;
        this.$onSmartRepliesClick = function04;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer singleSetScreen = (Composer) composer;
        ((Integer) num).intValue();
        // The first mask is ORed with 1 before updateChangedFlags. The second mask is passed
        // through unchanged, and the incoming int is ignored.
        ArticleReaderScreenKt.ArticleReaderContent(this.$state, this.$onBack, this.$onTagsClick, this.$onFavoriteClick, this.$onSmartRepliesClick, singleSetScreen, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
