/*
 * Compose UI for the dictor info screen. SyriTec gets a SelvaTorViewModel from the
 * composition's ViewModelStoreOwner and remembers a SelvaTorDismissEffect built on the caller's
 * PlayerActionThunk. It then passes the view model's current SyriTecState and an
 * onCloseClick callback to SelvaTorContent. SelvaTorContent emits a root node holding a
 * fixed-height header with a clickable close icon, and a body that takes the remaining space and
 * shows SyriTecLayout. DictorImage paints a picture from a URL, or a bundled preview
 * drawable. Each function builds dirty flags, may skip its body, and then registers a restart
 * lambda with its original arguments.
 */
package selvator;

import app.core.p_2;
import app.core.w1_2;

import a8.q_2;

import app.brarivel.ui3.PlayerActionThunk;
import app.brarivel.ui3.PlayerCallbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brarivel.R;

import az.x1_2;

import app.brarivel.ui2.p3_2;

import e2.c1_2;
import e2.y1_2;

import g0.a0_2;
import g0.a3_2;
import g0.k2_2;
import g0.r_2;
import g0.v_2;
import g0.y_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import images.ImageRestartLambda;

import q20.n_2;

import screens.ScreenRestartLambda;

import app.theme.ComposeExtensionsKt;
import theme.Dimens;
import app.theme.LocalColorHolder;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import w2.f1_2;
import w2.l_2;
import w2.l_2$a_2$a;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

import z2.b2_2;

