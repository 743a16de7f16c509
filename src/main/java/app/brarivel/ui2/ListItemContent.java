/*
 * Captures five composable lambdas and, when invoked with a Composer, passes them in the same
 * order to ListItemKt.ListItem along with flags built from a fixed constant.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import lambdas.Function2;

public final class ListItemContent implements Function2 {
      public final ComposableLambda leadingContent;
      public final ComposableLambda trailingContent;
      public final ComposableLambda startIcon;
      public final ComposableLambda endIcon;
      public final ComposableLambda label;

      public ListItemContent(
         ComposableLambda leadingContent,
         ComposableLambda trailingContent,
         ComposableLambda startIcon,
         ComposableLambda endIcon,
         ComposableLambda label,
         int changedFlags
      ) {
         this.leadingContent = leadingContent;
         this.trailingContent = trailingContent;
         this.startIcon = startIcon;
         this.endIcon = endIcon;
         this.label = label;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         // p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws.
         Composer composer = (Composer) p1;
         ((Integer) p2).intValue();
         // The flags depend on neither the instance nor p2; the constant is the only input to
         // spreadBits.
         int changedFlags = ContentUtils.spreadBits(385);
         ComposableLambda startIcon = this.startIcon;
         ComposableLambda endIcon = this.endIcon;

         ComposableLambda label = this.label;

         // All five lambdas share one type, so their order must match ListItem's parameters; a
         // swap would still compile.
         ListItemKt.ListItem(
            leadingContent,
            trailingContent,
            startIcon,
            endIcon,
            label,
            composer,
            changedFlags
         );
         return Unit.INSTANCE;
      }
   }
