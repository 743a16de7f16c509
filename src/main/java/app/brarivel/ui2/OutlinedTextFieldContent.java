/*
 * Captures every argument of ComponentsKt.OutlinedTextField, plus three flag words, and repeats
 * the call with the Composer passed to invoke. The arguments include the painter, a change
 * callback, a modifier, a label, icon and text lambdas, keyboard options, colours, a style, line
 * limits, a transformation and an interaction source. The first flag word gets its lowest bit set
 * before it is spread, the second is spread as stored, and the default flags are passed on
 * untouched. Only references are stored, so invoke uses the same objects, such as onValueChange,
 * that were supplied at construction.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import fields.TextFieldColors;
import fields.TextFieldStyle;
import app.onboarding.discount.ContentUtils;
import graphics.TextStyle;
import input.KeyboardOptions;
import input.PaymentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.Function2;
import layout.ComposeHost;
import text.TextStyle2;

public final class OutlinedTextFieldContent implements Function2 {
   /**
    * Declared as PaymentResult and passed as OutlinedTextField's first argument.
    */
   public final PaymentResult painter;
   public final Function1 onValueChange;
   public final ComposeHost modifier;
   public final boolean enabled;
   public final TextStyle2 label;
   public final ComposableLambda placeholder;
   public final ComposableLambda leadingIcon;
   public final ComposableLambda trailingIcon;
   public final ComposableLambda supportingText;
   public final boolean isError;
   public final KeyboardOptions keyboardOptions;
   public final TextFieldColors textFieldColors;
   public final TextFieldStyle textFieldStyle;
   public final boolean singleLine;
   /**
    * minLines and maxLines are forwarded as given; nothing here checks that minLines is at most
    * maxLines.
    */
   public final int minLines;
   public final int maxLines;
   public final TextStyle visualTransformation;
   public final InteractionSource interactionSource;
   /**
    * Three flag words are kept because OutlinedTextField takes three int flags after the Composer,
    * each in its own position.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public OutlinedTextFieldContent(
      PaymentResult painter,
      Function1 onValueChange,
      ComposeHost modifier,
      boolean enabled,
      TextStyle2 label,
      ComposableLambda placeholder,
      ComposableLambda leadingIcon,
      ComposableLambda trailingIcon,
      ComposableLambda supportingText,
      boolean isError,
      KeyboardOptions keyboardOptions,
      TextFieldColors textFieldColors,
      TextFieldStyle textFieldStyle,
      boolean singleLine,
      int minLines,
      int maxLines,
      TextStyle visualTransformation,
      InteractionSource interactionSource,
      int changedFlags,
      int changedFlags2,
      int defaultFlags
   ) {
      this.painter = painter;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.isError = isError;
      this.keyboardOptions = keyboardOptions;
      this.textFieldColors = textFieldColors;
      this.textFieldStyle = textFieldStyle;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The casts fail if p1 is not a Composer, or if p2 is null or not an Integer.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // OR-ing in 1 forces the lowest bit; for example, 0x24 becomes 0x25 before spreadBits.
      int flags = ContentUtils.spreadBits(changedFlags | 1);
      // changedFlags2 is spread as stored, without the extra bit.
      int flags2 = ContentUtils.spreadBits(changedFlags2);

      ComposableLambda leadingIcon = this.leadingIcon;
      ComposableLambda trailingIcon = this.trailingIcon;
      ComposableLambda supportingText = this.supportingText;

      boolean isError = this.isError;

      ComposableLambda placeholder = this.placeholder;
      KeyboardOptions keyboardOptions = this.keyboardOptions;

      TextFieldColors textFieldColors = this.textFieldColors;
      TextFieldStyle textFieldStyle = this.textFieldStyle;
      boolean singleLine = this.singleLine;

      int minLines = this.minLines;
      int maxLines = this.maxLines;
      TextStyle visualTransformation = this.visualTransformation;

      TextStyle2 label = this.label;
      InteractionSource interactionSource = this.interactionSource;

      // defaultFlags is passed on without going through spreadBits, unlike the other two flag
      // words.
      int defaultFlags = this.defaultFlags;

      // Several arguments share the type ComposableLambda, boolean or int with their neighbours,
      // so a reordered list would still compile; keep it aligned with OutlinedTextField's
      // parameter order.
      ComponentsKt.OutlinedTextField(
         (PaymentResult) painter,
         (Function1) onValueChange,
         (ComposeHost) modifier,
         (boolean) enabled,
         (TextStyle2) label,
         (ComposableLambda) placeholder,
         (ComposableLambda) leadingIcon,
         (ComposableLambda) trailingIcon,
         (ComposableLambda) supportingText,
         (boolean) isError,
         (KeyboardOptions) keyboardOptions,
         (TextFieldColors) textFieldColors,
         (TextFieldStyle) textFieldStyle,
         (boolean) singleLine,
         (int) minLines,
         (int) maxLines,
         (TextStyle) visualTransformation,
         (InteractionSource) interactionSource,
         (Composer) composer,
         (int) flags,
         (int) flags2,
         (int) defaultFlags
      );
      return Unit.INSTANCE;
   }

}
