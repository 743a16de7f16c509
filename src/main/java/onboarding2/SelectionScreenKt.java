/*
 * Composable that builds one layout node whose host modifier gets the background color from the
 * theme found under TabsKt.LocalMoColors. It then registers a restart lambda holding the same
 * changed value with the restart scope.
 */
package onboarding2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import a0.Backgrounds;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import compose.runtime.Updaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionScreenKt {
    public static final void SelectionScreen(Composer composer, int changed) {
        Composer composerThis = composer.startRestartGroup(-1639336042);
        // When changed is 0 and the composer is skipping, node building is passed over in favor
        // of skipToGroupEnd; otherwise the node is built.
        if (changed == 0 && composerThis.getSkipping()) {
            composerThis.skipToGroupEnd();
        } else {
            Modifier host = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MoColorsTheme theme = composerThis.consume(TabsKt.LocalMoColors);
            // The theme's background color is applied to the full-size modifier with a
            // rectangle shape.
            host = Backgrounds.background(host, Backgrounds.backgroundColor(theme), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerThis.getCompositeKeyHashCode());
            CompositionLocalMap density = composerThis.getCurrentCompositionLocalMap();
            Modifier hostNode = ComposedModifierKt.materializeModifier(composerThis, host);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier leads to invalidApplier() followed by throw null, so construction
            // never goes on without it.
            if (composerThis.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerThis.startReusableNode();

            // Inserting decides between creating the node from the constructor and reusing it.
            if (composerThis.getInserting()) {
                composerThis.createNode(constructor);
            } else {
                composerThis.useNode();
            }

            // The measure policy, locals, key hash and host modifier each go to the node through
            // their own ComposeUiNode setter.
            Updaters.set(composerThis, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composerThis, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composerThis, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(composerThis, hostNode, ComposeUiNode.Companion.getSetModifier());
            composerThis.endNode();
        }
        // This runs after either branch, so a present scope always restarts with the original
        // changed value.
        ScopeUpdateScope scope = composerThis.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SelectionScreen(c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
