/*
 * Coroutine body that sets a shared boolean state to false once per launch. create copies the
 * captured state into a new instance, invoke builds that instance and runs invokeSuspend with
 * Unit, and invokeSuspend writes the value without suspending.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(
   c = "app.brarivel.ui.compose.components.FlippedContentKt$FlippedContent$1$1",
   f = "FlippedContent.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FlippedContentFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState<Boolean> visibleState;

   public FlippedContentFlagCoroutine(MutableState<Boolean> visibleState, Continuation continuation) {
      super(2, continuation);
      this.visibleState = visibleState;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new FlippedContentFlagCoroutine(this.visibleState, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((FlippedContentFlagCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown before the write, so in that case the state keeps its old
      // value.
      ResultKt.throwOnFailure(result);
      // Repeating the write is harmless: a state that is already false stays false.
      this.visibleState.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
