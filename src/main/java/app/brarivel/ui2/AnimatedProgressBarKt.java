/*
 * Draws a progress bar by calling ProgressBarKt.ProgressBar, taking its colours from the
 * PlayerScreen state and its width from a remembered Dp state seeded by a PlayerAction. Either the
 * caller's PlayerAction or a default one built from ProgressTokens is used. After the body, an
 * AnimatedProgressBarUpdate holding the same arguments is attached to the object returned by
 * composer.z(), if that object is not null.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import composables.ComposableLambdaKt;
import graphics.TextStyle;
import layout.ComposeHost;
import state.MutableStateHolder;
import state.ObservableState;
import tokens.ProgressTokens;
import units.Dp;

public final class AnimatedProgressBarKt {
   public static final void AnimatedProgressBar(
      ComposeHost modifier,
      TextStyle style,
      PlayerScreen state,
      PlayerAction animation,
      ComposableLambda content,
      Composer outerComposer,
      int changedFlags
   ) {
      Composer composer = outerComposer.t(1359693790);

      // dirty merges the caller's changedFlags, bits chosen by the results of composer.U(modifier)
      // and composer.U(state), and a fixed constant. Of these, only the bits under mask 0xe reach
      // ProgressBar's flags.
      int dirty = changedFlags | (composer.U(modifier) ? 4 : 2) | (composer.U(state) ? 256 : 128) | 0x6400;
      PlayerAction resolvedAnimation;
      // The body runs only when composer.K returns true; otherwise composer.C() is called and the
      // passed animation is kept as resolvedAnimation.
      if (composer.K(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.s();

         int flags;
         // The caller's animation is kept when bit 1 of changedFlags is set and composer.I()
         // is false. In every other case the default below is used only if animation is
         // null.
         if ((changedFlags & 1) != 0 && !composer.I()) {
            composer.C();
            flags = dirty & ~0x1c00;
            resolvedAnimation = animation;
         } else {
            resolvedAnimation = animation != null ? animation : new PlayerAction(
               ProgressTokens.size,
               ProgressTokens.thickness,
               ProgressTokens.gapSize,
               ProgressTokens.indicatorSize,
               ProgressTokens.trackSize,
               ProgressTokens.padding
            );
            flags = dirty & ~0x1c00;
         }

         composer.T();

         composer.V(-1763481333);
         Object empty = Composer.a_3.a;
         composer.V(167751211);
         Object remembered = composer.i();
         // A new state wrapping resolvedAnimation.width is built and handed to composer.M only
         // when composer.i() returns the object held in empty; any other returned object is used
         // as the state directly.
         if (remembered == empty) {
            remembered = androidx.compose.runtime.i_2.g(new Dp(resolvedAnimation.width));
            composer.M(remembered);
         }
         ObservableState animatedWidth = (MutableStateHolder) remembered;
         composer.L();
         composer.L();

         float width = ((Dp) animatedWidth.getValue()).value;
         ComposableLambda color = ComposableLambdaKt.composableLambda(
            -97109725,

            new ContentLambda(content),
            composer
         );
         long trackColor = state.trackColor;
         ProgressBarKt.ProgressBar(
            modifier,
            style,
            state.color,
            trackColor,
            0.0f,
            width,
            color,
            composer,
            flags & 0xe | 0xd80030,
            16
         );
      } else {
         composer.C();
         resolvedAnimation = animation;
      }

      androidx.compose.runtime.f_2 updateScope = composer.z();
      if (updateScope != null) {
         // The update object captures the original changedFlags and the resolved animation, not
         // dirty.
         updateScope.d = new AnimatedProgressBarUpdate(
            modifier,
            style,
            state,
            resolvedAnimation,
            content,
            changedFlags
         );
      }
   }
}
