/*
 * Shows a content page. PageScreen finds the hosting activity and the PageScreenViewModel, reads
 * the view model's state as a PageScreenState, routes its events to PageScreenEffect and draws
 * PageContent with click handlers bound to the view model. PageContent lays a spaced list of
 * content blocks inside a full-size box with the theme background, and adds a TopBar whose alpha
 * follows the list's scroll. Both functions register restart lambdas.
 */
package page;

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
import app.brarivel.navigation.NavigationCoordinator;
import app.content.ContentBlock;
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

public final class PageScreenKt {

    public static final void PageScreen(NavigationCoordinator pageState, Function0 page, Composer composer, int changed) {
        Composer restartingComposer = composer.startRestartGroup(-1672559314);
        // The context is used only if it is a FragmentActivity. Otherwise nothing is drawn, and
        // only a PageScreenLambda with the same arguments is stored on the restart scope.
        Object context = restartingComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        if (activity == null) {
            ScopeUpdateScope scope = restartingComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new PageScreenLambda(pageState, page, changed));
                return;
            }
            return;
        }

        restartingComposer.startReplaceableGroup(1890788296);
        // A null owner ends in the IllegalStateException at the bottom. Creation extras come from
        // the owner when it supplies defaults and are empty otherwise. Each end call matches one
        // of the two start calls.
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartingComposer, 6);
        if (viewModelStoreOwner != null) {
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, restartingComposer, 0);
            restartingComposer.startReplaceableGroup(1729797275);
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModelHolder = ViewModelKt.viewModel(PageScreenViewModel.class, viewModelStoreOwner, null, factory, creationExtras, restartingComposer, 0, 0);
            restartingComposer.endReplaceableGroup();
            restartingComposer.endReplaceableGroup();
            PageScreenViewModel viewModel = (PageScreenViewModel) viewModelHolder;
            PageScreenState state = SnapshotStateKt.collectAsState(viewModel, null, restartingComposer, 8, 1).getValue();
            ComposeExtKt.HandleSideEffect(viewModel.getSideEffects(), new PageScreenEffect(pageState, activity, null), restartingComposer, 0);

            // The two click handlers are function objects bound to the view model's methods of
            // those names.
            PageContent(state, page, new CardClickFunction(viewModel), new StateUpdateFunction(viewModel), restartingComposer, 8);
            ScopeUpdateScope scope = restartingComposer.endRestartGroup();
            if (scope != null) {
                // On this path the restart scope re-runs PageScreen with the coordinator, the flags
                // and the navigator (R8's PairContent kind 1, written in place).
                scope.updateScope((Function2) (Object c, Object changedArg) -> {
                    PageScreen(pageState, page, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    public static final void PageContent(PageScreenState pageState, Function0 page,
                               CardClickFunction onCardClick, StateUpdateFunction onSeeAllClick,
                               Composer composer, int changed) {
        Composer restartingComposer = composer.startRestartGroup(1375297546);

        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The theme background is applied to fillModifier for the outer box. The plain
        // fillModifier, without background, is reused for the list.
        Modifier bgModifier = Backgrounds.background(fillModifier, restartingComposer.consume(TabsKt.LocalMoColors).getBackground(), RectangleShapeKt.getRectangleShape());

        MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

        int hashCode = Long.hashCode(restartingComposer.getCompositeKeyHashCode());
        CompositionLocalMap compositionContext = restartingComposer.getCurrentCompositionLocalMap();

        Modifier fullModifier = ComposedModifierKt.materializeModifier(restartingComposer, bgModifier);

        Function0 factory = ComposeUiNode.Companion.getConstructor();
        if (!(restartingComposer.getApplier() != null)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartingComposer.startReusableNode();
        if (restartingComposer.getInserting()) {
            restartingComposer.createNode(factory);
        } else {
            restartingComposer.useNode();
        }

        Updaters.set(restartingComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartingComposer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartingComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartingComposer, fullModifier, ComposeUiNode.Companion.getSetModifier());

        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartingComposer, 0, 3);
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, restartingComposer, 0);
        // Top padding is the status bar inset plus IconSizeTokens.iconSize and the content top
        // padding. The second value passed is 0.
        TabBarPaddingValues contentPadding = TabBarPaddingKt.rememberTabBarPaddingValues(
                Insets.statusBarsTop(restartingComposer, 0) + IconSizeTokens.iconSize + Dimens.spacingLarge, 0.0f, restartingComposer, 0, 2);

        // The page state and both click handlers build the list (kind 1 of the R8-merged
        // MultiCallback, written in place): one item per section, keyed by its id or, without
        // one, by its source. It goes to the lazy column with listState, that padding and the
        // section spacing. The same listState drives fadingAlpha for the TopBar.
        Function1<LazyListScope, Unit> callback = scope -> {
            for (ContentBlock.CardsContentBlock section : pageState.getSections()) {
                Object key = section.getSectionId() != null ? section.getSectionId() : section.getFrom().name();
                PageItemContent item = new PageItemContent(section, onCardClick, onSeeAllClick);
                scope.item("section_" + key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1045623180, true, (Function3) (Object itemScope, Object itemComposer, Object itemChanged) -> {
                    item.invoke((LazyItemScope) itemScope, (Composer) itemComposer, 0);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        };

        LazyDslKt.LazyColumn(fillModifier, listState, contentPadding, false, Arrangements.spacedBy(Dimens.spacingXLarge), null, null, true, null, callback, restartingComposer, 0, 352);

        TopBarKt.TopBar(fadingAlpha, page, pageState.getTitle(), 0, 0L, null, restartingComposer, 0, 56);

        restartingComposer.endNode();

        ScopeUpdateScope scope = restartingComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageContentLambda(pageState, page, onCardClick, onSeeAllClick, changed));
        }
    }
}
