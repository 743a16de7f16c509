/*
 * Emits a column layout node in place and runs a captured content lambda inside it with the column
 * scope. The steps follow a fixed order: read the measure policy, key hash, local map and
 * modifier; start the node and create it or reuse it; set its properties; compose the content;
 * then close the node.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;
import compose.runtime.ComposerSetters;
import compose.runtime.CompositionLocalMap;

import functions.Function2;
import kotlin.Unit;

import lambdas.ComposeLambda;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeInstance;
import node.ComposeUi;
import node.LayoutNode;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;

public final class ShareButtonLambda implements Function2 {
   public final ComposeLambda painter;

   public ShareButtonLambda(ComposeLambda painter) {
      this.painter = painter;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The whole node is skipped when the flags masked with 11 equal 2 and the composer allows
      // skipping.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Column layout node emitted inline, then the content is invoked in its scope
         Modifier.Companion modifier = Modifier.Companion.INSTANCE;
         ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0);
         // The composer's long key hash is folded to an int with Long.hashCode before it is stored
         // on the node.
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         LayoutNode.Factory factory = ComposeUi.ComposeNode.constructor;
         // Without an applier the method stops here: invalidApplier is called, and if that call
         // returns, throw null raises a NullPointerException.
         if (composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // A new node is built only while the composer is inserting; on later passes the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, measurePolicy, ComposeUi.ComposeNode.setMeasurePolicy);
         ComposerSetters.set(composer, localMap, ComposeUi.ComposeNode.setCompositionLocalMap);
         ComposerSetters.set(composer, compositeKeyHash, ComposeUi.ComposeNode.setCompositeKeyHash);
         ComposerSetters.reconcile(composer, ComposeUi.ComposeNode.checkNotDeactivated);
         ComposerSetters.set(composer, materialized, ComposeUi.ComposeNode.setModifier);
         ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
         // The content receives 6 as its changed value.
         Integer changed = 6;
         this.painter.invoke(scope, composer, changed);
         // endNode must come after the content call so that the nodes the content emits end up
         // inside this column.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