public final class SelvaTorComposables {
    /**
     * Worked dirty: U(imageUrl) false with changed = 0 gives 2, and 2 & 11 = 2 lets composer.C()
     * replace the body when w() is true; U true gives 4, and 4 & 11 = 4, so the image is drawn
     * again.
     */
    public static final void DictorImage(String imageUrl, Composer composer, int changed) {
        Composer restartComposer = composer.t(1010819686);
        int dirty = (restartComposer.U(imageUrl) ? 4 : 2) | changed;
        if ((dirty & 11) != 2 || !restartComposer.w()) {
            j2.b_2 painter = null;
            // Inspection mode shows a bundled preview instead of loading the image.
            if (((Boolean) restartComposer.D(b2_2.a_6)).booleanValue()) {
                restartComposer.V(687718248);
                painter = e3.b_2.a(R.drawable.preview_dictor, 0, restartComposer);
                restartComposer.L();
            } else {
                restartComposer.V(687784030);
                // Otherwise xg.i_2.a supplies the painter from imageUrl and the value read for
                // LocalColorHolder.
                j2.b_2 remotePainter = xg.i_2.a(imageUrl, (wg.g_2) restartComposer.D(LocalColorHolder.INSTANCE), null, null, restartComposer, 124);
                restartComposer.L();
                painter = remotePainter;
            }
            l_2$a_2$a contentScale = l_2.a_2.a;
            // The image modifier is sized to ArticleContentView.imageSize, shaped by o0.f_2.a and
            // given the tabs style's coverPlaceholder colour.
            w1_2.a(painter, null, p_2.b(b2.i_2.h(a3_2.i(x1.h_2.a_2.a, ArticleContentView.imageSize), o0.f_2.a), ((MoColorsTheme) restartComposer.D(TabsKt.LocalMoColors)).coverPlaceholder, y1_2.a), null, contentScale, 0.0f, null, restartComposer, 24632, 104);
        } else {
            restartComposer.C();
        }
        // z() can return null, and then no restart is registered; otherwise the lambda keeps
        // imageUrl and the caller's changed, not dirty.
        RecomposeScopeImpl restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new ImageRestartLambda(imageUrl, changed, 1);
        }
    }

    /**
     * Host entry point; dirty = (n(thunk) ? 4 : 2) | changed drives both the skip test and the
     * remember check below.
     */
    public static final void SyriTec(PlayerActionThunk playerActionThunk, Composer composer, int changed) {
        Composer restartComposer = composer.t(1599126030);
        int dirty = (restartComposer.n(playerActionThunk) ? 4 : 2) | changed;
        if ((dirty & 11) != 2 || !restartComposer.w()) {
            restartComposer.g(1890788296);
            ViewModelStoreOwner storeOwner = g7.b_2.a(restartComposer);
            // A composition with no ViewModelStoreOwner cannot supply the view model, so the
            // screen fails here with IllegalStateException.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ny.b_2 dependencyScope = a7.a_2.a(storeOwner, restartComposer);
            restartComposer.g(1729797275);
            // Owners with a default factory contribute their own creation extras; any other owner
            // gets f7.a_2.a_3.b.
            f7.a_2 defaultViewModelCreationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : f7.a_2.a_3.b;
            ViewModel createdViewModel = g7.c_2.a(SelvaTorViewModel.class, storeOwner, null, dependencyScope, defaultViewModelCreationExtras, restartComposer);
            // These two R calls close the two g groups opened above.
            restartComposer.R();
            restartComposer.R();
            SelvaTorViewModel selvaTorViewModel = (SelvaTorViewModel) createdViewModel;
            restartComposer.V(-2015589930);
            // Worked: changed = 0 with n true gives dirty = 4, and 4 & 14 = 4, so a new
            // SelvaTorDismissEffect is remembered. With n false, dirty = 2 and 2 & 14 = 2, so
            // the stored effect is kept unless i() returns the Composer.a_3.a sentinel, as on the
            // first run.
            boolean callbackChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.i();
            if (callbackChanged || remembered == Composer.a_3.a) {
                remembered = new SelvaTorDismissEffect(playerActionThunk, null);
                restartComposer.M(remembered);
            }
            n_2 dismissEffect = (n_2) remembered;
            restartComposer.L();
            x1_2.a(selvaTorViewModel, dismissEffect, restartComposer);
            // The state comes from d7.b_2.a on the view model and is read through getValue on each
            // run; the PlayerCallbacks wraps the view model's onCloseClick and becomes the close
            // button's click action.
            SelvaTorContent((SyriTecState) d7.b_2.a(selvaTorViewModel, restartComposer, 8).getValue(), new PlayerCallbacks(0, selvaTorViewModel, SelvaTorViewModel.class, "onCloseClick", "onCloseClick()V", 0, 1), restartComposer, 0);
        } else {
            restartComposer.C();
        }
        RecomposeScopeImpl restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new SelvaTorActionLambda(playerActionThunk, changed);
        }
    }

    /**
     * Two parameters share dirty: the state uses 4/2 and the callbacks use 32/16. Worked: both
     * unchanged with changed = 0 gives 2 | 16 = 18, and 18 & 91 = 18 allows skipping when w() is
     * true; a changed state gives 20, and 20 & 91 = 16, so the body runs.
     */
    public static final void SelvaTorContent(SyriTecState syriTecState, PlayerCallbacks playerCallbacks, Composer composer, int changed) {
        Composer restartComposer = composer.t(1613427493);
        int dirty = (restartComposer.U(syriTecState) ? 4 : 2) | changed | (restartComposer.n(playerCallbacks) ? 32 : 16);
        if ((dirty & 91) != 18 || !restartComposer.w()) {
            x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
            x1.h_2 rootModifier = a0.p_2.b(a3_2.c, ((MoColorsTheme) restartComposer.D(TabsKt.LocalMoColors)).background, y1_2.a);
            a0_2 columnPolicy = y_2.a(g0.e_2.c, x1.b_2.a_2.m, restartComposer, 0);
            int compositeKeyHash = Long.hashCode(restartComposer.E());
            m2_2 localMap = restartComposer.H();
            x1.h_2 columnModifier = x1.g_2.c(restartComposer, rootModifier);
            y2.g_2.q.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            // Each node here opens the same way: y() must be non-null, v() starts it, and
            // A(nodeFactory) builds a node only when p() is true; otherwise J() is called.
            if (restartComposer.y() == null) {
                f4_2.b();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            // Setters run in the same order for every node: measure policy, local map, key hash,
            // hash update, then modifier.
            g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
            h4_2.c(restartComposer, columnPolicy, setMeasurePolicy);
            g_2$a_2$e setLocalMap = y2.g_2.a_2.e_4;
            h4_2.c(restartComposer, localMap, setLocalMap);
            Integer boxedKeyHash = Integer.valueOf(compositeKeyHash);
            g_2$a_2$b setCompositeKeyHash = y2.g_2.a_2.g;
            h4_2.c(restartComposer, boxedKeyHash, setCompositeKeyHash);
            g_2$a_2$a updateCompositeKeyHash = y2.g_2.a_2.h;
            h4_2.b(restartComposer, updateCompositeKeyHash);
            g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
            h4_2.c(restartComposer, columnModifier, setModifier);
            // Header box holding the close button.
            x1.h_2 headerModifier = a3_2.d(a3_2.c(modifierCompanion, 1.0f), ArticleContentView.headerHeight);
            f1_2 headerPolicy = g0.l_2.d(x1.b_2.a_2.a, false);
            int headerKeyHash = Long.hashCode(restartComposer.E());
            m2_2 headerLocalMap = restartComposer.H();
            x1.h_2 headerMaterialized = x1.g_2.c(restartComposer, headerModifier);
            if (restartComposer.y() == null) {
                f4_2.b();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            h4_2.c(restartComposer, headerPolicy, setMeasurePolicy);
            h4_2.c(restartComposer, headerLocalMap, setLocalMap);
            // q_2.b receives the key hash and the two key-hash setters that the root node applied
            // in separate steps.
            q_2.b(headerKeyHash, restartComposer, setCompositeKeyHash, restartComposer, updateCompositeKeyHash);
            h4_2.c(restartComposer, headerMaterialized, setModifier);
            // The close box is aligned with x1.b_2.a_2.f in the header, spaced by
            // Dimens.horizontalPadding, sized to ArticleContentView.closeButtonSize and given
            // playerCallbacks as its click action.
            x1.h_2 closeModifier = ComposeExtensionsKt.clickableWithRipple(b2.i_2.h(a3_2.i(k2_2.j(r_2.a.a(modifierCompanion, x1.b_2.a_2.f), 0.0f, 0.0f, Dimens.horizontalPadding, 0.0f, 11), ArticleContentView.closeButtonSize), o0.f_2.a), playerCallbacks, false, restartComposer, 2);
            f1_2 closePolicy = g0.l_2.d(x1.b_2.a_2.e, false);
            int closeKeyHash = Long.hashCode(restartComposer.E());
            m2_2 closeLocalMap = restartComposer.H();
            x1.h_2 closeMaterialized = x1.g_2.c(restartComposer, closeModifier);
            if (restartComposer.y() == null) {
                f4_2.b();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            h4_2.c(restartComposer, closePolicy, setMeasurePolicy);
            h4_2.c(restartComposer, closeLocalMap, setLocalMap);
            q_2.b(closeKeyHash, restartComposer, setCompositeKeyHash, restartComposer, updateCompositeKeyHash);
            h4_2.c(restartComposer, closeMaterialized, setModifier);
            p3_2.a(e3.b_2.a(R.drawable.ic_close_24dp, 0, restartComposer), null, null, c1_2.b(0.74f, ((MoColorsTheme) restartComposer.D(TabsKt.LocalMoColors)).icons.primary), restartComposer, 56, 4);
            // The first S ends the close box and the second ends the header.
            restartComposer.S();
            restartComposer.S();
            if (!(1.0f > 0.0d)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            // The body gets new g0.x1_2(1.0f, true), the weight checked just above, and shows
            // SyriTecLayout for the current state; the final S then ends the root node.
            v_2.a(r2.f_2.a(a3_2.c(new g0.x1_2(1.0f, true), 1.0f), af.n_2.p(restartComposer), null), null, r1.i_2.c(410731993, new SyriTecLayout(syriTecState), restartComposer), restartComposer, 3072);
            restartComposer.S();
        } else {
            restartComposer.C();
        }
        RecomposeScopeImpl restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new ScreenRestartLambda(syriTecState, changed, 1, playerCallbacks);
        }
    }
}
