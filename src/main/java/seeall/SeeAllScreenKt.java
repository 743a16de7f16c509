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

import android.os.Parcelable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import a0.Backgrounds;
import app.header.IconSizeTokens;
import app.header.TopBarKt;
import app.theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabBarPaddingKt;
import app.theme.TabBarPaddingValues;
import app.theme.TabsKt;
import app.brarivel.navigation.NavigationCoordinator;
import compose.runtime.Updaters;
import g0.Arrangements;
import g0.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import viewmodel.ComposeExtKt;

public final class SeeAllScreenKt {
    public static final void SeeAllScreen(NavigationCoordinator navigationCoordinator, Function0 navHost, Composer composer, int i) {
        // Every return path must reach endRestartGroup to match this start; both branches below
        // do.
        Composer restartComposer = composer.startRestartGroup(-313867889);
        // The current Android context comes from a composition local; any context that is not a
        // FragmentActivity leads to the early branch.
        Object context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        // Without a hosting FragmentActivity nothing is composed; only the restart lambda is registered.
        if (activity == null) {
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new SeeAllScreenContentLambda(navigationCoordinator, navHost, i));
                return;
            }
            return;
        }
        // The two nested replaceable groups around view model creation close inner first, before
        // the restart group ends.
        restartComposer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
        if (owner == null) {
            // Fails fast when the composition provides no store owner, because the view model
            // needs one.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
        restartComposer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras pass them on; all others get the empty
        // extras.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ViewModelKt.viewModel(SeeAllScreenViewModel.class, owner, null, viewModelFactory, creationExtras, restartComposer, 0, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SeeAllScreenViewModel seeAllScreenViewModel = (SeeAllScreenViewModel) viewModel;
        // Takes the SeeAllScreenState value current at this composition and renders from it.
        SeeAllScreenState seeAllScreenState = SnapshotStateKt.collectAsState(seeAllScreenViewModel, null, restartComposer, 8, 1).getValue();
        // The effect receives the activity rather than the raw context because handleDestination
        // is given a FragmentActivity.
        ComposeExtKt.HandleSideEffect(seeAllScreenViewModel.getSideEffects(), new SeeAllScreenEffect(navigationCoordinator, activity, null), restartComposer, 0);
        // The click function is bound to this view model instance, so clicks in the list reach the
        // same view model whose state is shown.
        SeeAllContent(seeAllScreenState, navHost, new CardClickFunction(seeAllScreenViewModel), restartComposer, 8);
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            // Variant 0 of the R8-merged CardAction, written in place: re-runs SeeAllScreen with the
            // same coordinator and back action.
            endScope.updateScope((Function2) (Object c, Object changed) -> {
                SeeAllScreen(navigationCoordinator, navHost, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void SeeAllContent(SeeAllScreenState seeAllScreenState, Function0 navHost, CardClickFunction cardClickFunction, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1796163912);
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The colour is the background of the MoColorsTheme read from LocalMoColors, painted as a
        // rectangle over the full size.
        Modifier backgroundModifier = Backgrounds.background(fillMaxSize, restartComposer.consume(TabsKt.LocalMoColors).getBackground(), RectangleShapeKt.getRectangleShape());
        // Children are aligned top-start and overlap, so the top bar, emitted after the list, is
        // drawn over it.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
        CompositionLocalMap localValues = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Nodes can only be emitted with an applier; without one the branch stops before any node
        // is created.
        if (!(restartComposer.getApplier() != null)) {
            ComposablesKt.invalidApplier();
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
        Updaters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartComposer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, restartComposer, 0);
        // The top padding adds the top inset, the top bar icon size and the list padding, so the
        // first item starts below the overlapping bar. For example, values of 24, 48 and 16 give
        // 88.
        TabBarPaddingValues tabBarPaddingValues = TabBarPaddingKt.rememberTabBarPaddingValues(Insets.statusBarsTop(restartComposer, 0) + IconSizeTokens.iconSize + Dimens.spacingLarge, 0.0F, restartComposer, 0, 2);
        // SeeAllActionFunction supplies the items from the state and the click function; items are
        // spaced by Dimens.itemSpacing, and the column fills the box.
        // Kind 0 of the R8-merged SeeAllActionFunction, written in place: one item holding the section.
        Function1<LazyListScope, Unit> listContent = scope -> {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1557431003, true, (Function3) (Object itemScope, Object itemComposer, Object changed) -> {
                SectionItemContentKt.SectionItemContent(seeAllScreenState, cardClickFunction, (Composer) itemComposer, 0);
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(fillMaxSize, listState, tabBarPaddingValues, false, Arrangements.spacedBy(Dimens.spacingMedium), null, null, true, null, listContent, restartComposer, 0, 352);
        TopBarKt.TopBar(fadingAlpha, navHost, seeAllScreenState.getTitle(), 0, 0L, null, restartComposer, 0, 56);
        // Closes the box node opened by startReusableNode; this must happen before
        // endRestartGroup.
        restartComposer.endNode();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeeAllBodyLambda(seeAllScreenState, navHost, cardClickFunction, i));
        }
    }
}
