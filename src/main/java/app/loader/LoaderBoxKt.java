/*
 * Draws a layout node that fills all available space and centers a default-sized LoaderLabel in
 * it. LoaderBox compares its one optional parameter with the last composition to decide whether to
 * skip. Otherwise it creates or reuses a node and writes the measure policy, composition locals,
 * key hash and modifier onto it. Finally it registers a LoaderBoxLambda so the runtime can
 * recompose just this call.
 */
package app.loader;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import compose.runtime.Updaters;

import kotlin.jvm.functions.Function0;

public final class LoaderBoxKt {
    public static final void LoaderBox(int $changed, int defaults, Composer $composer, Modifier modifier) {
        Composer $composer2 = $composer.startRestartGroup(933472447);
        int modifierDefault = defaults & 1;
        // Bits 1-3 of the dirty value describe the modifier: 6 when it defaults, 4 if it differs
        // from last time, 2 if equal. Example: an equal modifier gives 2, and 2 & 11 = 2, so the
        // body is skipped when the composer allows skipping.
        if (((modifierDefault != 0 ? $changed | 6 : ($composer2.changed(modifier) ? 4 : 2) | $changed) & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The caller's modifier comes first, so fillMaxSize with fraction 1 is applied after
            // it.
            Modifier fillModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, fillModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Updaters.set($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set($composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set($composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // defaults 3 sets both default bits, so the label gets Modifier.Companion and
            // LoaderLabelSize.Medium.
            LoaderLabelKt.LoaderLabel(null, null, $composer2, 0, 3);
            $composer2.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The callback stores the modifier and defaults, not the changed value, so the next
            // run rebuilds its flags.
            scope.updateScope(new LoaderBoxLambda(modifier, $changed, defaults));
        }
    }
}
