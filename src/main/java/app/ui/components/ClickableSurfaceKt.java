/*
 * Composes a centered box whose content fades while pressed. A remembered interaction source feeds
 * both the click handling and a pressed state. A remembered Animatable supplies the layer alpha,
 * and a LaunchedEffect keyed on the pressed value drives that Animatable through
 * PressFadeAnimatorKt. The box node is built directly with the composer, and on exit a FlipLambda
 * holding the same arguments is registered to recompose it.
 */
package app.ui.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import a0.Clickables;
import compose.runtime.Updaters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Clickable surface whose content is animated while pressed.
 */
public final class ClickableSurfaceKt {
    public static final void ClickableSurface(int changed, Composer composer, Function0 onClick, ComposableLambda content, Modifier modifier, boolean enabled) {
        Composer restarted = composer.startRestartGroup(-1612207038);
        // Each parameter owns three flag bits: onClick bits 1–3, modifier 4–6, enabled 7–9 and
        // content 10–12. If the caller already set any bit in a slot, that slot is left as given.
        // Otherwise 4, 0x20, 0x100 or 0x800 marks a change, and 2, 16, 0x80 or 0x400 marks none.
        int dirty = (changed & 14) == 0 ? (restarted.changedInstance(onClick) ? 4 : 2) | changed : changed;
        if((changed & 0x70) == 0) {
            dirty |= (restarted.changed(modifier) ? 0x20 : 16);
        }

        if((changed & 0x380) == 0) {
            dirty |= (restarted.changed(enabled) ? 0x100 : 0x80);
        }

        if((changed & 0x1C00) == 0) {
            dirty |= (restarted.changedInstance(content) ? 0x800 : 0x400);
        }

        // With changed 0 and nothing reported changed, dirty is 2|0x10|0x80|0x400 = 1170, which
        // survives the 0x16DB mask. The whole body is then skipped if getSkipping is also true.
        if((0x16DB & dirty) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        }
        else {
            restarted.startReplaceGroup(-933981003);
            // Remembering the source keeps clicks and the pressed state observing one instance
            // across recompositions.
            Object rememberedSource = restarted.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                restarted.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            restarted.endReplaceGroup();
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, restarted, 0);
            restarted.startReplaceGroup(-933976983);
            Object rememberedAnimatable = restarted.rememberedValue();
            if(rememberedAnimatable == empty) {
                // Alpha starts at 1, fully opaque, with 0.01 as the visibility threshold for the
                // animation.
                rememberedAnimatable = AnimatableKt.Animatable(1f, 0.01f);
                restarted.updateRememberedValue(rememberedAnimatable);
            }

            Animatable animatable = (Animatable) rememberedAnimatable;
            restarted.endReplaceGroup();
            // Keying on the pressed value restarts the effect on each press and release and
            // cancels the previous run. The animator receives the same remembered Animatable,
            // holding whatever value the cancelled run left.
            EffectsKt.LaunchedEffect(pressedState.getValue(), (Function2) (scope, continuation) -> PressFadeAnimatorKt.PressFadeAnimator(animatable, pressedState, (Continuation) continuation), restarted, 0);
            Modifier clickableModifier = Clickables.clickableButton(modifier, interactionSource, enabled, onClick);
            // The alpha is read inside the layer block rather than in the composable body, so the
            // value applied is the one current when the layer runs.
            Modifier animatedModifier = GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1<GraphicsLayerScope, Unit>) layer -> {
                layer.setAlpha((Float) animatable.getValue());
                return Unit.INSTANCE;
            });
            Alignment alignment = Alignment.Companion.getCenter();
            // Only content's flag bits are kept, plus 0x30. For example, content bits 0x800 give
            // 0x830, and (0x830 >> 6 & 0x70) | 6 = 0x26 at the content call; bits 0x400 give 0x16.
            int contentDirty = (dirty & 0x1C00) | 0x30;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(restarted.getCompositeKeyHashCode());
            CompositionLocalMap locals = restarted.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restarted, animatedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if(restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
                // If invalidApplier() returns normally, throw null still ends this path with a
                // NullPointerException.
                throw null;
            }

            // A node is created only while inserting; on later passes the existing node is reused
            // and its properties refreshed by the Updaters calls below.
            restarted.startReusableNode();
            if(restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            }
            else {
                restarted.useNode();
            }

            Updaters.set(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(restarted, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(restarted, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(restarted, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            content.invoke(BoxScopeInstance.INSTANCE, restarted, (contentDirty >> 6 & 0x70) | 6);
            restarted.endNode();
        }

        // endRestartGroup returns null when nothing can recompose this call. Otherwise FlipLambda
        // receives the original changed value, not dirty.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new FlipLambda(changed, onClick, content, modifier, enabled));
        }
    }
}
