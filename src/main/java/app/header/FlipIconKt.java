/*
 * Draws one of two faces, front or back, inside two nested boxes, and turns the inner box by an
 * angle that is animated towards rotationState. Three states are created once and shared. The
 * rotation state starts at 0 or 180. The flipped state starts at the first flipped value. The snap
 * flag starts true. FlipInitCoroutine receives the snap state and is passed to h1.q0_2.d with Unit
 * as its key. FlipChangeCoroutine receives the new flipped value with all three states and is
 * keyed by flipped. The animated angle is normalized, handed to RotationLayerLambda with the
 * density, and decides which face is emitted. A restart lambda is attached after every pass.
 */
package app.header;

import androidx.compose.runtime.a_2$a_3$a;

import c0.g4_2;

import h1.f4_2;
import h1.h4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

public final class FlipIconKt {
    public static final void FlipIcon(boolean flipped, x1.h_2 modifier, FlipDirection direction, r1.h_2 front,
            r1.h_2 back, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 group = composer.t(-1146759090);
        int dirty = changed | (group.e(flipped) ? 4 : 2) | 0x180;
        FlipDirection usedDirection;
        // The body is skipped only when the masked change flags equal 9362 and w() returns true.
        // Otherwise every step below runs, including the states, the effects and the layout.
        if ((0xb6db & dirty) == 9362 && group.w()) {
            group.C();
            usedDirection = direction;
        } else {
            usedDirection = direction != null ? direction : FlipDirection.BACKWARD;
            // Density is read on every pass so that RotationLayerLambda receives it, and the layer
            // block is rebuilt when it changes.
            float density = ((x3.c_2) group.D(z2.i1_2.h_4)).getDensity();
            group.V(-716053808);
            Object rotationValue = group.i();
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            if (rotationValue == empty) {
                // The first angle follows the first flipped value. True starts at 180, which lands
                // in the back-face range below, so an icon that starts flipped shows its back at
                // once.
                rotationValue = androidx.compose.runtime.i_2.g(flipped ? 180.0F : 0.0F);
                group.M(rotationValue);
            }
            h1.z1_2 rotationState = (h1.z1_2) rotationValue;
            Object flippedValue = a8.c1_2.e(group, -716051330);
            if (flippedValue == empty) {
                // Seeded with the first flipped value. FlipChangeCoroutine receives this state
                // together with each new flipped value.
                flippedValue = androidx.compose.runtime.i_2.g(flipped);
                group.M(flippedValue);
            }
            h1.z1_2 flippedState = (h1.z1_2) flippedValue;
            Object snapValue = a8.c1_2.e(group, -716049349);
            if (snapValue == empty) {
                // Starts true, so the first pass uses the snapping spec instead of the 600 ms one.
                // FlipInitCoroutine receives this state.
                snapValue = androidx.compose.runtime.i_2.g(Boolean.TRUE);
                group.M(snapValue);
            }
            h1.z1_2 snapState = (h1.z1_2) snapValue;
            group.L();
            Unit unit = Unit.INSTANCE;
            group.V(-716047425);
            Object initEffectValue = group.i();
            if (initEffectValue == empty) {
                // Created only while the slot is still empty, so later passes reuse the same
                // block. Its key is Unit, which never changes.
                initEffectValue = new FlipInitCoroutine(snapState, null);
                group.M(initEffectValue);
            }
            q20.n_2 initEffect = (q20.n_2) initEffectValue;
            group.L();
            h1.q0_2.d(group, unit, initEffect);
            Boolean flippedKey = flipped;
            group.V(-716045075);
            // flippedChanged is 1 only when the flipped bits of dirty equal 4, the value added
            // above when e reported a difference. The block is then rebuilt with the new flipped
            // value.
            int flippedChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object flipEffectValue = group.i();
            Object flipEffect;
            h1.z1_2 snapAnimation;
            if (flippedChanged == 0 && flipEffectValue != empty) {
                flipEffect = flipEffectValue;
                snapAnimation = snapState;
            } else {
                // snapAnimation and snapState refer to the same state object in both branches. The
                // assignment inside the argument list only sets the local on this path.
                flipEffect = new FlipChangeCoroutine(flipped, snapAnimation = snapState, flippedState, rotationState, null);
                group.M(flipEffect);
            }
            q20.n_2 flipEffectBlock = (q20.n_2) flipEffect;
            group.L();
            // Keyed by the boxed flipped value, so each new flipped value is paired with the block
            // built for it just above.
            h1.q0_2.d(group, flippedKey, flipEffectBlock);
            // snaps to the target while the snap flag is set, otherwise animates over 600 ms
            float animatedRotation = ((Number) y.g_2.b(((Number) rotationState.getValue()).floatValue(),
                    ((Boolean) snapAnimation.getValue()).booleanValue() ? new y.b1_2<>(0) : y.m_2.c(600, 6, null),
                    "flipAnimation", group, 3136, 20).getValue()).floatValue();
            // For example, an animated angle of -90 gives -90 % 360 = -90, plus 360 = 270, and 270
            // % 360 = 270. An angle of 540 gives 180.
            float fullTurn = 360;
            // normalized to [0, 360)
            float rotation = (animatedRotation % fullTurn + fullTurn) % fullTurn;
            // The theme's iconBackground is applied to the caller's modifier for the outer box
            // only. The rotation layer sits on the inner box, so the background is not part of the
            // rotated layer.
            x1.h_2 backgroundModifier = a0.p_2.b(modifier,
                    ((theme.AppColors) group.D(theme.ThemeKt.LocalAppColors)).iconBackground, e2.y1_2.a);
            x1.d_2 center = x1.b_2.a_2.e;
            w2.f1_2 outerPolicy = g0.l_2.d(center, false);
            int outerKeyHash = Long.hashCode(group.E());
            h1.m2_2 outerLocals = group.H();
            x1.h_2 outerModifier = x1.g_2.c(group, backgroundModifier);
            y2.g_2.q.getClass();
            c0_2$a constructor = y2.g_2.a_2.b_4;
            // If y() returns null, f4_2.b() is called, and throw null raises a
            // NullPointerException in case that call returns.
            if (group.y() == null) {
                f4_2.b();
                throw null;
            }
            group.v();
            if (group.p()) {
                group.A(constructor);
            } else {
                group.J();
            }
            // The same four setter objects are reused for the inner box and the face box. Each
            // time they are applied in the same order: measure policy, locals, key hash with its
            // apply step, then modifier.
            g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
            h4_2.c(group, outerPolicy, setMeasurePolicy);
            g_2$a_2$e setLocals = y2.g_2.a_2.e_4;
            h4_2.c(group, outerLocals, setLocals);
            Integer outerKey = outerKeyHash;
            g_2$a_2$b setKeyHash = y2.g_2.a_2.g;
            h4_2.c(group, outerKey, setKeyHash);
            g_2$a_2$a applyKeyHash = y2.g_2.a_2.h;
            h4_2.b(group, applyKeyHash);
            g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
            h4_2.c(group, outerModifier, setModifier);
            g0.m0_2 fillModifier = g0.a3_2.c;
            group.V(412581495);
            // The non-short-circuit | makes both j checks run on every pass. The layer block is
            // rebuilt when either value changed or the slot is empty.
            boolean layerChanged = group.j(rotation) | group.j(density);
            Object layerValue = group.i();
            if (layerChanged || layerValue == empty) {
                layerValue = new RotationLayerLambda(rotation, density);
                group.M(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            group.L();
            x1.h_2 rotatedModifier = e2.l1_2.a(fillModifier, layerBlock);
            w2.f1_2 innerPolicy = g0.l_2.d(center, false);
            int innerKeyHash = Long.hashCode(group.E());
            h1.m2_2 innerLocals = group.H();
            x1.h_2 innerModifier = x1.g_2.c(group, rotatedModifier);
            if (group.y() == null) {
                f4_2.b();
                throw null;
            }
            group.v();
            if (group.p()) {
                group.A(constructor);
            } else {
                group.J();
            }
            h4_2.c(group, innerPolicy, setMeasurePolicy);
            h4_2.c(group, innerLocals, setLocals);
            a8.q_2.b(innerKeyHash, group, setKeyHash, group, applyKeyHash);
            h4_2.c(group, innerModifier, setModifier);
            // Both bounds count as front: 90 and 270 show the front, 91 to 269 show the back. For
            // example, 180 after a full flip shows the back.
            x1.d_2 topStart = x1.b_2.a_2.a;
            // the back side is shown while the icon faces away
            if (!(rotation <= 90.0F) && !(rotation >= 270.0F)) {
                group.V(1906209348);
                group.V(2139704593);
                Object backLayerValue = group.i();
                if (backLayerValue == empty) {
                    // Only the back face gets an extra layer block, g4_2(3), created once while
                    // its slot is empty. The front face uses fillModifier as is.
                    backLayerValue = new g4_2(3);
                    group.M(backLayerValue);
                }
                Function1 backLayerBlock = (Function1) backLayerValue;
                group.L();
                x1.h_2 backModifier = e2.l1_2.a(fillModifier, backLayerBlock);
                w2.f1_2 sidePolicy = g0.l_2.d(topStart, false);
                int sideKeyHash = Long.hashCode(group.E());
                h1.m2_2 sideLocals = group.H();
                x1.h_2 sideModifier = x1.g_2.c(group, backModifier);
                if (group.y() == null) {
                    f4_2.b();
                    throw null;
                }
                group.v();
                if (group.p()) {
                    group.A(constructor);
                } else {
                    group.J();
                }
                h4_2.c(group, sidePolicy, setMeasurePolicy);
                h4_2.c(group, sideLocals, setLocals);
                a8.q_2.b(sideKeyHash, group, setKeyHash, group, applyKeyHash);
                h4_2.c(group, sideModifier, setModifier);
                back.invoke(group, Integer.valueOf(6));
                group.S();
                group.L();
            } else {
                group.V(1906129027);
                w2.f1_2 sidePolicy = g0.l_2.d(topStart, false);
                int sideKeyHash = Long.hashCode(group.E());
                h1.m2_2 sideLocals = group.H();
                x1.h_2 sideModifier = x1.g_2.c(group, fillModifier);
                if (group.y() == null) {
                    f4_2.b();
                    throw null;
                }
                group.v();
                if (group.p()) {
                    group.A(constructor);
                } else {
                    group.J();
                }
                h4_2.c(group, sidePolicy, setMeasurePolicy);
                h4_2.c(group, sideLocals, setLocals);
                a8.q_2.b(sideKeyHash, group, setKeyHash, group, applyKeyHash);
                h4_2.c(group, sideModifier, setModifier);
                front.invoke(group, Integer.valueOf(6));
                group.S();
                group.L();
            }
            // These two S() calls pair with the inner rotated box and the outer background box
            // opened above, in that order.
            group.S();
            group.S();
        }
        // The restart lambda is attached whether or not the body was skipped. It captures the
        // original changed flags, not dirty.
        androidx.compose.runtime.f_2 scope = group.z();
        if (scope != null) {
            scope.d = new FlipIconRestartLambda(flipped, modifier, usedDirection, front, back, changed);
        }
    }
}
