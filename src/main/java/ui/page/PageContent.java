/*
 * Composes a vertical lazy list from a PageState, an item handler and a content lambda.
 * VerticalList first folds the caller's change bits into dirty and dirty1, one slot per input,
 * then uses slices of those slots to decide whether each remembered object must be rebuilt: the
 * item provider, the semantics state, the measure policy and, when enabled, the beyond-bounds
 * state. These feed LazyLayoutHost.Layout together with a modifier chain built on pageState's own
 * modifiers. Finally a restart object captures every argument so the call can be repeated.
 */
package ui.page;

import app.callbacks.AppCallbacks;
import app.callbacks.ModifierBuilder;

import androidx.compose.runtime.Composer;

import app.gesture.DownloadState2;
import app.gesture.Orientation;

import app.dispatch.ValueHelper;

import graphics.GraphicsContext;

import layout.Arrangements;
import layout.ContentPadding;

import compose.runtime.ComposeUtils;
import compose.runtime.DerivedState;
import compose.runtime.ObservableState;
import compose.runtime.StateHolder2;
import compose.runtime.StatePolicies;
import compose.runtime.StatePolicy;

import coroutines.ComposeScope;

import lazy.BeyondBoundsModifiers;
import lazy.ItemMeasurePolicy;
import lazy.LazyLayoutHost;
import lazy.SemanticsModifiers;
import lazy.StickyHeaders;

import kotlin.jvm.functions.Function1;

import modifier.Modifier;

import platform.CompositionLocals;

import providers.StateReader;

import reflect.PropertyRef;

public final class PageContent {

