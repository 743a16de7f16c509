/*
 * Coroutine body that keeps a flip animation's stored side and rotation in line with the requested
 * side. It reads whether the card is moving backward and compares the requested flipped value with
 * the stored one. Only when not backward and the two differ does it shift the stored rotation by
 * minus 180 degrees. The three MutableState objects are supplied by the caller and are written
 * here, not created.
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
   c = "app.brarivel.ui.compose.components.FlippedContentKt$FlippedContent$2$1",
   f = "FlippedContent.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FlipAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean flipped;
   public final MutableState<Boolean> isBackwardState;
   public final MutableState<Boolean> flippedState;
   public final MutableState<Float> rotationState;

   public FlipAnimationCoroutine(boolean flipped, MutableState<Boolean> isBackwardState, MutableState<Boolean> flippedState, MutableState<Float> rotationState, Continuation continuation) {
      // The arity 2 matches invoke's two arguments, scope and continuation.
      super(2, continuation);
      FlipDirection direction = FlipDirection.BACKWARD;
      this.flipped = flipped;
      this.isBackwardState = isBackwardState;
      this.flippedState = flippedState;
      this.rotationState = rotationState;
   }

   // Each launch gets a fresh instance holding the same flag and state objects; the value argument
   // is ignored.
   public final Continuation create(Object value, Continuation continuation) {
      FlipDirection direction = FlipDirection.BACKWARD;
      MutableState<Boolean> isBackwardState = this.isBackwardState;
      return (Continuation)(new FlipAnimationCoroutine(this.flipped, isBackwardState, this.flippedState, this.rotationState, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      // Runs the new instance straight away with Unit as its first result.
      return ((FlipAnimationCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown here. The body has no suspension points, so it finishes in
      // one step and never returns the suspended marker.
      ResultKt.throwOnFailure(result);
      boolean backward = this.isBackwardState.getValue().booleanValue();
      MutableState<Boolean> flippedState = this.flippedState;
      MutableState<Float> rotationState = this.rotationState;
      boolean flipped = this.flipped;
      // Rotate by half a turn only when the flip target actually changed
      if (!backward && flipped != flippedState.getValue().booleanValue()) {
         // Example: backward false, requested true, stored false and rotation 0 give rotation -180
         // and stored true. Running again with the same inputs finds stored true and only rewrites
         // it.
         float rotation = ((Number)rotationState.getValue()).floatValue();
         FlipDirection direction = FlipDirection.BACKWARD;
         FlipDirection rotationDirection = FlipDirection.BACKWARD;
         rotationState.setValue(rotation + -180.0F);
         flippedState.setValue(flipped);
      } else {
         // When moving backward, or when the side is already correct, the stored side is still
         // overwritten but the rotation stays as it is.
         flippedState.setValue(flipped);
      }

      return Unit.INSTANCE;
   }
}
