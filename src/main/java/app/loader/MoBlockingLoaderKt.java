package app.loader;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.l1_2;

import c10.q_2;

import c2.o_2;

import compose.runtime.j0_2;
import compose.runtime.n0_2;
import compose.runtime.q3_2;

import i10.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account.edit.MultiCaseFunction1;

import o40.g0_2;

import q10.n_2;

import ui.BlockingLoaderState;
import ui.BlockingLoaderStateKt;

import x.u0_2;
import x.x1_2;

import y.m_2;

import z2.k1_2;
import z2.x2_2;

public final class MoBlockingLoaderKt {
    /**
     * Bit 1 (value 2) of defaults means modifier was omitted. The restart goes through
     * BlockingLoaderLambda.
     */
    public static final void MoBlockingLoader(boolean enabled, x1.h_2 modifier, Composer $composer, int $changed, int defaults) {
        x1.h_2 modifier2;
        Composer $composer2 = $composer.t(-915831581);
        int $dirty;
        // Bits 1-3 of $changed belong to enabled. When they are zero, its dirty bits come from the
        // check instead: 4 or 2.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.e(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // 48 is 6 << 3, marking an omitted modifier as static so it never makes the call
            // dirty.
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.U(modifier) ? 32 : 16;
        }
        // 91 masks the enabled and modifier slots plus bit 0. 18 is 2 | 16, meaning both are
        // unchanged and nothing is forced. Any other value runs the body.
        if (($dirty & 91) != 18 || !$composer2.w()) {
            if (modifierDefault != 0) {
                modifier2 = x1.h_2.a_2.a;
            } else {
                modifier2 = modifier;
            }
            o_2 focusManager = (o_2) $composer2.D(k1_2.i_4);
            x2_2 keyboardController = (x2_2) $composer2.D(k1_2.q_3);
            BlockingLoaderEffect effect = new BlockingLoaderEffect(enabled, focusManager, keyboardController, null);
            int enabledDirty = $dirty & 14;
            n0_2.d($composer2, Boolean.valueOf(enabled), effect);
            $composer2.V(-32035388);
            Object onBack = $composer2.i();
            Object empty = Composer.Companion.a;
            if (onBack == empty) {
                onBack = new NoOpUnitFunction();
                $composer2.M(onBack);
            }
            Function0 onBackFunction = (Function0) onBack;
            $composer2.L();
            // enabledDirty | 48 forwards enabled's dirty bits and marks the stored callback, the
            // second argument, as static.
            l1_2.a(enabled, onBackFunction, $composer2, enabledDirty | 48);
            BlockingLoaderState loaderState = (BlockingLoaderState) $composer2.D(BlockingLoaderStateKt.LocalBlockingLoaderState);
            $composer2.V(-32033285);
            // The loader-state effect is only set up while enabled is true and a
            // BlockingLoaderState is provided.
            if (enabled && loaderState != null) {
                $composer2.V(-32030749);
                boolean invalid = $composer2.U(loaderState);
                Object effectValue = $composer2.i();
                // A new function is built when invalid is true or nothing has been stored yet.
                // Otherwise the stored one is reused.
                if (invalid || effectValue == empty) {
                    effectValue = new MultiCaseFunction1(loaderState, 3);
                    $composer2.M(effectValue);
                }
                Function1 loaderEffect = (Function1) effectValue;
                $composer2.L();
                n0_2.b(loaderState, loaderEffect, $composer2);
            }
            $composer2.L();
            // 384 is 6 << 6, marking scrimContent, the third argument, as static. Enabled and
            // modifier bits are forwarded from $dirty. Defaults 0 means all three arguments are
            // explicit.
            BlockingLoaderBackdrop(enabled, modifier2, BlockingLoaderComposables.scrimContent, $composer2, enabledDirty | 384 | $dirty & 112, 0);
        } else {
            $composer2.C();
            modifier2 = modifier;
        }
        androidx.compose.runtime.f_2 scope = $composer2.z();
        if (scope != null) {
            // Captures the incoming $changed and defaults, not $dirty, so a restart recomputes the
            // dirty bits.
            scope.d = new BlockingLoaderLambda(enabled, modifier2, $changed, defaults);
        }
    }

    /**
     * Bit 2 (value 4) of defaults means content was omitted. Modifier has no default here and is
     * always passed through.
     */
    public static final void BlockingLoaderBackdrop(boolean enabled, x1.h_2 modifier, r1.i_2 content, Composer $composer, int $changed, int defaults) {
        r1.i_2 content2;
        Composer $composer2 = $composer.t(1048162554);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer2.e(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.U(modifier) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            $dirty |= 384;
            content2 = content;
        } else if (($changed & 896) == 0) {
            content2 = content;
            $dirty |= $composer2.n(content) ? 256 : 128;
        } else {
            content2 = content;
        }
        // 731 masks the three parameter slots plus bit 0. 146 is 2 | 16 | 128: all three unchanged
        // and nothing forced.
        if (($dirty & 731) != 146 || !$composer2.w()) {
            if (contentDefault != 0) {
                content2 = BlockingLoaderComposables.loaderContent;
            }
            // 196608 is 6 << 15, marking the sixth argument, the content lambda, as static.
            u0_2.d(enabled, modifier, x1_2.b(m_2.b(1.0F, 1600.0F, null, 4), 2), x1_2.c(m_2.b(1.0F, 1600.0F, null, 4), 2), null,
                    r1.j.c(732555554, new AnimatedLoaderContent(content2), $composer2), $composer2, 196608 | $dirty & 14 | $dirty & 112, 16);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.f_2 scope = $composer2.z();
        if (scope != null) {
            scope.d = new BlockingLoaderBackdropLambda(enabled, modifier, content2, $changed, defaults);
        }
    }

    // Clears focus and hides the keyboard while the loader is shown.
    @d_2(c = "app.brarivel.ui.compose.components.loader.MoBlockingLoaderKt$MoBlockingLoader$1", f = "MoBlockingLoader.kt", l = {}, m = "invokeSuspend")
    public static final class BlockingLoaderEffect extends i10.h_2 implements n_2 {
        public final boolean enabled;
        public final o_2 focusManager;
        public final x2_2 keyboardController;

        public BlockingLoaderEffect(boolean enabled, o_2 focusManager, x2_2 keyboardController, Continuation<? super BlockingLoaderEffect> continuation) {
            super(2, (Continuation) continuation);
            this.enabled = enabled;
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new BlockingLoaderEffect(this.enabled, this.focusManager, this.keyboardController, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Each run starts from a fresh copy built by create. The scope argument is not used.
            return ((BlockingLoaderEffect) (Object) create((g0_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            q_2.b(result);
            // Only enabled acts. When the loader turns off, focus and keyboard are left as they
            // are.
            if (this.enabled) {
                this.focusManager.x(true);
                x2_2 controller = this.keyboardController;
                // With no keyboard controller, only focus is cleared.
                if (controller != null) {
                    controller.a();
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Decrements the number of visible blocking loaders when the effect leaves.
    public static final class LoaderDisposableHandle implements j0_2 {
        public final BlockingLoaderState loaderState;

        public LoaderDisposableHandle(BlockingLoaderState loaderState) {
            this.loaderState = loaderState;
        }

        @Override
        public final void dispose() {
            h1.x1_2 count = this.loaderState.count;
            // Subtracts one with no floor at zero.
            int newCount = ((q3_2) count).k() - 1;
            ((q3_2) count).j(newCount);
        }
    }
}
