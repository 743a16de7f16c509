/*
 * Builds the bedtime-stories explainer overlay with Jetpack Compose, starting from
 * ExplainerContent. When shown, ExplainerContent remembers three animatables that start at 0 and a
 * visibility state, and starts an effect keyed on the visibility. It then passes
 * BedtimeExplainerScreen callbacks built around those animatables. BedtimeExplainerScreen stacks
 * ExplainerBackground (the captured bitmap or a bundled fallback, under two color overlays)
 * beneath a column with a scrollable illustration, title and subtitle, followed by ContinueButton.
 * Each layout node is opened and filled in the same order and closed by a matching composer.S().
 * Each function ends by storing a restart callback that holds its own arguments.
 */
package player;

import app.callbacks.f3_2;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.brarivel.navigation.r2_2;

import app.screens.c8_2;
import app.screens.ee_2;
import app.screens.pe_2;
import app.screens.qc_2;

import e2.u1_2$a;

import g0.b_2$l;
import g0.d2_2;
import g0.q3_2;
import g0.t2_2;

import compose.runtime.b4_2;
import compose.runtime.c4_2;
import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w2.l_2$a_2$a;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

public final class BedtimeExplainerKt {
    /**
     * Emits four nested layout nodes: the root box, the content column, the scrollable column and
     * the illustration box. Each node opened through composer.v() is closed by one composer.S(),
     * so the closing calls at the end must stay balanced with the openings.
     */
    public static final void BedtimeExplainerScreen(Bitmap imageCapture, d10.t_2 close, f1.v_2 showSleepTimerDrawer,
            pe_2 onPrimaryAction, f50.c_2 closeEvent, Composer parentComposer, int changed) {
        Composer composer = parentComposer.t(-689346091);
        x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
        g0.i0_2 fillMaxSize = t2_2.c;
        // The click handler is created only while the slot still holds the Composer.Companion.a
        // marker, that is on first composition, and is reused afterwards. The V/L pair gives this
        // cached value its own group.
        composer.V(1927988310);
        Object cachedRootClick = composer.i();
        Composer.Companion.a empty = Composer.Companion.a;
        if (cachedRootClick == empty) {
            cachedRootClick = new i_2();
            composer.M(cachedRootClick);
        }
        Function0 rootClick = (Function0) cachedRootClick;
        composer.L();
        // Full-screen root box
        x1.h_2 rootModifier = a0.n0_2.b(fillMaxSize, null, null, false, null, rootClick, 28);
        w2.d1_2 rootMeasurePolicy = g0.j.d(x1.b_2.a_2.a, false);
        int rootHash = Long.hashCode(composer.E());
        n2_2 rootLocals = composer.H();
        x1.h_2 rootMaterialized = x1.g_2.c(composer, rootModifier);
        y2.g_2.p.getClass();
        c0_2$a nodeFactory = y2.g_2.a_2.b_5;
        // Emitting a node needs an applier; when there is none, e3_2.b() is called and the method
        // stops by throwing.
        if (composer.y() == null) {
            e3_2.b();
            throw null;
        }
        composer.v();
        // When the composer is inserting, a fresh node is created from nodeFactory. Otherwise the
        // existing node is reused and only the properties set below are updated.
        if (composer.p()) {
            composer.A(nodeFactory);
        } else {
            composer.J();
        }
        // Node properties are written in a fixed order: measure policy, composition locals, the
        // compound key hash, then the materialized modifier. The column, scrollable and
        // illustration nodes below repeat this order, with b0.p_2.a covering the hash steps.
        g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
        h4_2.c(composer, rootMeasurePolicy, setMeasurePolicy);
        g_2$a_2$e setLocals = y2.g_2.a_2.e_4;
        h4_2.c(composer, rootLocals, setLocals);
        Integer rootHashKey = rootHash;
        g_2$a_2$b setHash = y2.g_2.a_2.g;
        h4_2.c(composer, rootHashKey, setHash);
        g_2$a_2$a applyHash = y2.g_2.a_2.h;
        h4_2.b(composer, applyHash);
        g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
        h4_2.c(composer, rootMaterialized, setModifier);
        // Background layer
        x1.h_2 backgroundModifier = g0.o_2.a.b();
        composer.V(-2087182736);
        // ExplainerContent builds close around the background animatable. This lambda is rebuilt
        // only when a different close object arrives; otherwise the cached one is reused.
        boolean closeChanged = composer.U(close);
        Object cachedBackgroundLayer = composer.i();
        if (closeChanged || cachedBackgroundLayer == empty) {
            cachedBackgroundLayer = new r2_2(close, 4);
            composer.M(cachedBackgroundLayer);
        }
        Function1 backgroundLayer = (Function1) cachedBackgroundLayer;
        composer.L();
        ExplainerBackground(imageCapture, e2.h1_2.a(backgroundModifier, backgroundLayer), composer, 8);
        // Content layer
        composer.V(-2087177493);
        // The non-short-circuit OR runs both U calls on every composition, so the composer's slot
        // sequence stays the same. The lambda is rebuilt if either object changed.
        boolean contentLayerChanged = composer.U(onPrimaryAction) | composer.U(showSleepTimerDrawer);
        Object cachedContentLayer = composer.i();
        if (contentLayerChanged || cachedContentLayer == empty) {
            cachedContentLayer = new f1.i0_2(2, onPrimaryAction, showSleepTimerDrawer);
            composer.M(cachedContentLayer);
        }
        Function1 contentLayer = (Function1) cachedContentLayer;
        composer.L();
        // The content column's lambda receives onPrimaryAction and showSleepTimerDrawer, which
        // ExplainerContent builds around the action and content animatables. The background only
        // gets close.
        x1.h_2 contentModifier = q3_2.b(q3_2.c(e2.h1_2.a(fillMaxSize, contentLayer)));
        float horizontalPadding = md.x0_2.n;
        x1.h_2 paddedContentModifier = d2_2.h(contentModifier, horizontalPadding, 0.0F, 2);
        b_2$l verticalArrangement = g0.b_2.c;
        g0.x_2 columnMeasurePolicy = g0.v_2.a(verticalArrangement, x1.b_2.a_2.m, composer, 0);
        int columnHash = Long.hashCode(composer.E());
        n2_2 columnLocals = composer.H();
        x1.h_2 columnMaterialized = x1.g_2.c(composer, paddedContentModifier);
        if (composer.y() == null) {
            e3_2.b();
            throw null;
        }
        composer.v();
        if (composer.p()) {
            composer.A(nodeFactory);
        } else {
            composer.J();
        }
        h4_2.c(composer, columnMeasurePolicy, setMeasurePolicy);
        h4_2.c(composer, columnLocals, setLocals);
        b0.p_2.a(columnHash, composer, setHash, composer, applyHash);
        h4_2.c(composer, columnMaterialized, setModifier);
        if (!(1.0F > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero");
        }
        // Scrollable part with illustration, title and subtitle
        x1.h_2 scrollModifier = d2_2.j(f3_2.b(t2_2.c(new g0.o1_2(1.0F, true), 1.0F), f3_2.a(composer), true), 0.0F,
                md.x0_2.l, 0.0F, horizontalPadding, 5);
        // The scrollable column has weight 1.0 with fill, so it takes the height the continue
        // button leaves inside the content column.
        g0.x_2 scrollMeasurePolicy = g0.v_2.a(verticalArrangement, x1.b_2.a_2.n, composer, 48);
        int scrollHash = Long.hashCode(composer.E());
        n2_2 scrollLocals = composer.H();
        x1.h_2 scrollMaterialized = x1.g_2.c(composer, scrollModifier);
        if (composer.y() == null) {
            e3_2.b();
            throw null;
        }
        composer.v();
        if (composer.p()) {
            composer.A(nodeFactory);
        } else {
            composer.J();
        }
        h4_2.c(composer, scrollMeasurePolicy, setMeasurePolicy);
        h4_2.c(composer, scrollLocals, setLocals);
        b0.p_2.a(scrollHash, composer, setHash, composer, applyHash);
        h4_2.c(composer, scrollMaterialized, setModifier);
        // The illustration box spans the full width at the fixed
        // ExplainerDimens.illustrationHeight of 342.
        x1.h_2 illustrationModifier = t2_2.d(t2_2.c(modifierCompanion, 1.0F), ExplainerDimens.illustrationHeight);
        w2.d1_2 illustrationMeasurePolicy = g0.j.d(x1.b_2.a_2.h, false);
        int illustrationHash = Long.hashCode(composer.E());
        n2_2 illustrationLocals = composer.H();
        x1.h_2 illustrationMaterialized = x1.g_2.c(composer, illustrationModifier);
        if (composer.y() == null) {
            e3_2.b();
            throw null;
        }
        composer.v();
        if (composer.p()) {
            composer.A(nodeFactory);
        } else {
            composer.J();
        }
        h4_2.c(composer, illustrationMeasurePolicy, setMeasurePolicy);
        h4_2.c(composer, illustrationLocals, setLocals);
        b0.p_2.a(illustrationHash, composer, setHash, composer, applyHash);
        h4_2.c(composer, illustrationMaterialized, setModifier);
        a0.v1_2.a(e3.b_2.a(R.drawable.bedtime_explainer_illustration, 0, composer), null, null, null, 0.0F, null,
                composer, 56, 124);
        // Closes the illustration box.
        composer.S();
        // Emits an element sized by height md.x0_2.s between the illustration and the title.
        a50.b_2.a(composer, t2_2.d(modifierCompanion, md.x0_2.s));
        String title = a0.g0_2.f(composer, R.string.explainer_bedtimeStories_title);
        j3.p1_2 titleStyle = md.i0_2.b;
        c4_2 localColors = md.h0_2.a;
        // Title and subtitle use the same theme color, k.a, and differ only in text and style.
        qc_2.c(title, null, ((md.b0_2) composer.D(localColors)).k.a, 0L, null, null, 0L, null, new u3.h_2(3), 0L, 0,
                false, 0, 0, null, titleStyle, composer, 0, 12582912, 130042);
        a50.b_2.a(composer, t2_2.d(modifierCompanion, md.x0_2.i));
        String subtitle = a0.g0_2.f(composer, R.string.explainer_bedtimeStories_subtitle);
        j3.p1_2 subtitleStyle = md.i0_2.g;
        qc_2.c(subtitle, null, ((md.b0_2) composer.D(localColors)).k.a, 0L, null, null, 0L, null, new u3.h_2(3), 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 0, 12582912, 130042);
        // Closes the scrollable column, so the button below sits outside the scroll area.
        composer.S();
        // Tapping the button runs closeEvent, which ExplainerContent builds from the content
        // animatable and the visibility state.
        ContinueButton(a0.g0_2.f(composer, R.string.base_continue), closeEvent,
                d2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, horizontalPadding, 7), composer, 384);
        // Closes the content column.
        composer.S();
        // Closes the root box, the last of the four nodes opened above.
        composer.S();
        // When a restart scope exists, it keeps a callback with the same six arguments so this
        // function can be re-run alone.
        androidx.compose.runtime.f_2 scope = composer.z();
        if (scope != null) {
            scope.d = new g_2(imageCapture, close, showSleepTimerDrawer, onPrimaryAction, closeEvent, changed);
        }
    }

