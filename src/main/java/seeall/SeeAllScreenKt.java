/*
 * Composable entry points for the see-all screen. SeeAllScreen reads the host context, obtains a
 * SeeAllScreenViewModel from the current ViewModelStoreOwner, reads its state and routes its
 * navigation actions through SeeAllScreenEffect. It then hands the state to SeeAllContent with a
 * CardClickFunction bound to the view model's onCardClick. SeeAllContent emits a full-size
 * background box that holds a lazy column and a top bar whose fade follows the list scroll. Each
 * function stores a restart lambda in its recompose scope so that recomposition re-enters it with
 * the same arguments.
 */
package seeall;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.BackgroundKt;
import core.NavHost;

import events.CountryCodes;

import extras.CreationExtras;

import factory.FactoryProvider;

import graphics.Shapes;

import app.header.IconSizeTokens;
import app.header.TopBarKt;

import java.util.WeakHashMap;

import layout.Arrangements;
import layout.BoxLayout;
import layout.FillModifier;
import layout.InsetsHolder;
import layout.InsetsPadding;
import layout.SizeModifiers;

import lazy.ListLayout;
import lazy.ListState;
import lazy.ListStates;

import measure.MeasurePolicy;

import app.brarivel.navigation.NavigationCoordinator;

import node.LayoutNode;
import node.UiNode;

import provider.ViewModelFactory;

import runtime.Appliers;
import runtime.CompositionLocalValues;
import runtime.NodeUpdater;

import state.StateCollector;

import theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabBarPaddingKt;
import app.theme.TabBarPaddingValues;
import app.theme.TabsKt;

import ui.Alignment;
import ui.ComposeHost;
import ui.ModifierMaterializer;

import viewmodel.StoreOwnerLocal;
import app.viewmodel.ViewModelCreator;

public final class SeeAllScreenKt {
    public static final void SeeAllScreen(NavigationCoordinator navigationCoordinator, NavHost navHost, Composer composer, int i) {
        // Every return path must reach endRestartGroup to match this start; both branches below
        // do.
        Composer restartComposer = composer.startRestartGroup(-313867889);
        // The current Android context comes from a composition local; any context that is not a
        // FragmentActivity leads to the early branch.
        Object context = restartComposer.consume(AndroidCompositionLocals_androidKt.b_4);
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        // Without a hosting FragmentActivity nothing is composed; only the restart lambda is registered.
        if (activity == null) {
            RecomposeScopeImpl scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.d = new SeeAllScreenContentLambda(navigationCoordinator, navHost, i);
                return;
            }
            return;
        }
        // The two nested replaceable groups around view model creation close inner first, before
        // the restart group ends.
        restartComposer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = StoreOwnerLocal.current(restartComposer);
        if (owner == null) {
            // Fails fast when the composition provides no store owner, because the view model
            // needs one.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory viewModelFactory = FactoryProvider.createFactory(owner, restartComposer);
        restartComposer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras pass them on; all others get the empty
        // extras.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ViewModelCreator.createViewModel(SeeAllScreenViewModel.class, owner, null, viewModelFactory, creationExtras, restartComposer);
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SeeAllScreenViewModel seeAllScreenViewModel = (SeeAllScreenViewModel) viewModel;
        // Takes the SeeAllScreenState value current at this composition and renders from it.
        SeeAllScreenState seeAllScreenState = (SeeAllScreenState) StateCollector.collectState(seeAllScreenViewModel, restartComposer, 8).getValue();
        // The effect receives the activity rather than the raw context because handleDestination
        // is given a FragmentActivity.
        CountryCodes.collect(seeAllScreenViewModel, new SeeAllScreenEffect(navigationCoordinator, activity, null), restartComposer);
        // The click function is bound to this view model instance, so clicks in the list reach the
        // same view model whose state is shown.
        SeeAllContent(seeAllScreenState, navHost, new CardClickFunction(1, seeAllScreenViewModel, SeeAllScreenViewModel.class, "onCardClick", "onCardClick(Landroid/os/Parcelable;)V", 0), restartComposer, 8);
        RecomposeScopeImpl endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            // Variant 0 of CardAction re-runs SeeAllScreen with the same coordinator and nav host.
            endScope.d = new CardAction(navigationCoordinator, i, 0, navHost);
        }
    }

    public static final void SeeAllContent(SeeAllScreenState seeAllScreenState, NavHost navHost, CardClickFunction cardClickFunction, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1796163912);
        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
        // The colour is the background of the MoColorsTheme read from LocalTabsStyle, painted as a
        // rectangle over the full size.
        ComposeHost backgroundModifier = BackgroundKt.background(fillMaxSize, ((MoColorsTheme) restartComposer.consume(TabsKt.LocalTabsStyle)).background, Shapes.rectangle);
        // Children are aligned top-start and overlap, so the top bar, emitted after the list, is
        // drawn over it.
        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Defaults.topStart, false);
        int keyHash = Long.hashCode(restartComposer.E());
        CompositionLocalValues localValues = restartComposer.getCurrentCompositionLocalMap();
        ComposeHost materialized = ModifierMaterializer.materialize(restartComposer, backgroundModifier);
        UiNode.Companion.getClass();
        LayoutNode.NodeFactory constructor = UiNode.Setters.constructor;
        // Nodes can only be emitted with an applier; without one the branch stops before any node
        // is created.
        if (!(restartComposer.getApplier() != null)) {
            Appliers.invalidApplier();
            throw null;
        }
        // Emits the box node that hosts the list and the top bar.
        restartComposer.startReusableNode();
        // On first composition a node is created; on later passes the existing node is reused and
        // only updated through the setters below.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        NodeUpdater.set(restartComposer, measurePolicy, UiNode.Setters.setMeasurePolicy);
        NodeUpdater.set(restartComposer, localValues, UiNode.Setters.setLocalMap);
        NodeUpdater.set(restartComposer, keyHash, UiNode.Setters.setKeyHash);
        NodeUpdater.update(restartComposer, UiNode.Setters.updateNode);
        NodeUpdater.set(restartComposer, materialized, UiNode.Setters.setModifier);
        ListState listState = ListStates.remember(0, 3, restartComposer);
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, restartComposer);
        WeakHashMap<View, InsetsHolder> views = InsetsHolder.views;
        // The top padding adds the top inset, the top bar icon size and the list padding, so the
        // first item starts below the overlapping bar. For example, values of 24, 48 and 16 give
        // 88.
        TabBarPaddingValues tabBarPaddingValues = TabBarPaddingKt.rememberTabBarPaddingValues(InsetsPadding.asPadding(InsetsHolder.Lookup.current(restartComposer).topInsets, restartComposer).top() + IconSizeTokens.iconSize + Dimens.listTopPadding, 0.0F, restartComposer, 0, 2);
        Arrangements.Vertical top = Arrangements.top;
        // SeeAllActionFunction supplies the items from the state and the click function; items are
        // spaced by Dimens.itemSpacing, and the column fills the box.
        ListLayout.column(24582, 488, null, restartComposer, null, Arrangements.spacedBy(Dimens.itemSpacing), tabBarPaddingValues, listState, new SeeAllActionFunction(0, seeAllScreenState, cardClickFunction), null, fillMaxSize, false);
        TopBarKt.TopBar(fadingAlpha, navHost, seeAllScreenState.title, 0, 0L, null, restartComposer, 0, 56);
        // Closes the box node opened by startReusableNode; this must happen before
        // endRestartGroup.
        restartComposer.endNode();
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new SeeAllBodyLambda(seeAllScreenState, navHost, cardClickFunction, i);
        }
    }
}
