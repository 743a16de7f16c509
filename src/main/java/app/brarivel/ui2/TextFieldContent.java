/*
 * Captures all arguments of SubscriptionsRepository.TextField and repeats the call with the
 * Composer given to invoke. The arguments include colours, text styles, a click handler, icons, a
 * line limit, the enabled state and elevation. The first flag word is always built from the
 * constant 1, while the second comes from the stored changedFlags, so only the second reflects how
 * the instance was created.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import app.compose.FloatProvider;
import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.Function2;
import layout.Alignments;
import layout.ComposeHost;
import styles.FieldOptions;
import text.TextStyle2;

public final class TextFieldContent implements Function2 {
   public final ComposeHost modifier;
   public final FloatProvider interactionSource;
   public final long startColor;
   public final long endColor;
   public final long contentColor;
   public final long borderColor;
   public final ComposableLambda background;
   public final TextStyle2 leadingText;
   public final TextStyle2 trailingText;
   public final Function0 onClick;
   public final FieldOptions.ColorSet colors;
   public final Alignments.AlignmentCompanion alignment;
   /**
    * Forwarded unchanged as TextField's maxLines argument; no range check happens here.
    */
   public final int maxLines;
   public final boolean enabled;
   public final ComposableLambda iconLeft;
   public final ComposableLambda iconRight;
   public final float elevation;
   /**
    * Stored from the constructor's last parameter, then passed through ContentUtils.spreadBits and
    * given to TextField as its final argument.
    */
   public final int changedFlags;

   /**
    * Arguments are stored as references, so any later change inside a passed object such as colors
    * is seen when invoke runs.
    */
   public TextFieldContent(
      ComposeHost modifier,
      FloatProvider interactionSource,
      long startColor, long endColor,
      long contentColor, long borderColor,
      ComposableLambda background,
      TextStyle2 leadingText,
      TextStyle2 trailingText,
      Function0 onClick,
      FieldOptions.ColorSet colors,
      Alignments.AlignmentCompanion alignment,
      int maxLines, boolean enabled,
      ComposableLambda iconLeft,
      ComposableLambda iconRight,
      float elevation,
      int flags, int changedFlags
   ) {
      this.modifier = modifier;
      this.interactionSource = interactionSource;
      this.startColor = startColor;
      this.endColor = endColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.background = background;
      this.leadingText = leadingText;
      this.trailingText = trailingText;
      this.onClick = onClick;
      this.colors = colors;
      this.alignment = alignment;
      this.maxLines = maxLines;
      this.enabled = enabled;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.elevation = elevation;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The cast throws ClassCastException if p1 is not a Composer, and a null p2 throws
      // NullPointerException when unboxed.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The constant 1 is used whatever the instance holds, while changedFlags below comes from
      // the stored field.
      int flags = ContentUtils.spreadBits(1);
      int changedFlags = ContentUtils.spreadBits(this.changedFlags);

      ComposableLambda iconRight = this.iconRight;
      float elevation = this.elevation;
      ComposeHost modifier = this.modifier;
      FloatProvider interactionSource = this.interactionSource;
      long startColor = this.startColor;
      long endColor = this.endColor;
      long contentColor = this.contentColor;
      long borderColor = this.borderColor;
      ComposableLambda background = this.background;
      TextStyle2 leadingText = this.leadingText;
      TextStyle2 trailingText = this.trailingText;
      Function0 onClick = this.onClick;
      FieldOptions.ColorSet colors = this.colors;
      Alignments.AlignmentCompanion alignment = this.alignment;

      int maxLines = this.maxLines;

      ComposableLambda iconLeft = this.iconLeft;
      boolean enabled = this.enabled;

      // The four long colours are positional and share one type, so their order (startColor,
      // endColor, contentColor, borderColor) must match TextField's parameters; a swap would
      // compile without error.
      SubscriptionsRepository.TextField(
         modifier, interactionSource, startColor, endColor, contentColor, borderColor, background,
         leadingText, trailingText, onClick, colors, alignment, maxLines, enabled, iconLeft, iconRight, elevation, (Composer)composer,
         flags,
         changedFlags
      );
      return Unit.INSTANCE;
   }
}
