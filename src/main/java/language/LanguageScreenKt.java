/*
 * Builds the language selection screen in Compose. LanguageScreen obtains a
 * SelectLanguageViewModel from the current ViewModelStoreOwner, passes its events to ObserveEvents
 * with an ErrorToastEffect, and hands its state to LanguageList. LanguageList lays out a scaffold
 * whose title slot is LanguageTitleContent and whose content slot is SelectLanguageContent, both
 * fed from one scroll state, and adds a MoBlockingLoader driven by uiState.isSwitching.
 * LanguageRadioRow draws one selectable row with title, subtitle and a checked or unchecked radio
 * icon. Each function folds its arguments into change flags, may skip its body, and then stores an
 * object holding its original arguments on the scope returned by z(); for LanguageList that object
 * is LanguageListRecomposer, which calls LanguageList again.
 */
package language;

import app.callbacks.n0_2;
import app.callbacks.p_2;
import app.callbacks.v1_2;

import app.account.edit.ComposeDispatch;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import app.brarivel.R;

import app.ui.components.TopBarKt;

import app.screens.q8_2;
import app.screens.qc_2;

import e2.u1_2;

import effects.InstrumentKt;

import g0.d2_2;
import g0.n2_2;
import g0.p2_2;
import g0.t2_2;
import g0.v_2;
import g0.x_2;

import compose.runtime.c4_2;
import compose.runtime.e3_2;
import compose.runtime.g4_2;
import compose.runtime.h4_2;

import i0.p0_2;

import j3.p1_2;

import kotlin.jvm.functions.Function0;

import app.loader.MoBlockingLoaderKt;

import auth.login.coroutines.SignInFieldHandler;

import messages.DialogHelper;

import app.brarivel.mood.ActionWrapper;

import app.brarivel.navigation.DismissLambda;

import ui.theme.AppTypography;
import ui.theme.Dimens;
import ui.theme.Dimens2;
import theme.DialogLocals;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import w2.d1_2;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

