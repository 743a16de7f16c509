/*
 * Shows a blocking loader over its area while enabled is true. MoBlockingLoader wires the side
 * effects. A launched effect keyed on enabled clears focus and hides the keyboard, and a back
 * handler with a do-nothing callback takes back presses. When a CounterHolder is provided through
 * InitialStateHolder.initialState, a disposable effect keeps that holder's counter raised by one
 * while the loader is enabled. Drawing goes to BlockingLoaderBackdrop, which fades the content in
 * and out through AnimatedVisibility and AnimatedLoaderContent.
 */
package app.loader;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.theme.CounterHolder;
import app.theme.InitialStateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class MoBlockingLoaderKt {
    public static final void MoBlockingLoader(boolean enabled, Modifier modifier, Composer $composer, int $changed, int defaults) {
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(-915831581);
        int $dirty;
        // Enabled slot: the composer is asked only when the caller left bits 1-3 at zero; 4 means
        // changed and 2 means equal.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // enabled has no default; bit 2 of defaults makes the modifier optional and gives its slot
        // 48.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Example: an equal enabled (2) and a defaulted modifier (48) give 50, and 50 & 91 = 18,
        // so the body is skipped when the composer permits; any changed slot makes it run.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // Both are read from composition locals on every run; the keyboard controller can be
            // null, which the effect checks.
            FocusManager focusManager = $composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = $composer2.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            BlockingLoaderEffect effect = new BlockingLoaderEffect(enabled, focusManager, keyboardController, null);
            int enabledDirty = $dirty & 14;
            // Keyed on enabled, so the effect relaunches on every flip. It does work only when
            // enabled is true, and its flags carry just the enabled slot.
            EffectsKt.LaunchedEffect(Boolean.valueOf(enabled), effect, $composer2, enabledDirty);
            // The no-op callback is remembered once in its own group, so BackHandler gets the same
            // instance on every recomposition.
            $composer2.startReplaceGroup(-32035388);
            Object onBack = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onBack == empty) {
                onBack = new NoOpUnitFunction();
                $composer2.updateRememberedValue(onBack);
            }
            Function0 onBackFunction = (Function0) onBack;
            $composer2.endReplaceGroup();
            // BackHandler is active only while enabled, so back presses reach the no-op callback
            // while the loader shows; 48 marks the callback slot as static.
            BackHandlerKt.BackHandler(enabled, onBackFunction, $composer2, enabledDirty | 48, 0);
            // The holder is optional; when the local yields null, the counting below is skipped.
            CounterHolder loaderState = (CounterHolder) $composer2.consume(InitialStateHolder.initialState);
            // This group wraps the conditional so the group layout stays consistent whether or not
            // the branch runs.
            $composer2.startReplaceGroup(-32033285);
            if (enabled && loaderState != null) {
                $composer2.startReplaceGroup(-32030749);
                // The effect lambda is rebuilt only for a new holder instance or on the first run;
                // otherwise the remembered one is reused.
                boolean invalid = $composer2.changed(loaderState);
                Object effectValue = $composer2.rememberedValue();
                if (invalid || effectValue == empty) {
                    effectValue = (Function1) effectScope -> {
                        // Counts one more visible loader; the handle counts it off again.
                        loaderState.counter.setIntValue(loaderState.counter.getIntValue() + 1);
                        return new LoaderDisposableHandle(loaderState);
                    };
                    $composer2.updateRememberedValue(effectValue);
                }
                Function1 loaderEffect = (Function1) effectValue;
                $composer2.endReplaceGroup();
                // Keyed on the holder, so it runs when the branch enters, i.e. when enabled
                // becomes true. Its handle decrements when enabled turns false, the holder
                // changes, or the loader leaves composition. Example: two enabled loaders sharing
                // one holder give counter 2, and disabling one returns it to 1.
                EffectsKt.DisposableEffect(loaderState, loaderEffect, $composer2, 0);
            }
            $composer2.endReplaceGroup();
            // scrimContent is passed with defaults 0, so it is used as given; 384 marks the
            // content slot static and the modifier bits are forwarded.
            BlockingLoaderBackdrop(enabled, modifier2, BlockingLoaderComposables.scrimContent, $composer2, enabledDirty | 384 | $dirty & 112, 0);
        } else {
            $composer2.skipToGroupEnd();
            // On a skip, the caller's modifier is kept so the restart callback stores what was
            // passed.
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // defaults is replayed along with the resolved modifier, so bit 2 still selects
            // Modifier.Companion on the next run.
            scope.updateScope(new BlockingLoaderLambda(enabled, modifier2, $changed, defaults));
        }
    }

    /**
     * Fades content in and out with enabled. The modifier is required, and bit 4 of defaults lets
     * content fall back to loaderContent.
     */
    public static final void BlockingLoaderBackdrop(boolean enabled, Modifier modifier, Function3 content, Composer $composer, int $changed, int defaults) {
        Function3 content2;
        Composer $composer2 = $composer.startRestartGroup(1048162554);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The modifier slot has no default check, only a compare when the caller left bits 4-6 at
        // zero.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        // Content slot: 384 when defaulted; otherwise changedInstance compares by identity, giving
        // 256 or 128.
        if (contentDefault != 0) {
            $dirty |= 384;
            content2 = content;
        } else if (($changed & 896) == 0) {
            content2 = content;
            $dirty |= $composer2.changedInstance(content) ? 256 : 128;
        } else {
            content2 = content;
        }
        // Mask 731 covers the three slots, and 146 = 2 + 16 + 128 means all three are equal, the
        // only case where a skip is allowed.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (contentDefault != 0) {
                content2 = BlockingLoaderComposables.loaderContent;
            }
            Function3 scrimContent = content2;
            // Both directions use a spring with damping ratio 1 and stiffness 1600, fading from
            // and to alpha 0. defaults 16 leaves the fifth parameter on its default, and 196608
            // marks the content lambda slot static.
            AnimatedVisibilityKt.AnimatedVisibility(enabled, modifier, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 1600.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 1600.0F, null), 0.0F), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(732555554, true, (Function3) (visibilityScope, composer, changed) -> {
                        // Only the scope slot bits (changed & 14) are forwarded to
                        // AnimatedLoaderContent.
                        AnimatedLoaderContentKt.AnimatedLoaderContent((AnimatedVisibilityScope) visibilityScope, scrimContent, (Composer) composer, ((Integer) changed).intValue() & 14);
                        return Unit.INSTANCE;
                    }, $composer2, 54), $composer2, 196608 | $dirty & 14 | $dirty & 112, 16);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // On a skip, content2 holds what was passed; since defaults is replayed, bit 4 still
            // picks loaderContent next time.
            scope.updateScope(new BlockingLoaderBackdropLambda(enabled, modifier, content2, $changed, defaults));
        }
    }

    // Clears focus and hides the keyboard while the loader is shown.
    @DebugMetadata(c = "app.brarivel.ui.compose.components.loader.MoBlockingLoaderKt$MoBlockingLoader$1", f = "MoBlockingLoader.kt", l = {}, m = "invokeSuspend")
    public static final class BlockingLoaderEffect extends SuspendLambda implements Function2<Object, Object, Object> {
        // These values are captured when MoBlockingLoader builds this effect during composition.
        public final boolean enabled;
        public final FocusManager focusManager;
        public final SoftwareKeyboardController keyboardController;

        public BlockingLoaderEffect(boolean enabled, FocusManager focusManager, SoftwareKeyboardController keyboardController, Continuation<? super BlockingLoaderEffect> continuation) {
            // Arity 2 matches the scope and continuation taken by invoke below.
            super(2, (Continuation) continuation);
            this.enabled = enabled;
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // create copies the captured values into a new instance bound to the given completion,
            // so each launch runs on its own object.
            return (Continuation<Unit>) (Continuation) new BlockingLoaderEffect(this.enabled, this.focusManager, this.keyboardController, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance and runs its body directly with Unit as the starting result.
            return ((BlockingLoaderEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the resume result holds a failure. The body has no suspension point, so
            // it runs to the end in one pass.
            ResultKt.throwOnFailure(result);
            if (this.enabled) {
                // Passing true forces focus to clear even where the focused element would
                // otherwise keep it.
                this.focusManager.clearFocus(true);
                SoftwareKeyboardController controller = this.keyboardController;
                // No keyboard controller may be available, in which case only focus is cleared.
                if (controller != null) {
                    controller.hide();
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Decrements the number of visible blocking loaders when the effect leaves.
    public static final class LoaderDisposableHandle implements DisposableEffectResult {
        /**
         * This is the same holder whose counter was incremented, so the decrement lands on the
         * matching counter.
         */
        public final CounterHolder loaderState;

        public LoaderDisposableHandle(CounterHolder loaderState) {
            this.loaderState = loaderState;
        }

        @Override
        public final void dispose() {
            MutableIntState count = this.loaderState.counter;
            // A read followed by a write on the state; each dispose undoes one increment made by
            // MoBlockingLoader's effect lambda.
            int newCount = count.getIntValue() - 1;
            count.setIntValue(newCount);
        }
    }
}
