package app.ui.components;

import androidx.compose.runtime.Composer;

import compose.runtime.e3_2;
import compose.runtime.h4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

public final class FlipCardKt {
    /**
     * Shows frontContent or backContent, chosen from the normalized animated angle. The content is
     * placed in two nested boxes: an outer box drawn on the theme background, and an inner box
     * with a layer block that depends on the angle and density.
     */
    public static final void FlipCard(boolean flipped, x1.h_2 modifier,
                                      FlipDirection flipDirection, r1.i_2 frontContent, r1.i_2 backContent,
                                      Composer composer, int i) {
        FlipDirection animationDirection;
        h1.z1_2 isDirectionTowardsForward;
        Composer composerImplT = composer.t(-1146759090);
        // Adds 4 to the low bits when e(flipped) returns true and 2 otherwise, and always sets
        // 384. The check at line 68 reads the same low bits.
        int i2 = i | (composerImplT.e(flipped) ? 4 : 2) | 384;
        // The body is replaced by a single C() call only when the masked flags equal 9362 and w()
        // returns true.
        if ((i2 & 0xb6db) == 9362 && composerImplT.w()) {
            composerImplT.C();
            animationDirection = flipDirection;
        } else {
            animationDirection = FlipDirection.BACKWARD;
            float density = ((x3.c_2) composerImplT.D(z2.k1_2.h_4)).getDensity();
            composerImplT.V(-716053808);
            Object rotationValue = composerImplT.i();
            Object empty = Composer.a_3.a;
            if (rotationValue == empty) {
                // The rotation starts at 180 for a card created flipped and at 0 otherwise.
                // Normalized, 180 falls in the back range and 0 in the front range, so the
                // starting side matches flipped.
                rotationValue = androidx.compose.runtime.i_2.g(flipped ? 180.0f : 0.0f);
                composerImplT.M(rotationValue);
            }
            // The rotation, last flipped value and direction flag are each built only when the
            // slot read returns Composer.a_3.a. After that, the stored instance is reused.
            h1.z1_2 rotation = (h1.z1_2) rotationValue;
            Object flippedValue = c0.g1_2.b(composerImplT, -716051330);
            if (flippedValue == empty) {
                flippedValue = androidx.compose.runtime.i_2.g(flipped);
                composerImplT.M(flippedValue);
            }
            h1.z1_2 flippedState = (h1.z1_2) flippedValue;
            Object forwardValue = c0.g1_2.b(composerImplT, -716049349);
            if (forwardValue == empty) {
                forwardValue = androidx.compose.runtime.i_2.g(Boolean.TRUE);
                composerImplT.M(forwardValue);
            }
            isDirectionTowardsForward = (h1.z1_2) forwardValue;
            composerImplT.L();
            Unit unit = Unit.a;
            composerImplT.V(-716047425);
            Object flagEffect = composerImplT.i();
            if (flagEffect == empty) {
                // Built once and passed with the constant Unit as key. The animation effect below
                // instead gets flipped as its key.
                flagEffect = new FlippedContentFlagCoroutine(isDirectionTowardsForward, null);
                composerImplT.M(flagEffect);
            }
            composerImplT.L();
            h1.n0_2.d(composerImplT, unit, (q10.n_2) flagEffect);
            Boolean boolValueOf = flipped;
            composerImplT.V(-716045075);
            boolean flippedChanged = (i2 & 14) == 4;
            Object animationEffect = composerImplT.i();
            // Rebuilt when flipped is reported changed, so the new coroutine captures the current
            // target value.
            if (flippedChanged || animationEffect == empty) {
                animationEffect = new FlipAnimationCoroutine(flipped, isDirectionTowardsForward, flippedState, rotation, null);
                composerImplT.M(animationEffect);
            }
            composerImplT.L();
            h1.n0_2.d(composerImplT, boolValueOf, (q10.n_2) animationEffect);
            // The direction flag selects the spec: TRUE uses b1_2(0), FALSE uses m_2.c(600, 6,
            // null).
            float animatedAngle = ((Number) y.g_2.b(((Number) rotation.getValue()).floatValue(),
                    ((Boolean) isDirectionTowardsForward.getValue()).booleanValue() ? new y.b1_2<>(0) : y.m_2.c(600, 6, null),
                    "flipAnimation", composerImplT, 3136, 20).getValue()).floatValue();
            // Java % keeps the dividend's sign, so the value is added and reduced again. For
            // example, -90 gives (-90 + 360) % 360 = 270, and 450 gives 90.
            float fullTurn = 360;
            // Normalize the animated angle into [0, 360)
            float angle = ((animatedAngle % fullTurn) + fullTurn) % fullTurn;
            x1.h_2 backgroundModifier = a0.p_2.b(modifier, ((MoColorsTheme) composerImplT.D(TypographySupport.LocalTypography)).background, e2.u1_2.a);
            x1.d_2 alignment = x1.b_2.a_2.e;
            w2.d1_2 measurePolicy = g0.j.d(alignment, false);
            int keyHash = Long.hashCode(composerImplT.E());
            h1.n2_2 locals = composerImplT.H();
            x1.h_2 materialized = x1.g_2.c(composerImplT, backgroundModifier);
            y2.g_2.p.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_5;
            // Throws when y() returns null. The same guard comes before every node opened below.
            if (composerImplT.y() == null) {
                e3_2.b();
                throw null;
            }
            composerImplT.v();
            if (composerImplT.p()) {
                composerImplT.A(nodeFactory);
            } else {
                composerImplT.J();
            }
            g_2$a_2$c policyUpdate = y2.g_2.a_2.f_4;
            h4_2.c(composerImplT, measurePolicy, policyUpdate);
            g_2$a_2$e localsUpdate = y2.g_2.a_2.e_4;
            h4_2.c(composerImplT, locals, localsUpdate);
            g_2$a_2$b keyHashUpdate = y2.g_2.a_2.g;
            h4_2.c(composerImplT, Integer.valueOf(keyHash), keyHashUpdate);
            g_2$a_2$a nodeUpdate = y2.g_2.a_2.h;
            h4_2.b(composerImplT, nodeUpdate);
            g_2$a_2$d modifierUpdate = y2.g_2.a_2.d_4;
            h4_2.c(composerImplT, materialized, modifierUpdate);
            g0.i0_2 fillModifier = g0.t2_2.c;
            composerImplT.V(412581495);
            // The block is rebuilt only when the angle or density changes. Otherwise the stored
            // one is reused.
            boolean layerChanged = composerImplT.j(angle) | composerImplT.j(density);
            Object layerBlock = composerImplT.i();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerBlock(angle, density);
                composerImplT.M(layerBlock);
            }
            composerImplT.L();
            x1.h_2 layerModifier = e2.h1_2.a(fillModifier, (Function1) layerBlock);
            w2.d1_2 layerPolicy = g0.j.d(alignment, false);
            int layerKeyHash = Long.hashCode(composerImplT.E());
            h1.n2_2 layerLocals = composerImplT.H();
            x1.h_2 layerMaterialized = x1.g_2.c(composerImplT, layerModifier);
            if (composerImplT.y() == null) {
                e3_2.b();
                throw null;
            }
            composerImplT.v();
            if (composerImplT.p()) {
                composerImplT.A(nodeFactory);
            } else {
                composerImplT.J();
            }
            h4_2.c(composerImplT, layerPolicy, policyUpdate);
            h4_2.c(composerImplT, layerLocals, localsUpdate);
            b0.p_2.a(layerKeyHash, composerImplT, keyHashUpdate, composerImplT, nodeUpdate);
            h4_2.c(composerImplT, layerMaterialized, modifierUpdate);
            x1.d_2 sideAlignment = x1.b_2.a_2.a;
            // Between 90 and 270 degrees the back side faces the viewer
            if (!(angle <= 90.0f) && !(angle >= 270.0f)) {
                composerImplT.V(1906209348);
                composerImplT.V(2139704593);
                Object backLayerBlock = composerImplT.i();
                if (backLayerBlock == empty) {
                    // Only the back side gets this extra layer block, created once. The front uses
                    // the plain fill modifier.
                    backLayerBlock = new i0.w_2(1);
                    composerImplT.M(backLayerBlock);
                }
                composerImplT.L();
                x1.h_2 backModifier = e2.h1_2.a(fillModifier, (Function1) backLayerBlock);
                w2.d1_2 backPolicy = g0.j.d(sideAlignment, false);
                int backKeyHash = Long.hashCode(composerImplT.E());
                h1.n2_2 backLocals = composerImplT.H();
                x1.h_2 backMaterialized = x1.g_2.c(composerImplT, backModifier);
                if (composerImplT.y() == null) {
                    e3_2.b();
                    throw null;
                }
                composerImplT.v();
                if (composerImplT.p()) {
                    composerImplT.A(nodeFactory);
                } else {
                    composerImplT.J();
                }
                h4_2.c(composerImplT, backPolicy, policyUpdate);
                h4_2.c(composerImplT, backLocals, localsUpdate);
                b0.p_2.a(backKeyHash, composerImplT, keyHashUpdate, composerImplT, nodeUpdate);
                h4_2.c(composerImplT, backMaterialized, modifierUpdate);
                backContent.invoke(composerImplT, 6);
                composerImplT.S();
                composerImplT.L();
            } else {
                composerImplT.V(1906129027);
                w2.d1_2 frontPolicy = g0.j.d(sideAlignment, false);
                int frontKeyHash = Long.hashCode(composerImplT.E());
                h1.n2_2 frontLocals = composerImplT.H();
                x1.h_2 frontMaterialized = x1.g_2.c(composerImplT, fillModifier);
                if (composerImplT.y() == null) {
                    e3_2.b();
                    throw null;
                }
                composerImplT.v();
                if (composerImplT.p()) {
                    composerImplT.A(nodeFactory);
                } else {
                    composerImplT.J();
                }
                h4_2.c(composerImplT, frontPolicy, policyUpdate);
                h4_2.c(composerImplT, frontLocals, localsUpdate);
                b0.p_2.a(frontKeyHash, composerImplT, keyHashUpdate, composerImplT, nodeUpdate);
                h4_2.c(composerImplT, frontMaterialized, modifierUpdate);
                frontContent.invoke(composerImplT, 6);
                composerImplT.S();
                composerImplT.L();
            }
            // These two calls close the inner layer box and the outer background box, in that
            // order.
            composerImplT.S();
            composerImplT.S();
        }
        androidx.compose.runtime.f_2 restartScope = composerImplT.z();
        // The recomposition lambda is stored only when z() returns a scope. It repeats the call
        // with the same arguments and i.
        if (restartScope != null) {
            restartScope.d = new FlipCardContentLambda(flipped, modifier, animationDirection, frontContent, backContent, i);
        }
    }
}