    /**
     * shown gates all output. When it is false, nothing is emitted and only a restart callback is
     * stored, so a later call with shown true builds the overlay.
     */
    public static final void ExplainerContent(boolean shown, Bitmap imageCapture, n0_2 viewModel,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.t(772277933);
        if (!shown) {
            androidx.compose.runtime.f_2 scope = composer.z();
            if (scope != null) {
                scope.d = new f_2(shown, imageCapture, viewModel, changed);
                return;
            }
        } else {
            // Animatables driving the background and content layers
            composer.V(-1552646953);
            // Each of the three animatables starts at 0 and sits in its own cached slot, so it is
            // created once and keeps its value across compositions.
            Object cachedBackgroundAnimatable = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            if (cachedBackgroundAnimatable == empty) {
                cachedBackgroundAnimatable = y.e_2.a(0.0F);
                composer.M(cachedBackgroundAnimatable);
            }
            y.c_2 backgroundAnimatable = (y.c_2) cachedBackgroundAnimatable;
            Object cachedContentAnimatable = c0.g1_2.b(composer, -1552645321);
            if (cachedContentAnimatable == empty) {
                cachedContentAnimatable = y.e_2.a(0.0F);
                composer.M(cachedContentAnimatable);
            }
            y.c_2 contentAnimatable = (y.c_2) cachedContentAnimatable;
            Object cachedActionAnimatable = c0.g1_2.b(composer, -1552643593);
            if (cachedActionAnimatable == empty) {
                cachedActionAnimatable = y.e_2.a(0.0F);
                composer.M(cachedActionAnimatable);
            }
            y.c_2 actionAnimatable = (y.c_2) cachedActionAnimatable;
            composer.L();
            Object[] inputs = new Object[0];
            composer.V(-1552641483);
            Object cachedInitialVisibility = composer.i();
            if (cachedInitialVisibility == empty) {
                cachedInitialVisibility = new ie.b_2(1);
                composer.M(cachedInitialVisibility);
            }
            Function0 initialVisibility = (Function0) cachedInitialVisibility;
            composer.L();
            // The visibility state comes from u1.c_2.b with an empty inputs array and a factory
            // that is itself cached on first composition.
            h1.z1_2 visibleState = (h1.z1_2) u1.c_2.b(inputs, initialVisibility, composer, 56);
            h1.z1_2 currentViewModel = androidx.compose.runtime.i_2.h(viewModel, composer);
            Boolean visible = (Boolean) visibleState.getValue();
            visible.getClass();
            // The effect is given the current visibility value as its key, plus all three
            // animatables, the visibility state and the view-model holder.
            h1.n0_2.d(composer, visible,
                    new j(backgroundAnimatable, actionAnimatable, visibleState, contentAnimatable, currentViewModel, null));
            // Each callback wraps one animatable: close wraps the background one,
            // showSleepTimerDrawer the content one and onPrimaryAction the action one. closeEvent
            // wraps the content animatable together with the visibility state.
            BedtimeExplainerScreen(imageCapture, new d10.t_2(backgroundAnimatable, 4), new f1.v_2(contentAnimatable, 5),
                    new pe_2(actionAnimatable, 6), new f50.c_2(3, contentAnimatable, visibleState), composer, 8);
            androidx.compose.runtime.f_2 scope = composer.z();
            if (scope != null) {
                scope.d = new h_2(shown, imageCapture, viewModel, changed);
            }
        }
    }

