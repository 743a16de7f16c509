/*
 * Coroutine body that compares the selected page with the value scrollState.k() returns. Only when
 * they differ does it pass the page to scrollState.j and then call pagerState.a(26). It finishes
 * without suspending.
 */
package player;

import compose.runtime.b4_2;
import compose.runtime.x1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerScreenKt$DictorsCarousel$2", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class DictorsCarouselSyncEffect extends SuspendLambda implements Function2 {

  public final n2.a_2 pagerState;
  public final x1_2 scrollState;
  public final b4_2<Integer> selectedPage;

  public DictorsCarouselSyncEffect(n2.a_2 pagerState, b4_2<Integer> selectedPage, x1_2 scrollState,
      Continuation<? super DictorsCarouselSyncEffect> continuation) {
    super(2, (Continuation) continuation);
    this.pagerState = pagerState;
    this.selectedPage = selectedPage;
    this.scrollState = scrollState;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    b4_2<Integer> selectedPage = this.selectedPage;
    x1_2 scrollState = this.scrollState;
    // A fresh instance per start, holding the same pager, scroll and page objects.
    return (Continuation<Unit>) (Continuation) new DictorsCarouselSyncEffect(this.pagerState, selectedPage, scrollState, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Creates that instance and runs its body directly, with Unit as the resume value.
    return ((DictorsCarouselSyncEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume value before any state is read.
    ResultKt.throwOnFailure(result);
    b4_2<Integer> selectedPage = this.selectedPage;
    int page = ((Number) selectedPage.getValue()).intValue();
    x1_2 scrollState = this.scrollState;
    // Example: with a selected page of 4 and k() returning 4, nothing happens. If k() returns 2, j
    // receives 4 and then a(26) follows, in that order.
    if (page != scrollState.k()) {
      // The page is read from the state again here, not reused from page.
      scrollState.j(((Number) selectedPage.getValue()).intValue());
      this.pagerState.a(26);
    }
    return Unit.INSTANCE;
  }
}
