/*
 * Coroutine body that removes one SetItem from favourites through the view model's repository and
 * then records a FavoriteUnmark analytics event from the meditation overview. It captures the view
 * model and the item; create copies them into a new instance, and invoke runs that copy at once
 * with Unit.
 */
package app.brarivel.course;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.data.model.From;
import app.downloads.AnalyticsTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.set.SetViewModel$onAddToFavouriteClick$1", f = "SetViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavouriteUnmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetViewModel viewModel;
    public final SetItem item;

    public FavouriteUnmarkCoroutine(SetViewModel setViewModel, SetItem setItem, Continuation<? super FavouriteUnmarkCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.viewModel = setViewModel;
        this.item = setItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create ignores value; the copy carries only the captured view model and item.
        FavouriteUnmarkCoroutine coroutine = new FavouriteUnmarkCoroutine(this.viewModel, this.item, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FavouriteUnmarkCoroutine coroutine = (FavouriteUnmarkCoroutine) (Object) create(scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before favourites change.
        ResultKt.throwOnFailure(result);
        SetViewModel viewModel = this.viewModel;
        // Removal uses both the string id and legacyId and runs before tracking, so if it throws,
        // no analytics event is sent.
        viewModel.getFavoritesRepository().removeFromFavorites(this.item.getItemLongId(), this.item.getLegacyId());
        AnalyticsTracker analyticsTracker = viewModel.getMetricsRepository();
        From from = From.MEDITATION_OVERVIEW;
        String eventId = this.item.getItemLongId();
        // When id has length 0, the legacy id as text is reported instead, e.g. legacyId 42 gives
        // "42"; otherwise id itself is sent with the item's title.
        if (eventId.length() == 0) {
            eventId = String.valueOf(this.item.getLegacyId());
        }
        analyticsTracker.trackEvent(new AnalyticsEvent.FavoriteUnmark(from,
                eventId,
                this.item.getTitle())
        );

        return Unit.INSTANCE;
    }
}