    /**
     * Draws a box in the theme's base color, the painter over it, and then two stacked color
     * overlays from the theme's h colors.
     */
    public static final void ExplainerBackground(Bitmap imageCapture, x1.h_2 modifier, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.t(83888482);
        j2.b_2 painter;
        // With a bitmap, the painter wrapping it is cached and rebuilt only when a different
        // Bitmap instance arrives. The two branches use distinct group keys, so switching between
        // bitmap and fallback keeps their slots apart.
        if (imageCapture != null) {
            composer.V(427244700);
            composer.V(-1094596266);
            boolean bitmapChanged = composer.U(imageCapture);
            Object cachedPainter = composer.i();
            if (bitmapChanged || cachedPainter == Composer.Companion.a) {
                cachedPainter = new j2.a_2(new e2.d0_2(imageCapture));
                composer.M(cachedPainter);
            }
            painter = (j2.a_2) cachedPainter;
            composer.L();
            composer.L();
        } else {
            // No captured image: use the bundled fallback background
            composer.V(427331965);
            painter = e3.b_2.a(R.drawable.bedtime_explainer_fallback_background, 0, composer);
            composer.L();
        }
        c4_2 localColors = md.h0_2.a;
        long backgroundColor = ((md.b0_2) composer.D(localColors)).a;
        u1_2$a shape = e2.u1_2.a;
        // The backing box gets theme color a in shape e2.u1_2.a, the same shape the overlays use
        // below.
        x1.h_2 boxModifier = a0.p_2.b(modifier, backgroundColor, shape);
        w2.d1_2 boxMeasurePolicy = g0.j.d(x1.b_2.a_2.a, false);
        int boxHash = Long.hashCode(composer.E());
        n2_2 boxLocals = composer.H();
        x1.h_2 boxMaterialized = x1.g_2.c(composer, boxModifier);
        y2.g_2.p.getClass();
        c0_2$a nodeFactory = y2.g_2.a_2.b_5;
        if (composer.y() == null) {
            e3_2.b();
            throw null;
        }
        composer.v();
        if (composer.p()) {
            composer.A(nodeFactory);
        } else {
            composer.J();
        }
        h4_2.c(composer, boxMeasurePolicy, y2.g_2.a_2.f_4);
        h4_2.c(composer, boxLocals, y2.g_2.a_2.e_4);
        h4_2.c(composer, boxHash, y2.g_2.a_2.g);
        h4_2.b(composer, y2.g_2.a_2.h);
        h4_2.c(composer, boxMaterialized, y2.g_2.a_2.d_4);
        g0.o_2 boxScope = g0.o_2.a;
        l_2$a_2$a contentScale = w2.l_2.a_2.a;
        a0.v1_2.a(painter, boxScope.b(), null, contentScale, 0.0F, null, composer, 24632, 104);
        // Two color overlays on top of the image
        g0.j.a(a0.p_2.b(a0.p_2.b(boxScope.b(), ((md.b0_2) composer.D(localColors)).h.a, shape),
                ((md.b0_2) composer.D(localColors)).h.d, shape), composer, 0);
        // Closes the box node opened above.
        composer.S();
        androidx.compose.runtime.f_2 scope = composer.z();
        if (scope != null) {
            // The restart callback keeps the bitmap, the change flags and the modifier.
            scope.d = new kf.d0_2(imageCapture, changed, 1, modifier);
        }
    }