public final class LanguageScreenKt {
    /**
     * Draws one row: a horizontal layout holding a column with the item's title and subtitle,
     * followed by a radio icon chosen by item.isSelected. The caller's flags i2 are only extended
     * here by OR, never cleared.
     */
    public static final void LanguageRadioRow(LanguageItem item, x1.h_2 modifier, Function0 onClick, Composer composer, int i2) {
        Composer composer2 = composer.t(-1344289081);
        // Bit 4 or 2 records the call on item, and bit 256 or 128 the call on onClick. Example: i2
        // 48 with both calls false gives 48|2|128 = 178, and 178 & 731 = 146, so the body may be
        // skipped; if the item call is true instead, 180 & 731 = 144 and the row is drawn.
        int i3 = i2 | (composer2.U(item) ? 4 : 2) | (composer2.n(onClick) ? 256 : 128);
        if ((i3 & 731) == 146 && composer2.w()) {
            composer2.C();
        } else {
            x1.h_2 modifier2 = b2.h_2.b(t2_2.c(modifier, 1.0F), Dimens.size16);
            c4_2 infoBlock = TypographySupport.LocalTypography;
            x1.h_2 modifier3 = p_2.b(modifier2, ((MoColorsTheme) composer2.D(infoBlock)).infoBlock.color, u1_2.a);
            composer2.V(-1842718950);
            // With i2 48, i3 & 896 is 256 or 128, so this is 1 only when the onClick call above
            // was true. A new ActionWrapper then replaces the remembered one, as it also does when
            // i() returned Composer.Companion.a.
            int clickChanged = (i3 & 896) == 256 ? 1 : 0;
            Object action = composer2.i();
            if (clickChanged != 0 || action == Composer.Companion.a) {
                action = new ActionWrapper(1, onClick);
                composer2.M(action);
            }
            Function0 clickAction = (Function0) action;
            composer2.L();
            x1.h_2 clickableModifier = n0_2.d(modifier3, false, null, clickAction, 15);
            float f2 = Dimens2.rowStartPadding;
            float horizontalPaddingPx = Dimens2.rowPadding;
            // Padding takes rowStartPadding as its first value and rowPadding for the remaining
            // three.
            x1.h_2 modifier4 = d2_2.i(clickableModifier, f2, horizontalPaddingPx, horizontalPaddingPx, horizontalPaddingPx);
            x1.d_2.b_2 modifier5 = x1.b_2.a_2.k;

            p2_2 rowPolicy = n2_2.a(g0.b_2.f, modifier5, composer2, 54);
            int i4 = Long.hashCode(composer2.E());

            h1.n2_2 compositionLocalMap = composer2.H();
            x1.h_2 modifier6 = x1.g_2.c(composer2, modifier4);
            y2.g_2.p.getClass();
            c0_2$a node = y2.g_2.a_2.b_5;
            // A null result from y() ends composition here: e3_2.b() runs and then throw null
            // raises a NullPointerException.
            if (composer2.y() == null) {
                e3_2.b();
                throw null;
            }
            composer2.v();

            // p() chooses between A with the node factory from y2.g_2.a_2.b_5 and J; both paths
            // are followed by the same five h4_2 updates.
            if (composer2.p()) {
                composer2.A(node);
            } else {
                composer2.J();
            }
            g_2$a_2$c rVar = y2.g_2.a_2.f_4;
            h4_2.c(composer2, rowPolicy, rVar);
            g_2$a_2$e rVar2 = y2.g_2.a_2.e_4;
            h4_2.c(composer2, compositionLocalMap, rVar2);
            Integer num = i4;
            g_2$a_2$b rVar3 = y2.g_2.a_2.g;
            h4_2.c(composer2, num, rVar3);
            g_2$a_2$a sVar = y2.g_2.a_2.h;
            h4_2.b(composer2, sVar);
            g_2$a_2$d rVar4 = y2.g_2.a_2.d_4;
            h4_2.c(composer2, modifier6, rVar4);

            // Column with the item's two text lines.
            g0.b_2.i_2 spacing = g0.b_2.g(Dimens2.textSpacing);
            x1.h_2.a_2 companion = x1.h_2.a_2.a;
            // The column reuses the node factory and the four y2.g_2.a_2 keys fetched for the row,
            // so both layouts are set up by the same call sequence, with b0.p_2.a covering the
            // hash and h4_2.b steps.
            x_2 mPolicy = v_2.a(spacing, x1.b_2.a_2.m, composer2, 6);
            int iter = Long.hashCode(composer2.E());
            h1.n2_2 handler2 = composer2.H();
            x1.h_2 custom = x1.g_2.c(composer2, companion);
            if (composer2.y() == null) {
                e3_2.b();
                throw null;
            }
            composer2.v();
            if (composer2.p()) {
                composer2.A(node);
            } else {
                composer2.J();
            }

            h4_2.c(composer2, mPolicy, rVar);
            h4_2.c(composer2, handler2, rVar2);
            b0.p_2.a(iter, composer2, rVar3, composer2, sVar);
            h4_2.c(composer2, custom, rVar4);

            String title = item.title;
            p1_2 c_2 = AppTypography.subtitleRegular;

            // Title uses subtitleRegular and the primary text colour. The subtitle below uses
            // labelMedium and the secondary colour, both read from the MoColorsTheme held in
            // TypographySupport.LocalTypography.
            qc_2.c(title, null, ((MoColorsTheme) composer2.D(infoBlock)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c_2, composer2, 0, 12582912, 131066);

            p1_2 c_3 = AppTypography.labelMedium;
            long j3 = ((MoColorsTheme) composer2.D(infoBlock)).textColors.secondary;

            qc_2.c(item.subtitle, null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c_3, composer2, 0, 12582912, 131066);

            // S is called once per v call in this function: here after the two text lines, and
            // again after the icon.
            composer2.S();

            j2.b_2 drawable;
            // Each branch has its own V key, so going from isSelected false to true swaps the
            // unchecked drawable for the checked one in a separate group.
            if (item.isSelected) {
                composer2.V(209869574);
                drawable = e3.b_2.a(R.drawable.ic_radio_button_checked_24px, 0, composer2);
                composer2.L();
            } else {
                composer2.V(209954948);
                drawable = e3.b_2.a(R.drawable.ic_radio_button_unchecked_24px, 0, composer2);
                composer2.L();
            }
            v1_2.a(drawable, companion, null, null, 0.0F, null, composer2, 56, 120);

            composer2.S();
        }
        // When z() returns a scope, it gets a ComposeDispatch holding the original item, modifier,
        // onClick and i2, not the extended i3.
        androidx.compose.runtime.f_2 f_2 = composer2.z();
        if (f_2 != null) {
            f_2.d = new ComposeDispatch(item, modifier, onClick, i2, 2);
        }
    }

    /**
     * Entry point of the screen: resolves the view model, wires its events and state, and hands
     * them with onFinish to LanguageList.
     */
    public static final void LanguageScreen(DismissLambda onFinish, Composer topBarRef, int i) {
        topBarRef = topBarRef.t(1729060035);
        // Example: if the onFinish call is true and i is 0, then i2 is 4; 4 & 11 is not 2, so the
        // body runs. Only an i2 with bit 2 set and bits 8 and 1 clear reaches the w() check.
        int i2 = (topBarRef.n(onFinish) ? 4 : 2) | i;
        if ((i2 & 11) != 2 || !topBarRef.w()) {

            topBarRef.g(1890788296);
            // Composition needs a ViewModelStoreOwner; without one an IllegalStateException is
            // thrown before any view model is looked up.
            ViewModelStoreOwner localViewModel = r6.a_2.a(topBarRef);
            if (localViewModel == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            mx.b_2 clazz = l6.a_2.a(localViewModel, topBarRef);
            topBarRef.g(1729797275);
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory; any other owner gets q6.a_2.a_3.b.
            q6.a_2 creationExtras2 = localViewModel instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) localViewModel).getDefaultViewModelCreationExtras() : q6.a_2.a_3.b;

            ViewModel model = r6.b_2.a(SelectLanguageViewModel.class, localViewModel, null, clazz, creationExtras2, topBarRef);
            // These two R calls match the two g calls opened while resolving the view model.
            topBarRef.R();
            topBarRef.R();
            SelectLanguageViewModel viewModel = (SelectLanguageViewModel) model;

            Context context2 = (Context) topBarRef.D(AndroidCompositionLocals_androidKt.b_5);

            DialogHelper item3 = (DialogHelper) topBarRef.D(DialogLocals.LocalDialogHelper);

            // The DialogHelper and Context given to ErrorToastEffect are read from composition
            // locals, so both come from the surrounding tree.
            InstrumentKt.ObserveEvents(viewModel, new ErrorToastEffect(item3, context2, null), topBarRef);

            // The state holder's value is read and cast to SelectLanguageState each time this body
            // runs. Selection goes through a SignInFieldHandler built from the view model and the
            // name and signature of its onItemSelect method. (i2 << 3) & 112 moves onFinish's bits
            // into LanguageList's second slot: i2 4 gives 32 and i2 2 gives 16, so LanguageList
            // keeps them instead of checking onBack again.
            LanguageList((SelectLanguageState) o6.b_2.a(viewModel, topBarRef, 8).getValue(), onFinish,
                    new SignInFieldHandler(1, viewModel, SelectLanguageViewModel.class, "onItemSelect",
                            "onItemSelect(Lapp/brarivel/ui/language/LanguageItem;)V", 0, 1),
                    topBarRef, (i2 << 3) & 112);
        } else {
            topBarRef.C();
        }
        androidx.compose.runtime.f_2 scope = topBarRef.z();
        if (scope != null) {
            // Stores a g4_2 holding onFinish and the caller's i, not i2.
            scope.d = new g4_2(onFinish, i, 3);
        }
    }

