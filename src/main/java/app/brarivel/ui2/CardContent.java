/*
 * Captures the full argument list of ComponentsKt.Card and repeats that call for whatever Composer
 * it is invoked with. The list covers a content function, seven modifier lambdas, an enabled flag,
 * colors, shape, typography and two int flag words. Other callers here use fixed flag constants,
 * but both flag words in this class come from whoever creates the instance.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import common.Shape;
import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import lambdas.Function2;
import styles.Typography;

public final class CardContent implements Function2 {
      public final Function2 content;
      public final ComposableLambda headerModifier;
      public final ComposableLambda titleModifier;
      public final ComposableLambda subtitleModifier;
      public final ComposableLambda actionModifier;
      public final ComposableLambda iconModifier;
      public final ComposableLambda footerModifier;
      public final boolean isEnabled;
      public final CardParts.ButtonColors colors;
      public final Shape shape;
      public final ComposableLambda dividerModifier;
      public final ComposableLambda contentModifier;
      public final Typography typography;
      /**
       * invoke forces the lowest bit on before using this value, so the stored value does not need
       * it set.
       */
      public final int changedFlags;
      /**
       * Goes through ContentUtils.spreadBits with no bits added and becomes Card's last argument.
       */
      public final int defaultFlags;

      public CardContent(
         Function2 content,
         ComposableLambda headerModifier,
         ComposableLambda titleModifier,
         ComposableLambda subtitleModifier,
         ComposableLambda actionModifier,
         ComposableLambda iconModifier,
         ComposableLambda footerModifier,
         boolean isEnabled,
         CardParts.ButtonColors colors,
         Shape shape,
         ComposableLambda dividerModifier,
         ComposableLambda contentModifier,
         Typography typography,
         int changedFlags,
         int defaultFlags
      ) {
         this.content = content;
         this.headerModifier = headerModifier;
         this.titleModifier = titleModifier;
         this.subtitleModifier = subtitleModifier;
         this.actionModifier = actionModifier;
         this.iconModifier = iconModifier;
         this.footerModifier = footerModifier;
         this.isEnabled = isEnabled;
         this.colors = colors;
         this.shape = shape;
         this.dividerModifier = dividerModifier;
         this.contentModifier = contentModifier;
         this.typography = typography;
         this.changedFlags = changedFlags;
         this.defaultFlags = defaultFlags;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         // A first argument that is not a Composer, or a second argument that is null or not an
         // Integer, throws before Card is called.
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // OR-ing in 1 sets the lowest bit whatever changedFlags held; for example, a stored 0x10
         // becomes 0x11 before spreadBits sees it.
         int flags = ContentUtils.spreadBits(this.changedFlags | 1);
         int defaultFlags = this.defaultFlags;
         defaultFlags = ContentUtils.spreadBits(defaultFlags);

         // These locals are read in a different order from the argument list below; only the order
         // of the arguments passed to Card matters.
         ComposableLambda contentModifier = this.contentModifier;
         ComposableLambda headerModifier = this.headerModifier;
         CardParts.ButtonColors colors = this.colors;

         ComposableLambda actionModifier = this.actionModifier;
         boolean isEnabled = this.isEnabled;
         Shape shape = this.shape;
         ComposableLambda dividerModifier = this.dividerModifier;
         Typography typography = this.typography;
         ComposableLambda iconModifier = this.iconModifier;
         ComposableLambda subtitleModifier = this.subtitleModifier;
         ComposableLambda footerModifier = this.footerModifier;
         Function2 content = this.content;
         ComposableLambda titleModifier = this.titleModifier;

         // content goes first, and the Composer and the two flag words go last. Many of the middle
         // arguments share the type ComposableLambda, so a swapped order would still compile; keep
         // the order aligned with Card's parameters.
         ComponentsKt.Card(
            content,
            headerModifier,
            titleModifier,
            subtitleModifier,
            actionModifier,
            iconModifier,
            footerModifier,
            isEnabled,
            colors,
            shape,
            dividerModifier,
            contentModifier,
            typography,
            (Composer)composer,
            flags,
            defaultFlags
         );
         return Unit.INSTANCE;
      }
   }
