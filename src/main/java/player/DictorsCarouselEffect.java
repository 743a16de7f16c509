/*
 * Coroutine body that reads the selected carousel index, looks up that Dictor in the list and
 * reports it through onDictorSelected, finishing without ever suspending.
 */
package player;

import app.brarivel.data.model.Dictor;

import compose.runtime.b4_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerScreenKt$DictorsCarousel$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class DictorsCarouselEffect extends SuspendLambda implements Function2 {

  public final List<Dictor> dictors;
  public final b4_2<Integer> selectedIndex;
  public final Function1<Dictor, Unit> onDictorSelected;

  public DictorsCarouselEffect(Function1<? super Dictor, Unit> onDictorSelected, List<Dictor> dictors, b4_2<Integer> selectedIndex,
      Continuation<? super DictorsCarouselEffect> continuation) {
    // Arity 2 matches invoke's scope and continuation arguments.
    super(2, (Continuation) continuation);
    this.onDictorSelected = (Function1<Dictor, Unit>) onDictorSelected;
    this.dictors = dictors;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Each start gets a fresh instance bound to the new continuation, sharing the same list, index
    // state and callback.
    return (Continuation<Unit>) (Continuation) new DictorsCarouselEffect(this.onDictorSelected, this.dictors, this.selectedIndex, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Builds that fresh instance and runs its body at once, with Unit as the first resume value.
    return ((DictorsCarouselEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the value it was resumed with carries a failure.
    ResultKt.throwOnFailure(result);
    int index = ((Number) this.selectedIndex.getValue()).intValue();
    // An index outside the list makes get throw IndexOutOfBoundsException, so the selected index
    // must stay within dictors.
    Dictor dictor = this.dictors.get(index);
    this.onDictorSelected.invoke(dictor);
    return Unit.INSTANCE;
  }
}