    /**
     * Draws a full-width button with height buttonHeight (48) and corner size buttonCornerRadius
     * (24), clickable through onClick, with centered label text.
     */
    public static final void ContinueButton(String buttonText, f50.c_2 onClick, x1.h_2 modifier,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.t(-491197448);
        int dirty;
        // changed holds three bits per parameter: 0xe for buttonText, 0x70 for onClick and 0x380
        // for modifier. When a parameter's bits are zero it is compared here, adding 4, 32 or 256
        // if it changed and 2, 16 or 128 if it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.U(buttonText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.n(onClick) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.U(modifier) ? 256 : 128) : dirty;
        // The mask 0x2db keeps the same and changed bits of all three parameters, and 146 is
        // 2+16+128, meaning none changed. For example, changed=0 with equal inputs gives dirtyAll
        // 146, so if the composer also allows skipping, C() skips the body.
        if ((dirtyAll & 0x2db) == 146 && composer.w()) {
            composer.C();
        } else {
            composer.V(1369977663);
            // Reuses the interaction source found in the slot, or else creates one with a0.l0_2.b.
            // The same source feeds the click modifier and the indication.
            Object cachedInteractionSource = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            e0.k_2 interactionSource = (e0.k_2) (cachedInteractionSource == empty ? a0.l0_2.b(composer)
                    : cachedInteractionSource);
            composer.L();
            b4_2 indication = md.e0_2.b(interactionSource, composer);
            // The corner size of 24 is half the button height of 48.
            o0.e_2 shape = o0.f_2.a(ExplainerDimens.buttonCornerRadius);
            // Width fraction 1.0 and the fixed buttonHeight size the outer box. onClick is
            // attached here together with the shared interaction source.
            x1.h_2 vlHelper = a0.n0_2.b(t2_2.d(t2_2.c(modifier, 1.0F), ExplainerDimens.buttonHeight),
                    interactionSource, null, false, new g3.l_2(0), onClick, 12);
            x1.d_2 center = x1.b_2.a_2.e;
            w2.d1_2 outerMeasurePolicy = g0.j.d(center, false);
            int outerHash = Long.hashCode(composer.E());
            n2_2 outerLocals = composer.H();
            x1.h_2 outerMaterialized = x1.g_2.c(composer, vlHelper);
            y2.g_2.p.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_5;
            if (composer.y() == null) {
                e3_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
            h4_2.c(composer, outerMeasurePolicy, setMeasurePolicy);
            g_2$a_2$e setLocals = y2.g_2.a_2.e_4;
            h4_2.c(composer, outerLocals, setLocals);
            Integer outerHashKey = outerHash;
            g_2$a_2$b setHash = y2.g_2.a_2.g;
            h4_2.c(composer, outerHashKey, setHash);
            g_2$a_2$a applyHash = y2.g_2.a_2.h;
            h4_2.b(composer, applyHash);
            g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
            h4_2.c(composer, outerMaterialized, setModifier);
            g0.o_2 boxScope = g0.o_2.a;
            x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
            x1.h_2 matchParentModifier = boxScope.b();
            composer.V(-871636164);
            boolean indicationChanged = composer.U(indication);
            Object cachedLayer = composer.i();
            // The layer lambda is rebuilt only when a different indication object is returned.
            if (indicationChanged || cachedLayer == empty) {
                cachedLayer = new ee_2(indication, 2);
                composer.M(cachedLayer);
            }
            Function1 layer = (Function1) cachedLayer;
            composer.L();
            x1.h_2 clippedModifier = b2.h_2.b(e2.h1_2.a(matchParentModifier, layer), shape);
            c4_2 localColors = md.h0_2.a;
            // The inner surface is filled with theme color m.i, then given the shared interaction
            // source and an indication built by c8_2.a from theme color M.
            x1.h_2 surfaceModifier = a0.z1_2.a(
                    a0.p_2.b(clippedModifier, ((md.b0_2) composer.D(localColors)).m.i, e2.u1_2.a), interactionSource,
                    c8_2.a(0.0F, 2, ((md.b0_2) composer.D(localColors)).M, true));
            w2.d1_2 innerMeasurePolicy = g0.j.d(center, false);
            int innerHash = Long.hashCode(composer.E());
            n2_2 innerLocals = composer.H();
            x1.h_2 innerMaterialized = x1.g_2.c(composer, surfaceModifier);
            if (composer.y() == null) {
                e3_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            h4_2.c(composer, innerMeasurePolicy, setMeasurePolicy);
            h4_2.c(composer, innerLocals, setLocals);
            b0.p_2.a(innerHash, composer, setHash, composer, applyHash);
            h4_2.c(composer, innerMaterialized, setModifier);
            j3.p1_2 textStyle = md.i0_2.e;
            long textColor = ((md.b0_2) composer.D(localColors)).m.e;
            // dirtyAll & 0xe passes the buttonText change bits on to the text call, and 0x30 is
            // OR'd in for the modifier argument.
            qc_2.c(buttonText, d2_2.h(modifierCompanion, md.x0_2.n, 0.0F, 2), textColor, 0L, null, null, 0L, null,
                    new u3.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll & 0xe | 0x30, 12582912,
                    130040);
            // Closes the inner surface box, then the outer clickable box.
            composer.S();
            composer.S();
        }
        // The restart callback is stored whether the body ran or was skipped.
        androidx.compose.runtime.f_2 scope = composer.z();
        if (scope != null) {
            scope.d = new nd.k1_2(buttonText, onClick, modifier, changed);
        }
    }
}
