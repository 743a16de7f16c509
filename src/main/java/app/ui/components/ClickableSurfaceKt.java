package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Clickable surface whose content is animated while pressed.
 */
public final class ClickableSurfaceKt {
    /**
     * Change-flag fields are onClick bits 1-3, modifier bits 4-6, enabled bits 7-9 and content
     * bits 10-12.
     */
    public static final void ClickableSurface(int changed, Composer composer, Function0 onClick, r1.i_2 content, x1.h_2 modifier, boolean enabled) {
        Composer restarted = composer.t(-1612207038);
        // In each field the lower value (2, 0x10, 0x80, 0x400) marks unchanged and the higher one
        // marks changed. A field is computed only when the caller left it zero.
        int dirty = (changed & 14) == 0 ? (restarted.n(onClick) ? 4 : 2) | changed : changed;
        if((changed & 0x70) == 0) {
            dirty |= (restarted.U(modifier) ? 0x20 : 16);
        }

        if((changed & 0x380) == 0) {
            dirty |= (restarted.e(enabled) ? 0x100 : 0x80);
        }

        if((changed & 0x1C00) == 0) {
            dirty |= (restarted.n(content) ? 0x800 : 0x400);
        }

        // 0x16DB keeps each field's unchanged bit plus bit 0. 1170 (0x492) means all four are
        // unchanged with bit 0 clear.
        if((0x16DB & dirty) == 1170 && restarted.w()) {
            restarted.C();
        }
        else {
            restarted.V(-933981003);
            Object rememberedSource = restarted.i();
            Composer.a_3.a empty = Composer.a_3.a;
            e0.k_2 interactionSource = (e0.k_2)(rememberedSource == empty ? a0.l0_2.b(restarted) : rememberedSource);
            restarted.L();
            h1.z1_2 pressedState = e0.o_2.c(interactionSource, restarted);
            restarted.V(-933976983);
            // Starts at 1f and is stored once, so later runs reuse the same animatable and its
            // current value.
            Object rememberedAnimatable = restarted.i();
            if(rememberedAnimatable == empty) {
                rememberedAnimatable = y.e_2.a(1f);
                restarted.M(rememberedAnimatable);
            }

            y.c_2 animatable = (y.c_2)rememberedAnimatable;
            restarted.L();
            // Keyed on the pressed value, so the animator is started again each time that value
            // flips.
            h1.n0_2.d(restarted, ((Boolean)pressedState.getValue()), new PressFadeAnimator(animatable, pressedState, null));
            // The same interactionSource feeds both the click handling and pressedState, which
            // keeps presses visible to the animation.
            x1.h_2 clickableModifier = a0.n0_2.b(modifier, interactionSource, null, enabled, new g3.l_2(0), onClick, 8);
            x1.h_2 animatedModifier = e2.h1_2.a(clickableModifier, new h1.v2_2(animatable, 2));
            x1.d_2 alignment = x1.b_2.a_2.e;
            // Only the content field survives the shift below. For example, a changed content
            // field 0x800 >> 6 gives 0x20, and 0x30 shifts away to 0.
            int contentDirty = (dirty & 0x1C00) | 0x30;
            w2.d1_2 measurePolicy = g0.j.d(alignment, false);
            int keyHash = Long.hashCode(restarted.E());
            h1.n2_2 locals = restarted.H();
            x1.h_2 materializedModifier = x1.g_2.c(restarted, animatedModifier);
            y2.g_2.p.getClass();
            y2.c0_2.a nodeFactory = y2.g_2.a_2.b_5;
            if(restarted.y() == null) {
                h1.e3_2.b();
                // If h1.e3_2.b() returns normally, throw null still ends this path with a
                // NullPointerException.
                throw null;
            }

            restarted.v();
            if(restarted.p()) {
                restarted.A(nodeFactory);
            }
            else {
                restarted.J();
            }

            // These setters run after the node is created or reused and before content is emitted.
            h1.h4_2.c(restarted, measurePolicy, y2.g_2.a_2.f_4);
            h1.h4_2.c(restarted, locals, y2.g_2.a_2.e_4);
            h1.h4_2.c(restarted, keyHash, y2.g_2.a_2.g);
            h1.h4_2.b(restarted, y2.g_2.a_2.h);
            h1.h4_2.c(restarted, materializedModifier, y2.g_2.a_2.d_4);
            content.b(g0.o_2.a, restarted, (contentDirty >> 6 & 0x70) | 6);
            restarted.S();
        }

        androidx.compose.runtime.f_2 scope = restarted.z();
        if(scope != null) {
            // The restart is built from the original changed value, not dirty, so skip decisions
            // are made again on the rerun.
            scope.d = new ClickableSurfaceKt2(changed, onClick, content, modifier, enabled);
        }
    }
}
