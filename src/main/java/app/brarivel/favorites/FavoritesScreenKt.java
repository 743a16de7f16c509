/*
 * Compose entry points for the favorites screen. FavoritesScreen finds the hosting
 * FragmentActivity, gets a FavoritesViewModel scoped to the current ViewModelStoreOwner, collects
 * its state and navigation events, and passes everything to FavoritesContent. FavoritesContent
 * emits a full-size layout node with the theme background, a card list under the top bar and the
 * top bar itself. Each function registers a restart lambda at the end, so Compose can re-run it
 * with the same arguments.
 */
package app.brarivel.favorites;

import app.core.p_2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brarivel.R;

import e2.y1_2;

import events.CountryCodes;

import g0.a3_2;
import g0.l_2;
import g0.m0_2;
import g0.n3_2;
import g0.o3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import app.header.IconSizeTokens;
import app.header.TopBarKt;

import i0.o0_2;
import i0.q0_2;

import java.util.WeakHashMap;

import login.CardListContent;

import app.brarivel.navigation.NavigationCoordinator;

import app.reauth.BindingComposable;

import theme.AppColors;
import theme.Spacing;
import app.theme.TabBarPaddingKt;
import app.theme.TabBarPaddingValues;
import app.theme.TabsKt;

import app.ui.navigation.MainScreenContent;

import w2.f1_2;

