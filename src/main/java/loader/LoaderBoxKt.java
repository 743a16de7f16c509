/*
 * Emits a full-size layout node that centres a default LoaderIndicator. LoaderBox uses the same
 * skip check as the other loader composables, then builds the node by hand: it computes a centred
 * box measure policy, the composite key hash and the current locals, materializes the modifier,
 * creates or reuses the node, writes those values into it through Updater, and emits the indicator
 * as its only child before closing the node.
 */
package loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import layout.BoxLayouts;
import layout.LayoutModifiers;

import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import measure.MeasurePolicy;

import ui.Alignment;
import ui.ComposeHost;
import ui.ModifierMaterializer;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;

public final class LoaderBoxKt {
    public static final void LoaderBox(int changed, int defaultFlags, Composer composer, ComposeHost modifier) {
        Composer composer2 = composer.startRestartGroup(933472447);

        int dirty = changed;
        // Bit 1 of defaultFlags: no modifier was passed, the default one is used.
        if ((defaultFlags & 1) != 0) {
            // 6 marks a defaulted modifier so it is never compared; otherwise 4 or 2 records
            // changed or same.
            dirty |= 6;
        } else {
            boolean modifierChanged = composer2.changed(modifier);
            dirty |= (modifierChanged ? 4 : 2);
        }

        // Mask 11 keeps bit 0 and the low two bits of the modifier field. Example: a default
        // modifier gives 6, and 6 & 11 = 2, so the body is skipped if skipping is allowed.
        if ((dirty & 11) == 2 && (composer2.getSkipping())) {
            composer2.skipToGroupEnd();
        }
        else {
            if ((defaultFlags & 1) != 0) {
                modifier = ComposeHost.ModifierCompanion.Empty;
            }

            // The caller's modifier comes first and fillMaxSize is chained after it.
            ComposeHost boxModifier = modifier.then(LayoutModifiers.fillMaxSize);
            Alignment center = Alignment.Companion.Center;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(center, false);
            long keyHash = composer2.currentCompositeKeyHash();
            int keyHashCode = Long.hashCode(keyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            boxModifier = ModifierMaterializer.materialize(composer2, boxModifier);
            ComposeUiNodeFactory nodeFactory = ComposeUiNode.Companion.Constructor;
            if ((composer2.getApplier() == null)) {
                ComposablesKt.invalidApplier();
            }

            composer2.startReusableNode();
            // On first composition a node is made from the factory; on later passes the existing
            // node is reused and only the Updater writes below touch it.
            if ((composer2.getInserting())) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }

            Updater.set(composer2, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composer2, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.set(composer2, keyHashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.init(composer2, ComposeUiNode.Companion.InitBlock);
            Updater.set(composer2, boxModifier, ComposeUiNode.Companion.SetModifier);
            // defaultFlags 3 sets both default bits, so the indicator uses its default modifier
            // and size.
            LoaderIndicatorKt.LoaderIndicator(null, null, composer2, 0, 3);
            composer2.endNode();
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if ((scope) != null) {
            scope.block = new LoaderBoxInvoker(changed, defaultFlags, modifier);
        }
    }
}
