/*
 * Shows a content page. PageScreen finds the hosting activity and the PageScreenViewModel, reads
 * the view model's state as a PageScreenState, routes its events to PageScreenEffect and draws
 * PageContent with click handlers bound to the view model. PageContent lays a spaced list of
 * content blocks inside a full-size box with the theme background, and adds a TopBar whose alpha
 * follows the list's scroll. Both functions register restart lambdas.
 */
package page;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.t_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z0_2;

import app.events.ViewModelEvents;

import app.header.IconSizeTokens;
import app.header.PairContent;
import app.header.TopBarKt;

import app.input.MultiCallback;

import app.brarivel.navigation.NavigationCoordinator;

import app.theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabBarPaddingKt;
import app.theme.TabBarPaddingValues;
import app.theme.TabsKt;

import app.ui.navigation.Navigator;

import e2.y1_2;

import g0.a3_2;
import g0.m0_2;
import g0.n3_2;
import g0.o3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import i0.o0_2;
import i0.q0_2;

import java.util.WeakHashMap;

import w2.f1_2;

import y2.c0_2$a;

public final class PageScreenKt {

    public static final void PageScreen(NavigationCoordinator pageState, Navigator page, Composer composer, int i) {
        Composer composer2 = composer.t(-1672559314);
        // The value read from AndroidCompositionLocals_androidKt.b_4 is used only if it is a t_2.
        // Otherwise nothing is drawn, and only a PageScreenLambda with the same arguments is
        // stored on the restart scope.
        Object dummy = composer2.D(AndroidCompositionLocals_androidKt.b_4);
        t_2 activity = null;
        if (dummy instanceof t_2) {
            activity = (t_2) dummy;
        }
        if (activity == null) {
            RecomposeScopeImpl scope = composer2.z();
            if (scope != null) {
                scope.d = new PageScreenLambda(pageState, page, i);
                return;
            }
            return;
        }

        composer2.g(1890788296);
        // A null owner from g7.b_2.a ends in the IllegalStateException at the bottom. Creation
        // extras come from the owner when it is an androidx.lifecycle.j and from a fixed default
        // otherwise. Each R call matches one of the two g calls.
        z0_2 viewModelStoreOwner = g7.b_2.a(composer2);
        if (viewModelStoreOwner != null) {
            ny.b_2 factory = a7.a_2.a(viewModelStoreOwner, composer2);
            composer2.g(1729797275);
            f7.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) viewModelStoreOwner).getDefaultViewModelCreationExtras() : f7.a_2.a_3.b;
            u0_2 viewModelHolder = g7.c_2.a(PageScreenViewModel.class, viewModelStoreOwner, null, factory, creationExtras, composer2);
            composer2.R();
            composer2.R();
            PageScreenViewModel viewModel = (PageScreenViewModel) viewModelHolder;
            PageScreenState state = (PageScreenState) d7.b_2.a(viewModel, composer2, 8).getValue();
            ViewModelEvents.collect(viewModel, new PageScreenEffect(pageState, activity, null), composer2);

            // The two click handlers are function objects bound to the view model's methods of
            // those names, identified by their JVM signatures.
            PageContent(state, page, new CardClickFunction(2, viewModel, PageScreenViewModel.class, "onCardClick", "onCardClick(Landroid/os/Parcelable;Lapp/brarivel/data/model/From;)V", 0), new StateUpdateFunction(1, viewModel, PageScreenViewModel.class, "onSeeAllClick", "onSeeAllClick(Lapp/brarivel/ui/catalog/ContentBlock$CardsContentBlock;)V", 0), composer2, 8);
            RecomposeScopeImpl scope = composer2.z();
            if (scope != null) {
                // On this path the restart scope gets a PairContent instead of a PageScreenLambda,
                // carrying the coordinator, the flags, the number 1 and the navigator.
                scope.d = new PairContent(pageState, i, 1, page);
                return;
            }
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    public static final void PageContent(PageScreenState pageState, Navigator page,
                               CardClickFunction onCardClick, StateUpdateFunction onSeeAllClick,
                               Composer composer, int i) {
        Composer restartingComposer = composer.t(1375297546);

        m0_2 fillModifier = a3_2.c;
        // The theme background is applied to fillModifier through a0.p_2.b for the outer box. The
        // plain fillModifier, without background, is reused for the list.
        x1.h_2 bgModifier = a0.p_2.b(fillModifier, ((MoColorsTheme) restartingComposer.D(TabsKt.LocalTabsStyle)).background, y1_2.a);

        f1_2 columnPolicy = g0.l_2.d(x1.b_2.a_2.a, false);

        int hashCode = Long.hashCode(restartingComposer.E());
        m2_2 compositionContext = restartingComposer.H();

        x1.h_2 fullModifier = x1.g_2.c(restartingComposer, bgModifier);

        y2.g_2.q.getClass();
        c0_2$a factory = y2.g_2.a_2.b_4;
        if (!(restartingComposer.y() != null)) {
            f4_2.b();
            throw null;
        }
        restartingComposer.v();
        if (restartingComposer.p()) {
            restartingComposer.A(factory);
        } else {
            restartingComposer.J();
        }

        h4_2.c(restartingComposer, columnPolicy, y2.g_2.a_2.f_4);
        h4_2.c(restartingComposer, compositionContext, y2.g_2.a_2.e_4);
        h4_2.c(restartingComposer, hashCode, y2.g_2.a_2.g);
        h4_2.b(restartingComposer, y2.g_2.a_2.h);
        h4_2.c(restartingComposer, fullModifier, y2.g_2.a_2.d_4);

        o0_2 listState = q0_2.a(0, 3, restartingComposer);
        float fadingAlpha = TopBarKt.listFadingAlpha(listState, restartingComposer);
        WeakHashMap<View, n3_2> insetsHolders = n3_2.v;
        // Top padding is the c() value of o3_2.b over the f inset, plus IconSizeTokens.iconSize
        // and Dimens.contentTopPadding. The second value passed is 0.
        TabBarPaddingValues contentPadding = TabBarPaddingKt.rememberTabBarPaddingValues(
                o3_2.b(n3_2.a_2.c(restartingComposer).f, restartingComposer).c() + IconSizeTokens.iconSize + Dimens.contentTopPadding, 0.0f, restartingComposer, 0, 2);
        g0.e_2.e_3 arrangements = g0.e_2.a;

        // MultiCallback bundles the page state with both click handlers. It goes to i0.d_2.a with
        // listState, that padding and item spacing of Dimens.sectionSpacing. The same listState
        // drives fadingAlpha for the TopBar.
        MultiCallback callback = new MultiCallback(pageState, onCardClick, onSeeAllClick, 1);

        i0.d_2.a(24582, 488, null, restartingComposer, null, g0.e_2.g(Dimens.sectionSpacing), contentPadding, listState, callback, null, fillModifier, false);

        TopBarKt.TopBar(fadingAlpha, page, pageState.title, 0, 0L, null, restartingComposer, 0, 56);

        restartingComposer.S();

        RecomposeScopeImpl scope = restartingComposer.z();
        if (scope != null) {
            scope.d = new PageContentLambda(pageState, page, onCardClick, onSeeAllClick, i);
        }
    }
}
