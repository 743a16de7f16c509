/*
 * Calls ClickableSurface with a captured click handler, content, modifier and enabled flag, so the
 * call can be repeated with just a composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlipLambda implements Function2 {
   public final Function0 onFlip;
   public final Modifier modifier;
   public final boolean enabled;
   public final ComposableLambda content;
   public final int changedFlags;

   public FlipLambda(int changedFlags, Function0 onFlip, ComposableLambda content, Modifier modifier, boolean enabled) {
      this.onFlip = onFlip;
      this.modifier = modifier;
      this.enabled = enabled;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 0 becomes 1. The
      // changed argument is dropped.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Function0 onFlip = this.onFlip;
      ComposableLambda content = this.content;
      // ClickableSurface takes the flags and composer first, then onFlip, content, modifier and
      // enabled; keep this order if its signature changes.
      ClickableSurfaceKt.ClickableSurface(changed, composer, onFlip, content, this.modifier, this.enabled);
      return Unit.INSTANCE;
   }
}
