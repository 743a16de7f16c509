/*
 * Acts on the current PlaybackState held by the view model. Ordinal 1 calls onComplete, ordinal 2
 * launches PlaybackResumeLambda in the given scope, and any other ordinal launches
 * PlaybackStartLambda there.
 */
package app.brarivel.ui2;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.BooleanState;

public final class StateChangeAction implements Function0 {
   public final PlayerViewModel viewModel;
   public final Function0 onComplete;

   public final CoroutineScope scope;

   public StateChangeAction(
      PlayerViewModel viewModel,
      Function0 onComplete,
      CoroutineScope scope
   ) {
      this.viewModel = viewModel;
      this.onComplete = onComplete;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {

      PlayerViewModel viewModel = this.viewModel;

      // The state is read once per invoke, so the branch follows its value at that moment, not any
      // change the launched coroutine makes later.
      PlaybackState state = ((PlaybackState) ((BooleanState) viewModel.stateHolder.state).getValue());
      switch (state.ordinal()) {
         case 1:
            onComplete.invoke();
            break;
         default:

            CoroutineScope scope = this.scope;

            // This inner switch reuses the same state value, so ordinal 1 never reaches it.
            switch (state.ordinal()) {
               case 2:
                  CoroutineBuilders.launch(scope, null, null, new PlaybackResumeLambda(viewModel, null), 3);

                  break;
               default:
                  CoroutineBuilders.launch(scope, null, null, new PlaybackStartLambda(viewModel, null), 3);
            }
      }

      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
