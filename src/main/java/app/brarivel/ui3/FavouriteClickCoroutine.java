/*
 * Toggles whether the current player item is a favourite, running as a coroutine body. It reads
 * isFavourite from the view model's screen state and then either removes the item through
 * FavoritesRepository or adds it. It then tracks a matching analytics event with
 * MEDITATION_OVERVIEW as the source. Finally it asks the repository again and writes that answer
 * into the state through FlagUpdater. The body has no suspension points, so it finishes within one
 * invokeSuspend call.
 */
package app.brarivel.ui3;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.data.model.From;
import app.brarivel.ui.player.model.PlayerItem;
import app.brarivel.ui.player.v2.PlayerViewModel;
import app.downloads.AnalyticsTracker;
import app.downloads.FavoritesRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerViewModel$onFavouriteClick$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavouriteClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PlayerViewModel viewModelState;

	// The arity of 2 matches Function2's (scope, continuation) call shape.
	public FavouriteClickCoroutine(PlayerViewModel viewModel, Continuation<? super FavouriteClickCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.viewModelState = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// Every start gets a fresh instance that shares the same view model; the scope argument is
		// not kept.
		return (Continuation) new FavouriteClickCoroutine(viewModelState, ((Continuation) continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Builds a new instance and runs it at once, using Unit as the resume value.
		return ((FavouriteClickCoroutine) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the coroutine is resumed with a failure, this rethrows it, so neither the repository
		// nor analytics is touched.
		ResultKt.throwOnFailure(obj);
		PlayerViewModel viewModel = this.viewModelState;
		// The direction of the toggle comes from the state the screen shows, not from the
		// repository.
		boolean isFavourite = viewModel.getValue().isFavourite();
		AnalyticsTracker metricsRepository = viewModel.getMetricsRepository();
		FavoritesRepository favoritesRepository = viewModel.getFavoritesRepository();
		PlayerItem playerItem = viewModel.getPlayerItem();
		if (isFavourite) {
			favoritesRepository.removeFromFavorites(playerItem.getMeditationLongId(), playerItem.getMeditationLegacyId());
			From from = From.MEDITATION_OVERVIEW;
			String slug = playerItem.getMeditationLongId();
			// Items without a slug are reported by their numeric id
			if (slug.length() == 0) {
				slug = String.valueOf(playerItem.getMeditationLegacyId());
			}
			metricsRepository.trackEvent(new AnalyticsEvent.FavoriteUnmark(from, slug, playerItem.getTitle()));
		} else {
			favoritesRepository.addToFavorites(playerItem.getMeditationLongId(), playerItem.getMeditationLegacyId());
			From from = From.MEDITATION_OVERVIEW;
			// This uses the same fallback as the unmark branch; for example, an empty slug with id
			// 42 is reported as "42".
			String slug = playerItem.getMeditationLongId();
			if (slug.length() == 0) {
				slug = String.valueOf(playerItem.getMeditationLegacyId());
			}
			metricsRepository.trackEvent(new AnalyticsEvent.Favorite(from, slug, playerItem.getTitle()));
		}
		// The flag is set from the repository after the write, not by negating the old flag, so
		// the state reflects what the repository reports.
		viewModel.updateState(new FlagUpdater(favoritesRepository.isFavorite(playerItem.getMeditationLongId(), playerItem.getMeditationLegacyId())));
		return Unit.INSTANCE;
	}
}
