/*
 * Composes the language selection screen. LanguageScreen obtains SelectLanguageViewModel from the
 * current owner and koin scope, hooks its events to SelectLanguageToastEffect, and hands the
 * observed SelectLanguageState to LanguageContent. LanguageContent lays out a w8_2.a scaffold
 * whose title slot is LanguageTitleLambda and whose body slot is SelectLanguageScreenComposable,
 * sharing one list state, and adds MoBlockingLoader driven by isSwitching. Each language entry is
 * drawn by LanguageItemRow, whose click goes back to the viewmodel's onItemSelect through
 * LanguageSelectedHandler. Every function stores a restart lambda with its original arguments
 * after composing.
 */
package app.language;

import app.core.p_2;
import app.core.w1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z0_2;

import app.brarivel.R;

import app.auth.phone.DelegatingInvoker;

import app.common.dialogs.AlertDialogs;

import app.compose.ComposableRestartLambda;

import app.content.ContentRestartLambda;

import app.header.TopBarKt;

import app.nodes.ComposeNodeUpdates;

import app.restart.ScreenRestartLambda;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.LocalMessageHelperHolder;
import app.theme.MoColorsTheme;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import app.ui.navigation.NavigateBackAction;

import az.x1_2;

import app.brarivel.ui2.w8_2;
import app.brarivel.ui2.yc_2;

import e2.y1_2;

import g0.a0_2;
import g0.a3_2;
import g0.k2_2;
import g0.m0_2;
import g0.u2_2;
import g0.w2_2;
import g0.y_2;

import h1.d4_2;
import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import i0.q0_2;

import j3.l1_2;

import kotlin.jvm.functions.Function0;

import app.loader.MoBlockingLoaderKt;

import w2.f1_2;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