    /**
     * changed covers the first ten inputs and changed1 the last two; each input owns a three-bit
     * slot, so modifier sits at 0xE, pageState at 0x70, itemHandler at 0x380 and so on up to
     * listItemMenu at 0x70000000.
     */
    public static final void VerticalList(Modifier modifier, PageState pageState, ItemHandler itemHandler,
            ContentPadding contentPadding, DownloadState2 downloadState2, boolean enabled, AppCallbacks appCallbacks,
            Arrangements.ListItemMenu listItemMenu, Arrangements.ListItemEvents listItemEvents, Function1 content,
            Composer composer, int changed, int changed1) {
        Composer group = composer.t(708740370);
        int dirty;
        // When the caller's bits for a slot are zero, the slot is filled from a call on group,
        // here 4 or 2; each later slot uses the same pair shifted left by three bits per position.
        if ((changed & 6) == 0) {
            dirty = (group.U(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.U(pageState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // itemHandler's slot is filled through group.n instead of group.U when the caller set
            // 0x200.
            dirty |= ((changed & 0x200) == 0 ? group.U(itemHandler) : group.n(itemHandler)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= group.U(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The fifth and sixth slots hold the constants false and true rather than a parameter,
            // yet they still feed the check below and policyBits.
            dirty |= group.e(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= group.e(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= group.U(downloadState2) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= group.e(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= group.U(appCallbacks) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= group.U(listItemMenu) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 restarts the slot layout: listItemEvents at 0xE, then content at 0x70.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.U(listItemEvents) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= group.n(content) ? 32 : 16;
        }
        // The second argument is false only when dirty & 0x12492493 equals 0x12492492, the mask
        // minus bit 0, and dirty1 & 0x13 equals 18; the body runs only on a true result, otherwise
        // group.C is called.
        if (group.K(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            group.s();
            Object empty = Composer.Companion.a;
            if ((changed & 1) != 0 && !group.I()) {
                group.C();
            }
            group.T();
            // Shifting by three moves pageState's slot down to bits 1 to 3, so stateBits can be
            // tested with the same 0xE and 6 masks as the first slot.
            int shifted = dirty >> 3;
            int stateBits = shifted & 0xE;
            // providerBits adds content's slot from dirty1 at 0x70, but only the pageState part is
            // tested below.
            int providerBits = stateBits | dirty1 & 0x70;
            ObservableState latestContent = androidx.compose.runtime.i_2.h(content, group);
            // Worked cases for pageState's slot: 4 forces a rebuild; 2 gives 2 ^ 6 = 4, not above
            // 4, so no rebuild; 0 gives 6, so the outcome falls to group.U(pageState).
            int providerInvalid = (providerBits & 0xE ^ 6) > 4 && group.U(pageState) || (providerBits & 6) == 4 ? 1 : 0;
            Object rememberedProvider = group.i();
            // The provider is rebuilt when that test is set or when group.i() yields the empty
            // marker, and the new value goes to group.M.
            if (providerInvalid != 0 || rememberedProvider == empty) {
                ComposeUtils policy = ComposeUtils.DEFAULT;
                // Two derived states are chained: intervalContent reads latestContent through a
                // StateReader, and itemProvider combines intervalContent with pageState, both
                // under ComposeUtils.DEFAULT.
                DerivedState intervalContent = androidx.compose.runtime.i_2.d(policy, new StateReader(latestContent, 1));
                DerivedState itemProvider = androidx.compose.runtime.i_2.d(policy,
                        new ItemProviderCalculation(intervalContent, pageState));
                // The provider is exposed as a property reference to itemProvider's value getter,
                // so itemProviderRef reaches the current derived value at each read.
                rememberedProvider = new ItemProviderReference(itemProvider, StateHolder2.class, "value",
                        "getValue()Ljava/lang/Object;", 0);
                group.M(rememberedProvider);
            }
            PropertyRef itemProviderRef = (PropertyRef) rememberedProvider;
            // semanticBits pairs pageState's slot with the slot of the constant false, moved down
            // by 0xE000 >> 9 = 0x70; either test can force a new SemanticState.
            int semanticBits = stateBits | dirty >> 9 & 0x70;
            int semanticInvalid = ((semanticBits & 0xE ^ 6) > 4 && group.U(pageState) || (semanticBits & 6) == 4 ? 1 : 0)
                    | ((semanticBits & 0x70 ^ 0x30) > 32 && group.e(false) || (semanticBits & 0x30) == 32 ? 1 : 0);
            Object rememberedSemantics = group.i();
            if (semanticInvalid != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new SemanticState(pageState);
                group.M(rememberedSemantics);
            }
            SemanticState semanticState = (SemanticState) rememberedSemantics;
            Object rememberedScope = group.i();
            // Unlike the other remembered values, the scope has no input-based test and is built
            // only when group.i() yields the empty marker.
            if (rememberedScope == empty) {
                StatePolicy unusedPolicy = StatePolicies.INSTANCE;
                rememberedScope = ValueHelper.rememberScope(group.F(), group);
            }
            ComposeScope scope = (ComposeScope) rememberedScope;
            GraphicsContext graphicsContext = (GraphicsContext) group.D(CompositionLocals.graphicsContext);
            // the sticky placement is left out while the scroll capture flag is set
            Object stickyPlacement = !((Boolean) group.D(CompositionLocals.scrollCaptureInProgress)).booleanValue()
                    ? StickyHeaders.PLACEMENT
                    : null;
            // policyBits repacks seven slots: dirty & 0x7FFF0 keeps pageState through the constant
            // true, listItemEvents moves from 0xE to 0x380000 and listItemMenu from 0x70000000
            // down to 0x1C00000.
            int policyBits = dirty & 0x7FFF0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1C00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && group.U(pageState) || (policyBits & 0x30) == 32;
            // Each term applies the same slot test at its new position; for itemHandler, a value
            // of 256 under 0x180 forces a rebuild.
            boolean inputsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && group.U(itemHandler) || (policyBits & 0x180) == 256)
                    | stateChanged
                    | ((policyBits & 0x1C00 ^ 0xC00) > 2048 && group.U(contentPadding) || (policyBits & 0xC00) == 2048)
                    | ((0xE000 & policyBits ^ 0x6000) > 16384 && group.e(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && group.e(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && group.U(listItemEvents) || (policyBits & 0x180000) == 1048576);
            // graphicsContext is part of the key, so a new value from the composition local
            // rebuilds the policy, and so does a change of stickyPlacement. scope is not a key: a
            // change in it alone keeps the old policy.
            boolean policyInvalid = ((policyBits & 0x1C00000 ^ 0xC00000) > 8388608 && group.U(listItemMenu)
                    || (policyBits & 0xC00000) == 8388608) | inputsChanged
                    | group.U(graphicsContext) | group.U(stickyPlacement);
            Object rememberedPolicy = group.i();
            Object policyValue;
            // The policy is reused only when no key changed and a remembered value exists;
            // otherwise a new ListMeasurePolicy gets pageState, padding, provider reference,
            // handler, menu, events, scope, graphicsContext and stickyPlacement.
            if (!policyInvalid && rememberedPolicy != empty) {
                policyValue = rememberedPolicy;
            } else {
                policyValue = new ListMeasurePolicy(pageState, contentPadding, itemProviderRef, itemHandler, listItemMenu,
                        listItemEvents, scope, graphicsContext, stickyPlacement);
                group.M(policyValue);
            }
            ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) policyValue;
            Orientation orientation = Orientation.Vertical;
            Modifier beyondBounds;
            // When enabled is false no BeyondBoundsState is created and
            // Modifier.Companion.INSTANCE takes its place in the chain.
            if (enabled) {
                group.V(27281635);
                // Same pageState slot test as for the provider, read from stateBits and shifted.
                int boundsInvalid = (stateBits ^ 6) > 4 && group.U(pageState) || (shifted & 6) == 4 ? 1 : 0;
                Object rememberedBounds = group.i();
                if (boundsInvalid != 0 || rememberedBounds == empty) {
                    rememberedBounds = new BeyondBoundsState(pageState);
                    group.M(rememberedBounds);
                }
                beyondBounds = BeyondBoundsModifiers.beyondBounds((BeyondBoundsState) rememberedBounds,
                        pageState.beyondBoundsInfo, orientation);
                group.L();
            } else {
                group.V(27577840);
                group.L();
                beyondBounds = Modifier.Companion.INSTANCE;
            }
            // The caller's modifier comes first, then pageState's remeasurement and await-layout
            // modifiers; lazySemantics wraps these, beyond-bounds and the item animator modifier
            // follow, and ModifierBuilder.build wraps the result with pageState, callbacks,
            // enabled, downloadState2 and the interaction source.
            LazyLayoutHost.Layout(itemProviderRef,
                    ModifierBuilder.build(SemanticsModifiers.lazySemantics(
                            modifier.then(pageState.remeasurementModifier).then(pageState.awaitLayoutModifier),
                            itemProviderRef, semanticState, orientation, enabled).then(beyondBounds)
                            .then(pageState.itemAnimator.modifier), pageState, orientation, appCallbacks, enabled,
                            downloadState2, pageState.interactionSource, null),
                    pageState.prefetchState, measurePolicy, group, 0);
        } else {
            group.C();
        }
        androidx.compose.runtime.f_2 restartScope = group.z();
        // A restart object is set only when group.z() returns one, and it keeps the original
        // changed and changed1, not dirty.
        if (restartScope != null) {
            // re-invokes this composable with the same arguments on recomposition
            restartScope.d = new VerticalListRestart(modifier, pageState, itemHandler, contentPadding, downloadState2,
                    enabled, appCallbacks, listItemMenu, listItemEvents, content, changed, changed1);
        }
    }
}
