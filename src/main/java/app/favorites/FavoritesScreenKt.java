/*
 * Builds the favourites screen. FavoritesScreen finds a v_2 in the composition locals, resolves
 * FavoritesViewModel through a Hilt factory and the current ViewModelStoreOwner, and reads its
 * state. It routes the view model's effects to FavoritesScreenEffect and then calls FavoritesGrid.
 * FavoritesGrid emits a full-size box with the theme background, holding a lazy column of cards
 * and a collapsing toolbar that share one list state. Each function stores a restart lambda
 * holding its own arguments, so these lambdas must change along with the parameter lists.
 */
package app.favorites;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.v_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brarivel.R;

import composition.Composables;
import composition.CompositionLocalMap;
import composition.Updater;

import app.viewmodel.CreationExtras;

import effects.EffectCollector;

import factories.HiltViewModelFactory;

import glide.AppNavigator;

import graphics.Shapes;

import hilt.HiltFactories;

import java.util.WeakHashMap;

import lambdas.ScreenRestartLambda;

import layout.Arrangement;
import layout.BoxLayout;
import layout.FillElement;
import layout.InsetsPadding;
import layout.SizeModifiers;
import layout.WindowInsetsHolder;

import lazy.LazyColumns;
import lazy.LazyListState;
import lazy.LazyListStates;

import measure.MeasurePolicy;

import app.brarivel.navigation.DeferredAction;

import node.ComposeUiNode;
import node.LayoutNode;

import references.MethodReference;

import shared.Backgrounds;
import shared.StringResources;

import states.StateCollector;

import theme.AppColors;
import theme.ContentPadding;
import theme.Dimens;
import theme.PaddingValuesSpec;
import ui.theme.TypographySupport;

import toolbar.CollapsingToolbar;
import toolbar.ToolbarDimens;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import viewmodels.LocalViewModelOwner;
import viewmodels.ViewModelResolver;

public final class FavoritesScreenKt {

    public static final void FavoritesGrid(final FavoritesScreenState state, final DeferredAction deferredAction, MethodReference onCardClick, Composer composer, final int changed) {

        Composer composer2 = composer.t(1091686214);
        FillElement fillMaxSize = SizeModifiers.fillMaxSize;
        // The background colour comes from the colour set read through
        // TypographySupport.localColors, drawn as a rectangle across the whole screen.
        Modifier background = Backgrounds.background(fillMaxSize, ((AppColors) composer2.D(TypographySupport.localColors)).background, Shapes.rectangle);
        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.topStart, false);
        int hashCode = Long.hashCode(composer2.E());
        CompositionLocalMap localMap = composer2.H();
        Modifier modifier = ComposedModifiers.materialize(composer2, background);
        LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
        // The box node can only be emitted through an applier
        if (composer2.y() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer2.v();
        if (composer2.p()) {
            composer2.A(constructor);
        } else {
            composer2.J();
        }
        // The box node receives its measure policy, composition locals, key hash, reuse check and
        // modifier before the list and toolbar are composed into it.
        Updater.set(composer2, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
        Updater.set(composer2, localMap, ComposeUiNode.Companion.setCompositionLocals);
        Updater.set(composer2, hashCode, ComposeUiNode.Companion.setCompositeKeyHash);
        Updater.init(composer2, ComposeUiNode.Companion.checkReuse);
        Updater.set(composer2, modifier, ComposeUiNode.Companion.setModifier);
        // The column scrolls this one list state and collapseFraction is read from it, so the
        // toolbar collapses as the list scrolls.
        LazyListState listState = LazyListStates.remember(0, 3, composer2);
        float collapseFraction = CollapsingToolbar.collapseFraction(listState, composer2);
        WeakHashMap<View, WindowInsetsHolder> views = WindowInsetsHolder.viewMap;
        // The list starts below the system bar inset and the toolbar
        PaddingValuesSpec contentPadding = ContentPadding.create(InsetsPadding.asPaddingValues(WindowInsetsHolder.Companion.current(composer2).systemInsets, composer2).topPadding() + ToolbarDimens.height + Dimens.topOffset, 0.0F, composer2, 0, 2);
        Arrangement.Vertical top = Arrangement.top;
        // Items come from a FavoritesListContent built from the current state and click reference
        // on each composition, spaced by Dimens.itemSpacing.
        LazyColumns.column(24582, 488, null, composer2, null, Arrangement.spacedBy(Dimens.itemSpacing), contentPadding, listState, new FavoritesListContent(state, onCardClick), null, fillMaxSize, false);
        // Emitted after the column, with the favourites section title taken from resources.
        CollapsingToolbar.Toolbar(collapseFraction, deferredAction, StringResources.get(composer2, R.string.main_sections_favouritesSection_title), 0, 0L, null, composer2, 0, 56);
        composer2.S();
        // Stores the grid's three arguments so that this same grid can be composed again later.
        f_2 scopeUpdateScope2 = composer2.z();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.d = new FavoritesGridLambda(state, deferredAction, onCardClick, changed);
        }
    }

    public static final void FavoritesScreen(final AppNavigator viewModel, final DeferredAction navigation, Composer composer, int changed) {

        Composer composer2 = composer.t(-1271070372);
        Object current = composer2.D(AndroidCompositionLocals_androidKt.b_5);
        // A local value of any other type counts as absent.
        if (!(current instanceof v_2)) {
            current = null;
        }
        v_2 fragment = (v_2) current;
        // With no v_2 nothing is composed and only a FavoritesScreenWrapper is registered, so the
        // screen is tried again when its scope reruns.
        if (fragment == null) {
            f_2 scopeUpdateScope2 = composer2.z();
            if (scopeUpdateScope2 != null) {
                scopeUpdateScope2.d = new FavoritesScreenWrapper(viewModel, navigation, changed);
                return;
            }
            return;
        }
        composer2.g(1890788296);
        ViewModelStoreOwner owner = LocalViewModelOwner.current(composer2);
        // A missing owner stops composition, since the view model has nowhere to be stored.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory viewModelParameters = HiltFactories.create(owner, composer2);
        composer2.g(1729797275);
        CreationExtras extras;
        // Owners with default creation extras pass them on; any other owner gets
        // CreationExtras.Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        ViewModel resolvedViewModel = ViewModelResolver.resolve(FavoritesViewModel.class, owner, null, viewModelParameters, extras, composer2);
        composer2.R();
        composer2.R();
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) resolvedViewModel;
        FavoritesScreenState state = (FavoritesScreenState) StateCollector.collect(favoritesViewModel, composer2, 8).getValue();
        // Effects from the view model go to FavoritesScreenEffect, which hands each action, with
        // the v_2, to viewModel.handleDestination.
        EffectCollector.collect(favoritesViewModel, new FavoritesScreenEffect(viewModel, fragment, null), composer2);
        // Card clicks reach FavoritesViewModel.onCardClick, which takes a Parcelable, through a
        // one-argument method reference.
        FavoritesGrid(state, navigation, new MethodReference(1, favoritesViewModel, FavoritesViewModel.class, "onCardClick", "onCardClick(Landroid/os/Parcelable;)V", 0, 2), composer2, 8);
        f_2 scopeUpdateScope4 = composer2.z();
        if (scopeUpdateScope4 != null) {
            scopeUpdateScope4.d = new ScreenRestartLambda(viewModel, navigation, changed);
        }
    }
}
