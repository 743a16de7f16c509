/*
 * Coroutine body that toggles the favourite status of one article. It reads the current status
 * from the repository, then removes or adds the article. It tracks the matching analytics event
 * with the source and the set item title, and finally hands a StateUpdater to the view model.
 * create copies the view model and article id into a fresh instance, and invoke runs that copy at
 * once.
 */
package article;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.From;

import functions.TwoArgFunction;

import intrinsics.SuspendMarker;

import lang.ResultChecks;

import app.downloads.AnalyticsTracker;
import app.downloads.FavoritesRepository;

import screens.StateUpdater;

import suspending.DebugInfo;
import suspending.SuspendBlock;

import tasks.TaskScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugInfo(c = "app.brarivel.ui.article.ArticleReaderViewModel$onFavoriteClick$1", f = "ArticleReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteClickCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ArticleReaderViewModel this$0;
    public final String $articleId;

    public FavoriteClickCoroutine(ArticleReaderViewModel articleReaderViewModel, String str, Continuation<? super FavoriteClickCoroutine> continuation) {
        // Arity 2 is the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = articleReaderViewModel;
        this.$articleId = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FavoriteClickCoroutine) (Object) create((TaskScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavoriteClickCoroutine(this.this$0, this.$articleId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The status is read before any change, and that is what makes the branch below a toggle.
        boolean isFavorite = this.this$0.favoritesRepository.isFavorite(this.$articleId, null);
        ArticleSetItem articleSetItem = this.this$0.articleSetItem;
        From from = this.this$0.from;
        AnalyticsTracker analyticsTracker = this.this$0.metricsRepository;
        FavoritesRepository favoritesRepository = this.this$0.favoritesRepository;
        String str = this.$articleId;
        // Example: an article already in favourites is removed and tracked as FavoriteUnmark.
        // Otherwise it is added and tracked as Favorite.
        if (isFavorite) {
            favoritesRepository.removeFromFavorites(str, null);
            analyticsTracker.trackEvent(new AnalyticsEvent.FavoriteUnmark(from, str, articleSetItem.getTitle()));
        } else {
            favoritesRepository.addToFavorites(str, null);
            analyticsTracker.trackEvent(new AnalyticsEvent.Favorite(from, str, articleSetItem.getTitle()));
        }
        // This runs only after the repository and analytics calls, and passes 1, the view model
        // and the article id to StateUpdater.
        this.this$0.updateState(new StateUpdater(1, this.this$0, this.$articleId));
        return Unit.INSTANCE;
    }
}
