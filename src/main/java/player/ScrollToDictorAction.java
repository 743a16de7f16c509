/*
 * When the target index already equals the page pagerState.k() reports, onSettled runs at once.
 * Otherwise a new DictorsCarouselScrollEffect for that index is handed to o40.h_2.c together with
 * the scope.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToDictorAction implements Function0 {
  public final int index;
  public final l0.b_2 pagerState;
  public final CoroutineScope scope;
  public final SelvaTorRequester onSettled;

  public ScrollToDictorAction(int index, l0.b_2 pagerState, SelvaTorRequester onSettled, CoroutineScope scope) {
    this.index = index;
    this.pagerState = pagerState;
    this.onSettled = onSettled;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    l0.b_2 pagerState = this.pagerState;
    int currentPage = pagerState.k();
    int index = this.index;
    if (index == currentPage) {
      this.onSettled.invoke();
    } else {
      DictorsCarouselScrollEffect scrollEffect = new DictorsCarouselScrollEffect(pagerState, index, null);
      // This branch does not call onSettled itself; the scroll effect is handed off with the scope
      // instead.
      o40.h_2.c(this.scope, null, scrollEffect, 3);
    }
    return Unit.INSTANCE;
  }
}
