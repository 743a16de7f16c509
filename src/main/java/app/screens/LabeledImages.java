/*
 * Draws a painter or vector image for Compose. The image is optionally tinted, sized from the
 * painter, and labelled for semantics when a description is given. drawVector turns its vector
 * into a painter with f1.y0_2.j and delegates to drawImage. Both register a restart object so the
 * same call can be re-run with the same inputs.
 */
package app.screens;

public final class LabeledImages {
    /**
     * Replaces the painter-sized modifier when the painter's size equals the compared constant, or
     * when its width and height are both infinite.
     */
    public static final x1.h_2 fallbackModifier = g0.t2_2.i(x1.h_2.a_2.a, g1.n0_2.d);

    public static final void drawImage(j2.b_2 painter, String contentDescription, x1.h_2 modifier, long tint,
                                       androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        androidx.compose.runtime.Composer composerT = composer.t(-2142239481);
        int i3;
        // Each parameter owns a pair of bits in changed: 2/4 for painter, 16/32 for description,
        // 128/256 for modifier and 1024/2048 for tint. A pair already non-zero in changed is kept.
        // Otherwise one bit of the pair is chosen from the composer check.
        if ((changed & 6) == 0) {
            i3 = (composerT.n(painter) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((changed & 48) == 0) {
            i3 |= composerT.U(contentDescription) ? 32 : 16;
        }
        // In defaults, bit 4 marks the modifier as not supplied and bit 8 marks the tint. For
        // example, defaults 12 replaces both.
        int modifierDefault = defaults & 4;
        x1.h_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            i3 |= 384;
        } else if ((changed & 384) == 0) {
            i3 |= composerT.U(modifier) ? 256 : 128;
        }
        int i5 = defaults & 8;
        if ((changed & 3072) == 0) {
            int i4;
            // The tint gets 2048 only when it was supplied and composerT.l(tint) is true.
            // Otherwise it gets 1024.
            if (i5 == 0 && composerT.l(tint)) {
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i3 |= i4;
        }
        // The mask 1171 covers bit 1 plus the low bit of each pair. It equals 1170 only when every
        // low bit is set and bit 1 is clear, which sends false to K.
        if (composerT.K(i3 & 1, (i3 & 1171) != 1170)) {
            composerT.s();
            x1.h_2 companion = x1.h_2.a_2.a;
            if ((changed & 1) == 0 || composerT.I()) {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (i5 != 0) {
                    tint = ((e2.y0_2) composerT.D(ContentLocals.localTint)).a;
                    // The value -7169 clears bits 1024, 2048 and 4096. A tint taken from
                    // ContentLocals.localTint therefore carries no change flag.
                    i3 &= -7169;
                }
            } else {
                composerT.C();
                if (i5 != 0) {
                    i3 &= -7169;
                }
            }
            composerT.T();
            // The check is true when the tint bits are 2048. When the bits are 0, it depends on
            // composerT.l(tint). When they are 1024, it is false, because 1024 ^ 3072 = 2048 is
            // not greater than 2048.
            boolean tintChanged = ((i3 & 7168) ^ 3072) > 2048 && composerT.l(tint) || (i3 & 3072) == 2048;
            Object filter = composerT.i();
            if (tintChanged || filter == androidx.compose.runtime.Composer.a_3.a) {
                // A tint equal to e2.y0_2.h gives no color filter. Any other tint builds
                // e2.o0_2(5, tint), which is stored through M for later calls.
                if (e2.y0_2.c(tint, e2.y0_2.h)) {
                    filter = null;
                } else {
                    filter = new e2.o0_2(5, tint);
                }
                composerT.M(filter);
            }
            e2.z0_2 colorFilter = (e2.z0_2) filter;
            x1.h_2 semanticsModifier;
            if (contentDescription != null) {
                composerT.V(-536990979);
                // The cached semantics lambda is rebuilt only when the description's flag is 32,
                // or on the first pass.
                boolean z = (i3 & 112) == 32;
                Object objI = composerT.i();
                if (z || objI == androidx.compose.runtime.Composer.a_3.a) {
                    objI = new be.t2_2(contentDescription, 2);
                    composerT.M(objI);
                }
                semanticsModifier = g3.v_2.a(companion, false, (kotlin.jvm.functions.Function1) objI);
                composerT.L();
            } else {
                composerT.V(-536832197);
                composerT.L();
                semanticsModifier = companion;
            }
            z2.c2_2.a scaleDefaults = z2.c2_2.a_6;
            // painters without a usable intrinsic size get the fallback size
            if (!d2.h_2.a(painter.h(), 9205357640488583168L)) {
                long jH = painter.h();
                // Both dimensions must be infinite. A painter with only one infinite side keeps
                // its own size modifier.
                if (Float.isInfinite(Float.intBitsToFloat((int) (jH >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (jH & 4294967295L)))) {
                    companion = fallbackModifier;
                }
            } else {
                companion = fallbackModifier;
            }
            // The modifiers chain in this order: the caller's modifier, then the size choice, then
            // the painter via b2.t_2.a, then semantics.
            g0.j.a(b2.t_2.a(modifier2.H(companion), painter, null, w2.l_2.a_2.b, 0.0f,
                    colorFilter, 22).H(semanticsModifier), composerT, 0);
        } else {
            composerT.C();
        }
        androidx.compose.runtime.f_2 scope = composerT.z();
        if (scope != null) {
            // The restart receives the resolved modifier and tint together with the original
            // changed and defaults.
            scope.d = new DrawImageRestart(painter, contentDescription, modifier2, tint, changed, defaults);
        }
    }

    /**
     * Has no defaults parameter, so a caller always supplies both the modifier and the tint.
     */
    public static final void drawVector(l2.d_2 vector, String contentDescription, x1.h_2 modifier, long tint,
                                        androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerT = composer.t(-126890956);
        int i1 = (composerT.U(vector) ? 4 : 2) | changed;
        // The description flag is never computed, and the tint pair is always set to 1024.
        int i2 = ((changed & 384) == 0 ? i1 | (composerT.U(modifier) ? 256 : 128) : i1) | 1024;
        if (composerT.K(i2 & 1, (i2 & 1171) != 1170)) {
            composerT.s();
            if ((changed & 1) != 0 && !composerT.I()) {
                composerT.C();
            } else {
                // The passed tint is kept only on the path that calls C(). Otherwise it is
                // replaced by ContentLocals.localTint.
                tint = ((e2.y0_2) composerT.D(ContentLocals.localTint)).a;
            }
            int i3 = i2 & -7169;
            composerT.T();
            // The flags 56 set the painter and description bits, and i3 & 896 carries the modifier
            // bits. For example, modifier bits 256 give 312. Defaults 0 makes drawImage use the
            // given modifier and tint.
            drawImage(f1.y0_2.j(vector, composerT), contentDescription, modifier, tint, composerT, 56 | i3 & 896, 0);
        } else {
            composerT.C();
        }
        androidx.compose.runtime.f_2 scope = composerT.z();
        if (scope != null) {
            scope.d = new DrawVectorRestart(vector, contentDescription, modifier, tint, changed);
        }
    }
}