public final class FavoritesScreenKt {
    public static final void FavoritesScreen(NavigationCoordinator navigationCoordinator, MainScreenContent mainScreenContent, Composer composer, int startRestartGroup) {
        Composer k = composer.t(-1271070372);
        // Reads a composition local and keeps it only if it is a FragmentActivity; navigation
        // later needs that activity.
        Object obj = k.D(AndroidCompositionLocals_androidKt.b_4);
        FragmentActivity activity;
        if (obj instanceof FragmentActivity) {
            activity = (FragmentActivity) obj;
        } else {
            activity = null;
        }
        // With no activity nothing is drawn; only a restart block is set, so a later recomposition
        // can try again.
        if (activity == null) {
            RecomposeScopeImpl scope = k.z();
            if (scope != null) {
                scope.d = new BindingComposable(navigationCoordinator, mainScreenContent, startRestartGroup, 2);
                return;
            }
        } else {
            // Opens a group that must be closed by the first of the two R() calls below; the open
            // and close calls must stay paired.
            k.g(1890788296);
            ViewModelStoreOwner owner = g7.b_2.a(k);
            if (owner == null) {
                // The view model cannot be scoped without an owner, so composition stops here.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ny.b_2 factory = a7.a_2.a(owner, k);
            k.g(1729797275);
            // Owners with a default factory supply their own creation extras; others get the empty
            // default extras.
            f7.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : f7.a_2.a_3.b;
            // Returns the same FavoritesViewModel for the same owner across recompositions, so
            // state survives.
            ViewModel viewModel = g7.c_2.a(FavoritesViewModel.class, owner, null, factory, extras, k);
            // Closes the group opened at 556 and then the one opened at 550, in reverse order.
            k.R();
            k.R();
            FavoritesViewModel vm = (FavoritesViewModel) viewModel;
            // Reads the current value of the observed state; a new value triggers recomposition.
            FavoritesScreenState state = (FavoritesScreenState) d7.b_2.a(vm, k, 8).getValue();
            // Every navigation event from the view model goes to the coordinator through
            // FavoritesScreenEffect.
            CountryCodes.collectEvents(vm, new FavoritesScreenEffect(navigationCoordinator, activity, null), k);
            // The click handler is a bound reference to the view model's onCardClick, which takes
            // a Parcelable card.
            FavoritesContent(state, mainScreenContent, new FavoritesCardClickHandler(1, vm, FavoritesViewModel.class, "onCardClick", "onCardClick(Landroid/os/Parcelable;)V", 0), k, 8);
            // Register the block that restarts this composable on recomposition
            RecomposeScopeImpl scope = k.z();
            if (scope != null) {
                scope.d = new FavoritesScreenLambda(navigationCoordinator, mainScreenContent, startRestartGroup);
            }
        }
    }

    /**
     * Emits one layout node whose children are the list and then the top bar; the start,
     * insert-or-reuse and end calls must stay in this order.
     */
    public static final void FavoritesContent(FavoritesScreenState favoritesScreenState, MainScreenContent mainScreenContent, FavoritesCardClickHandler favoritesCardClickHandler, Composer composer, int startRestartGroup) {
        Composer k = composer.t(1091686214);
        m0_2 fillMaxSize = a3_2.c;
        // Fills the available space, painted with the background colour from the current tabs
        // style.
        x1.h_2 modifier = p_2.b(fillMaxSize, ((AppColors) k.D(TabsKt.LocalTabsStyle)).background, y1_2.a);
        f1_2 measurePolicy = l_2.d(x1.b_2.a_2.a, false);
        int compositeKeyHash = Long.hashCode(k.E());
        m2_2 localMap = k.H();
        x1.h_2 materializedModifier = x1.g_2.c(k, modifier);
        y2.g_2.q.getClass();
        y2.c0_2.a nodeFactory = y2.g_2.a_2.b_4;
        // Throws if the composer has no applier, since a layout node cannot be emitted without
        // one.
        if (k.y() == null) {
            f4_2.b();
            throw null;
        }
        k.v();
        // When inserting, a new node is created; otherwise the existing node is reused and only
        // updated.
        if (k.p()) {
            k.A(nodeFactory);
        } else {
            k.J();
        }
        // Writes the measure policy, locals, composite key hash and modifier into the node; the
        // step at 597 runs the node's other update.
        h4_2.c(k, measurePolicy, y2.g_2.a_2.f_4);
        h4_2.c(k, localMap, y2.g_2.a_2.e_4);
        h4_2.c(k, compositeKeyHash, y2.g_2.a_2.g);
        h4_2.b(k, y2.g_2.a_2.h);
        h4_2.c(k, materializedModifier, y2.g_2.a_2.d_4);
        // List scroll state, remembered across recompositions; the top bar reads it too.
        o0_2 listState = q0_2.a(0, 3, k);
        // The top bar's fade is tied to how far the list has scrolled.
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, k);
        WeakHashMap<View, n3_2> weakHashMap = n3_2.v;
        // Top padding adds an inset from n3_2, the icon size and the content top spacing, so the
        // first card starts below the top bar. For example, 24 + 24 + 16 gives 64.
        TabBarPaddingValues values = TabBarPaddingKt.rememberTabBarPaddingValues(o3_2.b(n3_2.a_2.c(k).f, k).c() + IconSizeTokens.iconSize + Spacing.contentTopSpacing, 0.0F, k, 0, 2);
        g0.e_2.e_3 arrangement = g0.e_2.a;
        // Cards are spaced by listItemSpacing, and CardListContent builds items from the state,
        // routing taps to the click handler.
        i0.d_2.a(24582, 488, null, k, null, g0.e_2.g(Spacing.listItemSpacing), values, listState, new CardListContent(favoritesScreenState, favoritesCardClickHandler, 1), null, fillMaxSize, false);
        // Drawn after the list, with the localized favourites title and the fade from the shared
        // list state.
        TopBarKt.TopBar(fadingAlpha, mainScreenContent, e3.e_2.m(k, R.string.main_sections_favouritesSection_title), 0, 0L, null, k, 0, 56);
        // Ends the node started at 588; leaving it out would make the composer's groups
        // unbalanced.
        k.S();
        RecomposeScopeImpl scope = k.z();
        if (scope != null) {
            scope.d = new FavoritesContentLambda(favoritesScreenState, mainScreenContent, favoritesCardClickHandler, startRestartGroup);
        }
    }
}
