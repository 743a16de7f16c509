/*
 * Shows a full-screen blocking loader. MoBlockingLoader reads the loading state and completion
 * callback from composition locals, launches an effect keyed on visible, installs a back handler
 * and, while visible, a disposable effect on the current CounterHolder, then hands drawing to
 * MoBlockingLoaderDialog, which fades its scrim content in and out through AnimatedVisibility.
 * Both functions build a dirty bitmask from the caller's changed flags, skip their body when every
 * parameter reports same, and attach an invoker as the restart block so the call can be replayed.
 */
package loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.compose.DispatchFunction;
import app.brarivel.course.UnitProvider;
import app.theme.CounterHolder;
import app.theme.InitialStateHolder;

import state.LoadingState;

import runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdas;
import lambdas.ScrimContent;

import ui.backpress.BackHandlerKt;

import animation.AnimatedVisibilityKt;
import animation.TransitionsKt;

import ui.ComposeHost;

import spec.AnimationSpecs;

import locals.CompositionLocals;
import locals.OnCompleteCallback;

public final class MoBlockingLoaderKt {
    public static final void MoBlockingLoader(boolean visible, ComposeHost modifier, Composer composer, int changed, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(-915831581);

        int dirty = changed;
        // Bit 2 of defaultFlags: no modifier was passed, the default one is used.
        int modifierDefault = defaultFlags & 2;
        // Bits 1-3 of changed (mask 14) describe visible; when the caller left them empty the
        // composer is asked, recording 4 for changed and 2 for same.
        if ((changed & 14) == 0) {
            dirty = changed | (composer2.changed(visible) ? 4 : 2);
        }

        // Bits 4-6 (mask 112) describe modifier, with 32 for changed and 16 for same; a defaulted
        // modifier gets 48 and is never compared.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composer2.changed(modifier) ? 32 : 16);
        }

        // Mask 91 keeps bit 0 and the low two bits of each field, and 18 means both report same.
        // Example: visible same (2) plus default modifier (48) gives 50, and 50 & 91 = 18, so the
        // body is skipped if the composer allows skipping.
        if (!((dirty & 91) == 18 && composer2.getSkipping())) {
            ComposeHost actualModifier = modifier;
            if (modifierDefault != 0) {
                actualModifier = ComposeHost.ModifierCompanion.Empty;
            }

            LoadingState loadingState = (LoadingState) composer2.consume(CompositionLocals.LocalLoadingState);
            OnCompleteCallback onComplete = (OnCompleteCallback) composer2.consume(CompositionLocals.LocalOnComplete);
            int visibleDirty = dirty & 14;
            Boolean key = visible;

            // Keyed on visible, so the effect restarts each time visible flips, with a new
            // BlockingLoaderEffect holding the current state and callback.
            EffectsKt.LaunchedEffect(composer2, key, new BlockingLoaderEffect(visible, loadingState, onComplete, null));
            // The callback is created once for this call site and kept in the slot table, so the
            // back handler gets the same instance on every recomposition.
            composer2.startReplaceableGroup(-32035388);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new UnitProvider(1);
                composer2.updateRememberedValue(remembered);
            }

            composer2.endReplaceableGroup();
            // The back handler gets visible and the caller's visible bits, with 48 in the
            // callback's field, the same pattern used above for a defaulted modifier.
            BackHandlerKt.BackHandler(visible, ((Function0) remembered), composer2, visibleDirty | 48, 0);
            CounterHolder counterHolder = (CounterHolder) composer2.consume(InitialStateHolder.initialState);
            // This group wraps a conditional branch, so its slots can appear or vanish as visible
            // or the holder changes without shifting the slots after it.
            composer2.startReplaceableGroup(-32033285);
            if (visible && counterHolder != null) {
                composer2.startReplaceableGroup(-32030749);
                boolean holderChanged = composer2.changed(counterHolder);
                remembered = composer2.rememberedValue();
                // The dispatch function is rebuilt whenever the holder instance changes, and the
                // disposable effect is keyed on that same holder.
                if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchFunction(counterHolder, 1);
                    composer2.updateRememberedValue(remembered);
                }

                composer2.endReplaceableGroup();
                EffectsKt.DisposableEffect(counterHolder, ((Function1) remembered), composer2);
            }

            composer2.endReplaceableGroup();
            // The dialog always gets the scrim singleton with 384 in its content field, which
            // stops it comparing content; the lower bits are the resolved visible and modifier
            // bits.
            MoBlockingLoaderKt.MoBlockingLoaderDialog(visible, actualModifier, ComposableSingletons.scrimContentLambda, composer2, visibleDirty | (dirty & 112) | 384, 0);
            // Reassigning means the restart block captures Empty instead of the caller's argument
            // when the default was used.
            modifier = actualModifier;
        }
        else {
            composer2.skipToGroupEnd();
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The invoker keeps the caller's original changed and defaultFlags, not the computed
            // dirty mask.
            scope.block = new MoBlockingLoaderInvoker(visible, modifier, changed, defaultFlags);
        }
    }

    public static final void MoBlockingLoaderDialog(boolean visible, ComposeHost modifier, ScrimContent content, Composer composer, int changed, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(1048162554);

        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty = changed | (composer2.changed(visible) ? 4 : 2);
        }

        // Unlike MoBlockingLoader, modifier has no default here, so it is compared whenever the
        // caller left its bits empty.
        if ((changed & 112) == 0) {
            dirty |= (composer2.changed(modifier) ? 32 : 16);
        }

        ScrimContent actualContent = content;
        // Bit 4 of defaultFlags: no content was passed, the default one is used.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Bits 7-9 (mask 896) describe content, compared by instance: 256 changed, 128 same.
            dirty |= (composer2.changedInstance(actualContent) ? 256 : 128);
        }
        else {
            actualContent = content;
        }

        // Mask 731 keeps bit 0 and the low two bits of all three fields; 146 = 2 + 16 + 128 means
        // every parameter reports same.
        if ((dirty & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        else {
            if ((defaultFlags & 4) != 0) {
                actualContent = ComposableSingletons.emptyScrimContentLambda;
            }

            // Only visible's and modifier's bits are forwarded from dirty; fade-in and fade-out
            // use identical tween settings, and the content is wrapped in a composable lambda
            // holding AnimatedScrimVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, TransitionsKt.fadeIn(AnimationSpecs.tween$default(1.0F, 1600.0F, null, 4), 2), TransitionsKt.fadeOut(AnimationSpecs.tween$default(1.0F, 1600.0F, null, 4), 2), null, ComposableLambdas.composableLambda(732555554, new AnimatedScrimVisibility(actualContent), composer2), composer2, (dirty & 14) | (dirty & 112) | 196608, 16);
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The resolved actualContent is stored, so a replay passes the lambda that was
            // actually shown.
            scope.block = new MoBlockingLoaderDialogInvoker(visible, modifier, actualContent, changed, defaultFlags);
        }
    }
}