public final class LanguageScreenKt {
    /**
     * Draws one language: a full-width box with the theme's infoBlock colour, made clickable
     * through onClick. Inside is a row holding a column with the item's name and translatedName,
     * and then a radio icon chosen by isSelected.
     */
    public static final void LanguageItemRow(final LanguageItem item, final x1.h_2 modifier, final Function0 onClick, androidx.compose.runtime.a_2 composer, int n) {
        androidx.compose.runtime.a_2 t = composer.t(-1344289081);
        // The modifier's flag bits are never computed here; they come only from n, which
        // LanguageListItemContent passes as 48.
        int n2 = n | (t.U(item) ? 4 : 2) | (t.n(onClick) ? 256 : 128);
        // 0x2DB masks bits 0, 1, 3, 4, 6, 7 and 9; e.g. n = 48 with U(item) false and n(onClick)
        // false gives 48|2|128 = 178, and 178 & 0x2DB = 0x92, so the test passes.
        if ((n2 & 0x2DB) == 0x92 && t.w()) {
            t.C();
        }
        else {
            final x1.h_2 clipped = b2.i_2.h(a3_2.c(modifier, 1.0f), SpacingTokens.space16);
            d4_2 localColors = TabsKt.LocalTabsStyle;
            final x1.h_2 withBackground = p_2.b(clipped, ((MoColorsTheme) t.D(localColors)).infoBlock.primary, y1_2.a);
            t.V(-1842713126);
            // True only when bits 7 to 9 equal 256, i.e. n(onClick) returned true; that or the
            // a_3.a marker makes a new DelegatingInvoker wrap onClick in place of the cached one.
            final boolean b5 = (n2 & 0x380) == 0x100;
            Object o = t.i();
            if (b5 || o == androidx.compose.runtime.a_2.a_3.a) {
                o = new DelegatingInvoker(onClick, 1);
                t.M(o);
            }
            final Function0 clickAction = (Function0) o;
            t.L();
            final x1.h_2 d = a0.n0_2.d(withBackground, false, null, clickAction, 15);
            final float l = Dimens.rowStartPadding;
            final float i = Dimens.rowPadding;
            final x1.h_2 j = k2_2.i(d, l, i, i, i);
            final x1.d_2.b_2 verticalAlignment = x1.b_2.a_2.k;
            final w2_2 defRowMeasurePolicy = u2_2.a(g0.e_2.f, verticalAlignment, t, 54);
            final int keyHash = Long.hashCode(t.E());
            final m2_2 m2_2 = t.H();
            final x1.h_2 materialized = x1.g_2.c(t, j);
            final c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            // If y() is null, f4_2.b() runs, and should it return, throw null raises a
            // NullPointerException.
            if (t.y() == null) {
                f4_2.b();
                throw null;
            }
            // Both branches then receive the same updates in a fixed sequence: measure policy,
            // composition-local map, key hash, nodeUpdate, modifier.
            t.v();
            if (t.p()) {
                t.A(nodeFactory);
            }
            else {
                t.J();
            }
            final g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
            h4_2.c(t, defRowMeasurePolicy, setMeasurePolicy);
            final g_2$a_2$e setCompositionLocalMap = y2.g_2.a_2.e_4;
            h4_2.c(t, m2_2, setCompositionLocalMap);
            final Integer boxedKeyHash = keyHash;
            final g_2$a_2$b setKeyHash = y2.g_2.a_2.g;
            h4_2.c(t, boxedKeyHash, setKeyHash);
            final g_2$a_2$a nodeUpdate = y2.g_2.a_2.h;
            h4_2.b(t, nodeUpdate);
            final g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
            h4_2.c(t, materialized, setModifier);
            final g0.e_2.i_2 g = g0.e_2.g(Dimens.textSpacing);
            final x1.h_2.a_2 companion = x1.h_2.a_2.a;
            final a0_2 defColumnMeasurePolicy = y_2.a(g, x1.b_2.a_2.m, t, 6);
            final int keyHash2 = Long.hashCode(t.E());
            final m2_2 m2_3 = t.H();
            final x1.h_2 materialized2 = x1.g_2.c(t, companion);
            if (t.y() == null) {
                f4_2.b();
                throw null;
            }
            t.v();
            if (t.p()) {
                t.A(nodeFactory);
            }
            else {
                t.J();
            }
            // The column repeats the row's sequence, with ComposeNodeUpdates.applyKeyHash doing
            // the key-hash and nodeUpdate steps in one call.
            h4_2.c(t, defColumnMeasurePolicy, setMeasurePolicy);
            h4_2.c(t, m2_3, setCompositionLocalMap);
            ComposeNodeUpdates.applyKeyHash(keyHash2, t, setKeyHash, t, nodeUpdate);
            h4_2.c(t, materialized2, setModifier);
            final String name = item.name;
            final l1_2 titleStyle = AppTypography.titleLarge;
            // The name uses textColors.primary with titleLarge; the translated name below uses
            // textColors.secondary with bodyLarge.
            yc_2.c(name, null, ((MoColorsTheme) t.D(localColors)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, t, 0, 12582912, 131066);
            final l1_2 bodyStyle = AppTypography.bodyLarge;
            final long secondaryColor = ((MoColorsTheme) t.D(localColors)).textColors.secondary;
            yc_2.c(item.translatedName, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, t, 0, 12582912, 131066);
            // This S() pairs with the column's node setup above; the icon is composed after it
            // inside the row, and the second S() pairs with the row.
            t.S();
            j2.b_2 b_3;
            // Each branch wraps its painter lookup in its own V/L pair with a distinct key; the
            // checked icon is used only when isSelected is true.
            if (item.isSelected) {
                t.V(210050118);
                b_3 = e3.b_2.a(R.drawable.ic_radio_button_checked_24px, 0, t);
                t.L();
            }
            else {
                t.V(210135492);
                b_3 = e3.b_2.a(R.drawable.ic_radio_button_unchecked_24px, 0, t);
                t.L();
            }
            w1_2.a(b_3, null, companion, null, null, 0.0f, null, t, 0x38, 0x78);
            t.S();
        }
        // Runs after either branch; the stored lambda keeps all four original arguments and the
        // caller's n, not the computed n2.
        final androidx.compose.runtime.f_2 z = t.z();
        if (z != null) {
            z.d = new ComposableRestartLambda(item, modifier, onClick, n, 1);
        }
    }

    /**
     * Finds the ViewModelStoreOwner, resolves SelectLanguageViewModel through the koin scope and
     * that owner's creation extras, and passes its state, the back action and an onItemSelect
     * handler to LanguageContent.
     */
    public static final void LanguageScreen(final NavigateBackAction navigateBackAction, androidx.compose.runtime.a_2 composer, int i) {
        androidx.compose.runtime.a_2 t = composer.t(1729060035);
        // Adds 4 when n(navigateBackAction) is true, else 2, to the caller's bits; the skip test
        // then needs bit 1 set with bits 0 and 3 clear.
        int n = (t.n(navigateBackAction) ? 4 : 2) | i;
        if ((n & 0xB) == 0x2 && t.w()) {
            t.C();
        }
        else {
            t.g(1890788296);
            final z0_2 owner = g7.b_2.a(t);
            // Without an owner nothing further runs; the viewmodel lookup needs it.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final ny.b_2 koinScope = a7.a_2.a(owner, t);
            t.g(1729797275);
            // Owners that implement androidx.lifecycle.j supply their own default extras; any
            // other owner gets f7.a_2.a_3.b.
            final f7.a_2 defaultViewModelCreationExtras = owner instanceof androidx.lifecycle.j
                    ? ((androidx.lifecycle.j) owner).getDefaultViewModelCreationExtras() : f7.a_2.a_3.b;
            final u0_2 viewModel = g7.c_2.a(SelectLanguageViewModel.class, owner, null, koinScope, defaultViewModelCreationExtras, t);
            // These two R() calls pair with the two g() calls opened before the lookup.
            t.R();
            t.R();
            final SelectLanguageViewModel selectLanguageViewModel = (SelectLanguageViewModel) viewModel;
            final Context context = (Context) t.D(AndroidCompositionLocals_androidKt.b_4);
            final AlertDialogs alertDialogs = (AlertDialogs) t.D(LocalMessageHelperHolder.localMessageHelper);
            x1_2.a(selectLanguageViewModel, new SelectLanguageToastEffect(alertDialogs, context, null), t);
            // n << 3 & 0x70 moves the back action's bits 1 to 3 into bits 4 to 6, where
            // LanguageContent reads its second parameter; e.g. n = 4 becomes 32 and n = 2 becomes
            // 16.
            LanguageContent((SelectLanguageState) d7.b_2.a(selectLanguageViewModel, t, 8).getValue(), navigateBackAction,
                    new LanguageSelectedHandler(1, selectLanguageViewModel, SelectLanguageViewModel.class, "onItemSelect",
                    "onItemSelect(Lapp/brarivel/ui/language/LanguageItem;)V", 0), t, n << 0x3 & 0x70);
        }
        final androidx.compose.runtime.f_2 z = t.z();
        if (z != null) {
            // Keeps the caller's i rather than the computed n.
            z.d = new ScreenRestartLambda(navigateBackAction, i);
        }
    }

    /**
     * Composes a box containing a w8_2.a scaffold, with LanguageTitleLambda in one slot and
     * SelectLanguageScreenComposable in another, followed by MoBlockingLoader shown according to
     * isSwitching.
     */
    public static final void LanguageContent(final SelectLanguageState selectLanguageState, final NavigateBackAction navigateBackAction, final LanguageSelectedHandler languageSelectedHandler, androidx.compose.runtime.a_2 composer, int n) {
        androidx.compose.runtime.a_2 t = composer.t(399828584);
        int n2;
        // Each parameter's flag group is filled only if the caller left it zero: state in 0xE (4
        // or 2), back action in 0x70 (32 or 16), handler in 0x380 (256 or 128); from
        // LanguageScreen the back action's group arrives already set, so n() is skipped for it.
        if ((n & 0xE) == 0x0) {
            n2 = (n | (t.U(selectLanguageState) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        if ((n & 0x70) == 0x0) {
            n2 |= (t.n(navigateBackAction) ? 32 : 16);
        }
        if ((n & 0x380) == 0x0) {
            n2 |= (t.n(languageSelectedHandler) ? 256 : 128);
        }
        // E.g. n2 = 2|16|128 = 146 equals 0x92 under mask 0x2DB, so when w() is also true the
        // whole body is skipped.
        if ((n2 & 0x2DB) == 0x92 && t.w()) {
            t.C();
        }
        else {
            // This one listState feeds both listFadingAlpha, whose value the title lambda
            // receives, and the body composable, so the title's value follows the same list the
            // body shows.
            final i0.o0_2 listState = q0_2.a(0, 3, t);
            final float listFadingAlpha = TopBarKt.listFadingAlpha(listState, t);
            final m0_2 c = a3_2.c;
            final f1_2 h = g0.l_2.d(x1.b_2.a_2.a, false);
            final int keyHash = Long.hashCode(t.E());
            final m2_2 m2_2 = t.H();
            final x1.h_2 materialized = x1.g_2.c(t, c);
            final c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            if (t.y() == null) {
                f4_2.b();
                throw null;
            }
            t.v();
            if (t.p()) {
                t.A(nodeFactory);
            }
            else {
                t.J();
            }
            h4_2.c(t, h, y2.g_2.a_2.f_4);
            h4_2.c(t, m2_2, y2.g_2.a_2.e_4);
            h4_2.c(t, keyHash, y2.g_2.a_2.g);
            h4_2.b(t, y2.g_2.a_2.h);
            h4_2.c(t, materialized, y2.g_2.a_2.d_4);
            final long background = ((MoColorsTheme) t.D(TabsKt.LocalTabsStyle)).background;
            // Both slot lambdas are wrapped with r1.i_2.c under fixed keys; background is the
            // LocalTabsStyle theme's background colour.
            w8_2.a(null, r1.i_2.c(2142014686, new LanguageTitleLambda(listFadingAlpha, navigateBackAction), t), null, null, null, 0, background, 0L, null,
                    r1.i_2.c(-1177311821, new SelectLanguageScreenComposable(listState, selectLanguageState, languageSelectedHandler), t), t, 805306416, 0x1BD);
            // Composed after w8_2.a as a later child of the same box, and reads isSwitching
            // directly from the state on every composition.
            MoBlockingLoaderKt.MoBlockingLoader(selectLanguageState.isSwitching, null, t, 0, 2);
            t.S();
        }
        final androidx.compose.runtime.f_2 z = t.z();
        if (z != null) {
            // Keeps the three original arguments and the caller's n, not n2.
            z.d = new ContentRestartLambda(selectLanguageState, navigateBackAction, languageSelectedHandler, n, 2);
        }
    }
}