    /**
     * Draws the screen body. Flags use three-bit slots, one per parameter: bits 2, 4 and 8 for
     * uiState, 16, 32 and 64 for onBack, and 128, 256 and 512 for onItemSelect.
     */
    public static final void LanguageList(SelectLanguageState uiState, DismissLambda onBack, SignInFieldHandler onItemSelect, Composer uiState3, int i) {
        Composer composer = uiState3.t(399828584);
        // Only compare parameters whose change state the caller didn't already supply.
        int flags;
        if ((i & 14) == 0) {
            flags = i | (composer.U(uiState) ? 4 : 2);
        } else {
            flags = i;
        }
        // Example: from LanguageScreen with i 32, the onBack slot is already set, so onBack is not
        // checked and flags stay 32 plus the uiState and onItemSelect bits.
        if ((i & 112) == 0) {
            flags |= (composer.n(onBack) ? 32 : 16);
        }
        if ((i & 896) == 0) {
            flags |= (composer.n(onItemSelect) ? 256 : 128);
        }
        // Skipping needs the masked flags to equal 146, that is bits 2, 16 and 128 set with bits
        // 1, 8, 64 and 512 clear, and w() also true.
        if ((flags & 731) == 146 && composer.w()) {
            composer.C();
        } else {
            // One scroll state feeds both TopBarKt.scrollElevation and SelectLanguageContent, so
            // the title's elevation is derived from the same state the content receives.
            i0.n0_2 scrollState = p0_2.a(0, 3, composer);
            float elevation = TopBarKt.scrollElevation(scrollState, composer);

            g0.i0_2 dimension2 = t2_2.c;
            d1_2 materializedModifier2 = g0.j.d(x1.b_2.a_2.a, false);
            int i9 = Long.hashCode(composer.E());
            h1.n2_2 margin = composer.H();
            x1.h_2 modifier = x1.g_2.c(composer, dimension2);
            y2.g_2.p.getClass();
            c0_2$a node = y2.g_2.a_2.b_5;
            if (composer.y() == null) {
                e3_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(node);
            } else {
                composer.J();
            }

            // These updates follow the same order and keys as the row and column setup in
            // LanguageRadioRow.
            h4_2.c(composer, materializedModifier2, y2.g_2.a_2.f_4);
            h4_2.c(composer, margin, y2.g_2.a_2.e_4);
            h4_2.c(composer, i9, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, modifier, y2.g_2.a_2.d_4);

            // Background colour is the background field of the MoColorsTheme read from
            // TypographySupport.LocalTypography.
            long bg = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).background;

            // Title and content slots are r1.j.c wrappers keyed 2142014686 and -1177311821 around
            // LanguageTitleContent and SelectLanguageContent.
            q8_2.a(
                    null,
                    r1.j.c(2142014686, new LanguageTitleContent(elevation, onBack), composer),
                    null,
                    null,
                    null,
                    0,
                    bg,
                    0L,
                    null,
                    r1.j.c(-1177311821, new SelectLanguageContent(scrollState, uiState, onItemSelect), composer),
                    composer,
                    805306416,
                    445
            );
            // MoBlockingLoader is composed after the scaffold within the same parent, with
            // uiState.isSwitching as its first argument.
            MoBlockingLoaderKt.MoBlockingLoader(uiState.isSwitching, null, composer, 0, 2);
            composer.S();
        }
        androidx.compose.runtime.f_2 scope = composer.z();
        if (scope != null) {
            // The scope keeps the caller's original i; LanguageListRecomposer later adds bit 1 to
            // it before calling LanguageList.
            scope.d = new LanguageListRecomposer(uiState, onBack, onItemSelect, i);
        }
    }
}
