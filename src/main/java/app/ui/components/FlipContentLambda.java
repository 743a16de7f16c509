/*
 * Calls FlipCard with a captured flip state, modifier, direction and front and back content, so
 * the call can be made again with only a composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class FlipContentLambda implements Function2 {
   public final boolean flipped;
   public final Modifier modifier;
   public final FlipDirection direction;
   public final Function2 frontContent;
   public final Function2 backContent;

   public FlipContentLambda(boolean flipped, Modifier modifier, FlipDirection direction, Function2 frontContent, Function2 backContent, int changed) {
      this.flipped = flipped;
      this.modifier = modifier;
      this.direction = direction;
      this.frontContent = frontContent;
      this.backContent = backContent;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is only unboxed. FlipCard always gets the fixed value 27697
      // passed through updateChangedFlags, not the caller's flags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(27697);
      Function2 frontContent = this.frontContent;
      Function2 backContent = this.backContent;
      // The front and back lambdas are handed over unchanged, in that order.
      FlipCardKt.FlipCard(this.flipped, this.modifier, this.direction, frontContent, backContent, composer, changed);
      return Unit.INSTANCE;
   }
}
