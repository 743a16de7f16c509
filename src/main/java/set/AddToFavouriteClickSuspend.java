/*
 * Coroutine body that marks a set item as a favourite: it asks the view model's favourites
 * repository to store the item's id and legacy id, then records a Favorite analytics event through
 * the view model's metrics repository, with the meditation overview as its source. create makes a
 * fresh copy bound to the same view model and item, and invoke runs that copy at once. The
 * metadata lists no suspension points, and the body runs straight through to Unit.
 */
package set;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.data.model.From;

import core.ResultChecks;

import intrinsics.SuspendMarker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lambdas.BinaryFunction;

import app.downloads.AnalyticsTracker;

import scopes.LaunchScope;

import suspending.SuspendDebugMetadata;
import suspending.SuspendLambdaBase;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.SetViewModel$onAddToFavouriteClick$2", f = "SetViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddToFavouriteClickSuspend extends SuspendLambdaBase implements BinaryFunction {
    public final SetViewModel viewModel;
    public final SetItem event;

    public AddToFavouriteClickSuspend(SetViewModel setViewModel, SetItem setItem, Continuation<? super AddToFavouriteClickSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = setViewModel;
        this.event = setItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddToFavouriteClickSuspend(this.viewModel, this.event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddToFavouriteClickSuspend) (Object) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // The favourite is stored before the event is tracked, so a failure in addToFavorites
        // stops the event from being recorded.
        this.viewModel.favoritesRepository.addToFavorites(this.event.id, this.event.legacyId);
        AnalyticsTracker metricsRepository = this.viewModel.metricsRepository;
        From from = From.MEDITATION_OVERVIEW;
        String str = this.event.id;
        // An empty id falls back to the legacy id as text: an id of "" with legacyId 42 reports
        // "42", while a non-empty id is sent as it is.
        if (str.length() == 0) {
            str = String.valueOf(this.event.legacyId);
        }
        metricsRepository.trackEvent(new AnalyticsEvent.Favorite(from, str, this.event.title));
        return Unit.INSTANCE;
    }
}
