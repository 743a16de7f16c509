/*
 * Adds one set item to favourites and then records a Favorite analytics event, as a coroutine body
 * that runs once without suspending. create builds a fresh instance that carries the captured view
 * model and item. invoke calls create and runs invokeSuspend at once with Unit. The repository
 * call always comes before the analytics call, so a throw from addToFavorites means no event is
 * sent.
 */
package app.brarivel.course;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.data.model.From;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.downloads.AnalyticsTracker;
import app.downloads.FavoritesRepository;

@DebugMetadata(c = "app.brarivel.ui.set.SetViewModel$onAddToFavouriteClick$2", f = "SetViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddToFavouriteClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetViewModel viewModel;
    public final SetItem item;

    public AddToFavouriteClickAction(SetViewModel setViewModel, SetItem setItem, Continuation<? super AddToFavouriteClickAction> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = setViewModel;
        this.item = setItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddToFavouriteClickAction(this.viewModel, this.item, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddToFavouriteClickAction) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any favourite is added.
        ResultKt.throwOnFailure(result);
        SetViewModel setViewModel = this.viewModel;
        FavoritesRepository favoritesRepository = setViewModel.getFavoritesRepository();
        SetItem setItem = this.item;
        favoritesRepository.addToFavorites(setItem.getItemLongId(), setItem.getLegacyId());
        AnalyticsTracker analyticsTracker = setViewModel.getMetricsRepository();
        From from = From.MEDITATION_OVERVIEW;
        String eventId = setItem.getItemLongId();
        // The event id falls back to the legacy id when the string id is empty: id "" with
        // legacyId 42 sends "42", while a non-empty id is sent unchanged.
        if (eventId.length() == 0) {
            eventId = String.valueOf(setItem.getLegacyId());
        }
        analyticsTracker.trackEvent(new AnalyticsEvent.Favorite(from, eventId, setItem.getTitle()));
        return Unit.INSTANCE;
    }
}
