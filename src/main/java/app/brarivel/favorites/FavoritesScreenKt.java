/*
 * Compose entry points for the favorites screen. FavoritesScreen finds the hosting
 * FragmentActivity, gets a FavoritesViewModel scoped to the current ViewModelStoreOwner, collects
 * its state and navigation events, and passes everything to FavoritesContent. FavoritesContent
 * emits a full-size layout node with the theme background, a card list under the top bar and the
 * top bar itself. Each function registers a restart lambda at the end, so Compose can re-run it
 * with the same arguments.
 */
package app.brarivel.favorites;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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
import androidx.compose.ui.res.StringResources_androidKt;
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
import app.brarivel.R;
import app.brarivel.navigation.NavigationCoordinator;
import app.header.IconSizeTokens;
import app.header.TopBarKt;
import app.theme.Dimens;
import app.theme.TabBarPaddingKt;
import app.theme.TabBarPaddingValues;
import app.theme.TabsKt;
import compose.runtime.Updaters;
import g0.Arrangements;
import g0.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import viewmodel.ComposeExtKt;

public final class FavoritesScreenKt {
    public static final void FavoritesScreen(NavigationCoordinator navigationCoordinator, Function0 mainScreenContent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1271070372);
        // Reads a composition local and keeps it only if it is a FragmentActivity; navigation
        // later needs that activity.
        Object context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        // With no activity nothing is drawn; only a restart block is set, so a later recomposition
        // can try again (kind 2 of the R8-merged BindingComposable, written in place).
        if (activity == null) {
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((Function2) (Object c, Object force) -> {
                    FavoritesScreen(navigationCoordinator, mainScreenContent, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
        } else {
            // Opens a group that must be closed by the first of the two end calls below; the open
            // and close calls must stay paired.
            restartComposer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            if (owner == null) {
                // The view model cannot be scoped without an owner, so composition stops here.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
            restartComposer.startReplaceableGroup(1729797275);
            // Owners with a default factory supply their own creation extras; others get the empty
            // default extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the same FavoritesViewModel for the same owner across recompositions, so
            // state survives.
            ViewModel viewModel = ViewModelKt.viewModel(FavoritesViewModel.class, owner, null, factory, extras, restartComposer, 0, 0);
            // Closes the inner group and then the outer one, in reverse order.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            FavoritesViewModel vm = (FavoritesViewModel) viewModel;
            // Reads the current value of the observed state; a new value triggers recomposition.
            FavoritesScreenState state = SnapshotStateKt.collectAsState(vm, null, restartComposer, 8, 1).getValue();
            // Every navigation event from the view model goes to the coordinator through
            // FavoritesScreenEffect.
            ComposeExtKt.HandleSideEffect(vm.getSideEffects(), new FavoritesScreenEffect(navigationCoordinator, activity, null), restartComposer, 0);
            // The click handler is bound to the view model's onCardClick, which takes a Parcelable
            // card.
            FavoritesContent(state, mainScreenContent, new FavoritesCardClickHandler(vm), restartComposer, 8);
            // Register the block that restarts this composable on recomposition
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new FavoritesScreenLambda(navigationCoordinator, mainScreenContent, changed));
            }
        }
    }

    /**
     * Emits one layout node whose children are the list and then the top bar; the start,
     * insert-or-reuse and end calls must stay in this order.
     */
    public static final void FavoritesContent(FavoritesScreenState favoritesScreenState, Function0 mainScreenContent, FavoritesCardClickHandler favoritesCardClickHandler, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1091686214);
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Fills the available space, painted with the background colour from the current tabs
        // style.
        Modifier modifier = Backgrounds.background(fillMaxSize, restartComposer.consume(TabsKt.LocalMoColors).getBackground(), RectangleShapeKt.getRectangleShape());
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Throws if the composer has no applier, since a layout node cannot be emitted without
        // one.
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        // When inserting, a new node is created; otherwise the existing node is reused and only
        // updated.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        // Writes the measure policy, locals, composite key hash and modifier into the node.
        Updaters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        // List scroll state, remembered across recompositions; the top bar reads it too.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        // The top bar's fade is tied to how far the list has scrolled.
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, restartComposer, 0);
        // Top padding adds the status bar inset, the icon size and the content top spacing, so the
        // first card starts below the top bar. For example, 24 + 64 + 8 gives 96.
        TabBarPaddingValues values = TabBarPaddingKt.rememberTabBarPaddingValues(Insets.statusBarsTop(restartComposer, 0) + IconSizeTokens.iconSize + Dimens.spacingLarge, 0.0F, restartComposer, 0, 2);
        // Cards are spaced by the list item spacing, and the list content (kind 1 of the R8-merged
        // CardListContent, written in place) puts the state's section in one item, routing taps
        // to the click handler.
        FavoritesSectionItem section = new FavoritesSectionItem(favoritesScreenState, favoritesCardClickHandler);
        Function1<LazyListScope, Unit> listContent = scope -> {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1422318069, true, (Function3) (Object itemScope, Object itemComposer, Object itemChanged) -> {
                section.Content((LazyItemScope) itemScope, (Composer) itemComposer, 0);
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(fillMaxSize, listState, values, false, Arrangements.spacedBy(Dimens.spacingMedium), null, null, true, null, listContent, restartComposer, 0, 352);
        // Drawn after the list, with the localized favourites title and the fade from the shared
        // list state.
        TopBarKt.TopBar(fadingAlpha, mainScreenContent, StringResources_androidKt.stringResource(R.string.main_sections_favouritesSection_title, restartComposer, 0), 0, 0L, null, restartComposer, 0, 56);
        // Ends the node started above; leaving it out would make the composer's groups
        // unbalanced.
        restartComposer.endNode();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoritesContentLambda(favoritesScreenState, mainScreenContent, favoritesCardClickHandler, changed));
        }
    }
}
