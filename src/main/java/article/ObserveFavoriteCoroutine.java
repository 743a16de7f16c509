/*
 * Coroutine body that ignores the list it receives. It asks the view model to update its state
 * with ArticleMultiMapper case 0, which reads the favourite status of the captured article id
 * again. create copies the view model and article id into a new instance, and invoke runs that
 * copy.
 */
package article;

import functions.TwoArgFunction;

import intrinsics.SuspendMarker;

import lang.ResultChecks;

import suspending.DebugInfo;
import suspending.SuspendBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugInfo(c = "app.brarivel.ui.article.ArticleReaderViewModel$observeFavorite$1", f = "ArticleReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveFavoriteCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ArticleReaderViewModel this$0;
    public final String $articleId;

    public ObserveFavoriteCoroutine(ArticleReaderViewModel articleReaderViewModel, String str, Continuation<? super ObserveFavoriteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = articleReaderViewModel;
        this.$articleId = str;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // The list is passed to create, but create does not store it, so the body never sees its
        // contents.
        return ((ObserveFavoriteCoroutine) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveFavoriteCoroutine(this.this$0, this.$articleId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ArticleReaderViewModel articleReaderViewModel = this.this$0;
        String str = this.$articleId;
        // Case 0 needs the view model as owner and the article id as arg.
        articleReaderViewModel.updateState(new ArticleMultiMapper(0, (Object) articleReaderViewModel, (Object) str));
        return Unit.INSTANCE;
    }
}
