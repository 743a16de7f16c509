/*
 * Captures a modifier, a text style, four long values and a label lambda, and on invoke forwards
 * them unchanged to TextKt.IconLabel together with the supplied Composer.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import graphics.TextStyle;
import kotlin.Unit;
import lambdas.Function2;
import layout.ComposeHost;

public final class IconLabelContent implements Function2 {
   public final ComposeHost modifier;
   public final TextStyle textStyle;
   public final long startTime;
   public final long duration;
   public final long delay;
   public final long interval;
   public final ComposableLambda labelModifier;

   public IconLabelContent(
      ComposeHost modifier,
      TextStyle textStyle,
      long startTime,
      long duration,
      long delay,
      long interval,
      ComposableLambda labelModifier,
      int changedFlags
   ) {
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.startTime = startTime;
      this.duration = duration;
      this.delay = delay;
      this.interval = interval;
      this.labelModifier = labelModifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 a non-null Integer; otherwise the cast or the unboxing throws
      // before IconLabel is reached.
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // The flags come from the fixed constant passed to ContentUtils.spreadBits, so they are the
      // same on every call and for every instance.
      int changedFlags = ContentUtils.spreadBits(805330945);
      ComposableLambda labelModifier = (ComposableLambda)this.labelModifier;
      // These casts match the declared field types, so they never fail.
      TextKt.IconLabel(
         (ComposeHost)this.modifier,
         (TextStyle)this.textStyle,
         (long)this.startTime,
         (long)this.duration,
         (long)this.delay,
         (long)this.interval,
         labelModifier,
         (Composer)composer,
         changedFlags
      );
      return Unit.INSTANCE;
   }
}
