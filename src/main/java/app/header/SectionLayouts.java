/*
 * Builds a clickable box whose content fades while pressed. PressableBox works out which arguments
 * changed and remembers an interaction source and a float animatable. It then starts a press
 * effect, emits one layout node with clickable and graphics-layer modifiers, and runs the caller's
 * content inside. Finally it registers a SectionWrapper for rerunning.
 */
package app.header;

import androidx.compose.runtime.Composer;

import anim.AnimatableFactory;
import anim.FloatAnimatable;

import boxes.BoxPolicies;
import boxes.BoxScopeHolder;

import composable.ComposableContent;

import effects.LayerBlock;

import graphics.GraphicsLayers;

import input.InteractionHolder;

import interaction.Clickables;
import interaction.InteractionSources;

import kotlin.jvm.functions.Function0;

import measure.MeasureRules;

import node.LayoutNodes;
import node.UiNode;

import semantics.SemanticRole;

import state.Appliers;
import state.Effects;
import state.LocalMap;
import state.MutableStateHolder;
import state.Updaters;

import ui.BiasedAlignment;
import ui.ContentAlignment;
import ui.ModifierChain;
import ui.ModifierMaterializer;

public final class SectionLayouts {
    /**
     * Clickable box that animates its content while pressed.
     */
    public static final void PressableBox(int changed, int flags, Composer parentComposer, Function0 onClick,
                                          ComposableContent colors, ModifierChain modifier, boolean enabled) {
        Composer composer = parentComposer.t(-1612207038);
        int dirty;
        // Each argument owns a three-bit slot in changed: onClick mask 14, modifier 112, enabled
        // 896, colors 7168. A slot the caller leaves at zero is filled from the composer, for
        // example with 4 or 2 for onClick, or 32 or 16 for modifier.
        if ((changed & 14) == 0) {
            dirty = (composer.n(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.U(modifier) ? 32 : 16;
        }
        // The value-4 bit of flags marks enabled as defaulted: its slot is set to 384, and enabled
        // becomes true below whatever value was passed.
        int enabledDefault = flags & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.e(enabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.n(colors) ? 2048 : 1024;
        }

        // 5851 keeps bit 0 and two bits of each slot, and 1170 is 2+16+128+1024. Slots of 2, 16,
        // 128 and 1024 with bit 0 clear give 1170 and allow the skip; an onClick slot of 4 gives
        // 1168, so the box is emitted.
        if ((dirty & 5851) == 1170 && composer.w()) {
            composer.C();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }

            composer.V(-933981003);
            Object rememberedSource = composer.i();
            Object empty = Composer.a_3.a;
            InteractionHolder interactions = (InteractionHolder) (rememberedSource == empty
                    ? InteractionSources.remember(composer)
                    : rememberedSource);
            composer.L();
            MutableStateHolder pressed = androidx.lifecycle.t_2.b(interactions, composer);
            composer.V(-933976983);
            Object rememberedAlpha = composer.i();

            if (rememberedAlpha == empty) {
                // Created once with value 1.0 and stored with composer.M; later runs find the
                // stored object and reuse it.
                rememberedAlpha = AnimatableFactory.create(1.0F);
                composer.M(rememberedAlpha);
            }

            FloatAnimatable alpha = (FloatAnimatable) rememberedAlpha;
            composer.L();
            Boolean isPressed = (Boolean) pressed.getValue();

            Effects.launched(composer, isPressed, new PressFadeAnimation(alpha, pressed, null));
            ModifierChain boxModifier = GraphicsLayers.layer(
                    Clickables.clickable(modifier, interactions, null, enabled, new SemanticRole(0), onClick, 8),
                    new LayerBlock(alpha, 2)
            );
            BiasedAlignment alignment = ContentAlignment.Companion.center;
            // Only the colors slot is kept, plus 48. In the content call below, >> 6 & 112 moves
            // that slot down to bits 4-6 and drops the 48: for example, 2048 becomes 32, then 38
            // with the 6.
            int contentFlags = dirty & 7168 | 48;
            MeasureRules measurePolicy = BoxPolicies.measurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.E());
            LocalMap locals = composer.H();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, boxModifier);
            LayoutNodes.Factory constructor = UiNode.Companion.constructor;

            if (composer.y() == null) {
                Appliers.invalidApplier();
                // If invalidApplier returns, throw null raises a NullPointerException, so no node
                // is emitted while composer.y() is null.
                throw null;
            }

            composer.v();

            if (composer.p()) {
                composer.A(constructor);
            } else {
                composer.J();
            }

            Updaters.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updaters.set(composer, locals, UiNode.Companion.setLocals);
            Updaters.set(composer, keyHash, UiNode.Companion.setKeyHash);
            Updaters.update(composer, UiNode.Companion.keyHashUpdate);
            Updaters.set(composer, materialized, UiNode.Companion.setModifier);
            colors.invoke(BoxScopeHolder.INSTANCE, composer, contentFlags >> 6 & 112 | 6);
            composer.S();
        }

        androidx.compose.runtime.f_2 scope = composer.z();

        if (scope != null) {
            // The stored SectionWrapper carries the caller's original changed and flags plus the
            // resolved enabled, so a replay starts from the same inputs.
            scope.d = new SectionWrapper(
                    changed,
                    flags,
                    onClick,
                    colors,
                    modifier,
                    enabled
            );
        }
    }
}
