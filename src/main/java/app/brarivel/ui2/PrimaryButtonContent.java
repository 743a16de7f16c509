/*
 * Holds every argument of AccountScreenState.PrimaryButton and repeats that call when invoked with
 * a Composer as the first argument. The constructor just copies values into final fields, so one
 * instance always repeats the same button arguments; invoke adds the composer and a flags value
 * built from the constant 7, then returns Unit.INSTANCE.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import graphics.TextStyle;
import kotlin.Unit;
import lambdas.Function2;
import layout.ComposeHost;

public final class PrimaryButtonContent implements Function2 {
   public final ComposeHost.ModifierCompanion alignment;
   public final long borderColor;
   public final float cornerRadius;
   public final TextStyle textStyle;
   public final long contentColor;
   public final ComposableLambda leadingIcon;
   public final long startColor;
   public final long backgroundColor;
   public final ComposableLambda trailingIcon;
   public final long endColor;
   public final ComposableLambda modifier;

   public PrimaryButtonContent(
      ComposableLambda modifier,
      ComposeHost.ModifierCompanion alignment,
      ComposableLambda leadingIcon,
      ComposableLambda trailingIcon,
      TextStyle textStyle,
      long backgroundColor,
      float cornerRadius,
      long startColor,
      long endColor, long contentColor, long borderColor, int changedFlags
   ) {
      this.modifier = modifier;
      this.alignment = alignment;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.textStyle = textStyle;
      this.backgroundColor = backgroundColor;
      this.cornerRadius = cornerRadius;
      this.startColor = startColor;
      this.endColor = endColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a Composer and the second a non-null Integer; a different type
      // throws ClassCastException, and a null second argument throws NullPointerException when
      // unboxed.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The flags are derived from the fixed constant 7 through ContentUtils.spreadBits, not from
      // the second argument, so every invocation passes the same value.
      int flags = ContentUtils.spreadBits(7);

      ComposableLambda modifier = this.modifier;
      long contentColor = this.contentColor;
      long borderColor = this.borderColor;
      AccountScreenState.PrimaryButton(
         modifier,
         this.alignment,
         this.leadingIcon,
         this.trailingIcon,
         this.textStyle,
         this.backgroundColor,
         this.cornerRadius,
         this.startColor,
         this.endColor,
         contentColor,
         borderColor,
         composer,
         flags
      );
      return Unit.INSTANCE;
   }
}
