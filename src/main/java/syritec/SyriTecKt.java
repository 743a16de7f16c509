/*
 * Builds a dialog screen in Compose. SyriTec obtains SyriTecViewModel, launches a remembered close
 * effect keyed on it, and passes the collected SyriTecState and a close click action to
 * SelvaTorLayout. SelvaTorLayout emits a column: a header holding a circular close button, above a
 * weighted surface hosting SelvaTorContent. SelvaTorTitle separately draws a circular avatar. Each
 * function opens with composer.t(key), tests its changed flags against a mask together with w(),
 * and ends by storing a restart object in the scope that z() returns. Each node is emitted in one
 * order: materialize the modifier, check y(), call v(), call A(factory) or J() depending on p(),
 * apply the setters, emit the children, then call S().
 */
package syritec;

import article.FavoriteClickAction;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t_2;

import app.brarivel.R;

import app.menu.ComposeBridge;

import checks.InlineChecks;

import compose.runtime.ComposeUtils;
import compose.runtime.ComposerSetters;
import composition.CompositionLocalValues;
import composition.LocalKey;

import ui.theme.CacheHolder;
import ui.theme.ComposeModifiers;
import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import draw.DrawModifiers;

import effects.LaunchedEffectHelper;

import extras.ViewModelExtras;

import factories.ViewModelFactoryHelper;

import app.callbacks.BackgroundModifiers;
import foundation.ImageComposable;

import functions.Function2;

import graphics.ColorDefaults;
import graphics.TransparentBrush;

import imageloading.PictureLoader;

import lambdas.ComposableLambdaHelper;

import layout.AlignmentHelper;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnLayoutPolicy;
import layout.ColumnPolicies;
import layout.FillModifier;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SurfaceComposable;
import layout.WeightElement;

import lazylist.SelvaTorLayoutRestart;

import material.DismissCallback;
import app.screens.LabeledImages;

import measure.RowMeasurePolicy;
import measure.Scales;

import node.ComposeUi;
import node.UiNode;

import painting.ImagePainter;

import platform.PreviewLocals;

import remoteimages.RemoteImages;

import resources.ImageResources;

import savedstate.SavedStateScope;

import scroll.SurfaceModifiers;

import shapes.ShapeDefaults;

import states.StateCollector;

import ui.Alignments;
import ui.ModifierComposer;
import ui.UiModifier;

import viewmodels.StoreOwnerLocals;
import viewmodels.ViewModelLoader;

public final class SyriTecKt {
    /**
     * Draws a circular avatar of SelvaTorDimens.avatarSize for imageUrl, using a bundled drawable
     * in previews.
     */
    public static final void SelvaTorTitle(String imageUrl, Composer composer, int i) {
        Composer restartComposer = composer.t(1010819686);
        // The changed bit comes from U(imageUrl): 4 when it returns true, else 2. With i = 0, true
        // gives 4 & 11 = 4 and always draws; false gives 2 and skips when w() is true.
        if ((((restartComposer.U(imageUrl) ? 4 : 2) | i) & 11) == 2 && restartComposer.w()) {
            restartComposer.C();
        } else {
            ImagePainter painter;
            // Previews show a bundled placeholder instead of loading the remote image.
            if ((Boolean) restartComposer.D(PreviewLocals.IS_PREVIEW)) {
                restartComposer.V(687825384);
                painter = ImageResources.painterResource(R.drawable.preview_dictor, 0, restartComposer);
                restartComposer.L();
            } else {
                restartComposer.V(687891166);
                painter = RemoteImages.rememberPainter(imageUrl, (PictureLoader) restartComposer.D(CacheHolder.cache), null, null, restartComposer, 124);
                restartComposer.L();
            }
            Scales.Defaults.Fit fit = Scales.Defaults.fit;
            // The chain sizes to avatarSize, clips to a circle, then paints coverPlaceholder, so
            // the placeholder colour stays inside the same circle wherever the painter draws
            // nothing.
            ImageComposable.image(painter, BackgroundModifiers.background(DrawModifiers.clip(SizeModifiers.size(UiModifier.Empty.INSTANCE, SelvaTorDimens.avatarSize), ShapeDefaults.circle), ((MoColorsTheme) restartComposer.D(TypographySupport.LocalTypography)).coverPlaceholder, TransparentBrush.shape), null,
                    fit, 0.0f, null, restartComposer, 24632, 104);
        }
        // When z() yields a scope, its d field gets a SelvaTorTitleContent holding imageUrl; that
        // class drops i and reruns with updateChangedFlags(1).
        androidx.compose.runtime.f_2 restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new SelvaTorTitleContent(imageUrl, i);
        }
    }

    /**
     * Gets SyriTecViewModel from the current ViewModelStoreOwner and closes through
     * dismissCallback via SelvaTorCloseEffect. It renders SelvaTorLayout from the view model's
     * state.
     */
    public static final void SyriTec(DismissCallback dismissCallback, Composer composer, int i) {
        Composer restartComposer = composer.t(1599126030);
        // Worked: from SelvaTorBodyContent i is 0, so changed is 4 when n(dismissCallback) is true
        // and 2 otherwise; only 2 masks to 2 and can skip.
        int changed = (restartComposer.n(dismissCallback) ? 4 : 2) | i;
        if ((changed & 11) == 2 && restartComposer.w()) {
            restartComposer.C();
        } else {
            restartComposer.g(1890788296);
            ViewModelStoreOwner storeOwner = StoreOwnerLocals.current(restartComposer);
            // Without an owner there is nothing to scope the view model to, so composition stops
            // here with this exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            SavedStateScope viewModelFactory = ViewModelFactoryHelper.create(storeOwner, restartComposer);
            restartComposer.g(1729797275);
            // Owners that have a default factory supply their own creation extras; any other owner
            // gets ViewModelExtras.Empty.
            ViewModelExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelLoader.load(SyriTecViewModel.class, storeOwner, null, viewModelFactory, creationExtras, restartComposer);
            restartComposer.R();
            restartComposer.R();
            SyriTecViewModel syriTecViewModel = (SyriTecViewModel) viewModel;
            restartComposer.V(-2015589930);
            // Worked: n true with i = 0 gives changed 4, and 4 & 14 = 4, so a new
            // SelvaTorCloseEffect replaces the remembered one. n false gives 2 & 14 = 2, so the
            // stored effect is reused unless i() returned Composer.Companion.Empty.
            int callbackChanged = (changed & 14) == 4 ? 1 : 0;
            Object rememberedEffect = restartComposer.i();
            if (callbackChanged != 0 || rememberedEffect == Composer.Companion.Empty) {
                rememberedEffect = new SelvaTorCloseEffect(dismissCallback, null);
                restartComposer.M(rememberedEffect);
            }
            Function2 closeEffect = (Function2) rememberedEffect;
            restartComposer.L();
            // launchedEffect gets the view model and the remembered closeEffect; the effect object
            // changes only when the callback check above creates a new one.
            LaunchedEffectHelper.launchedEffect(syriTecViewModel, closeEffect, restartComposer);
            // The view model's state is collected and read with getValue() on every non-skipped
            // run. The close action is a FavoriteClickAction bound to syriTecViewModel by the name
            // onCloseClick and the descriptor ()V.
            SelvaTorLayout((SyriTecState) StateCollector.collectState(syriTecViewModel, restartComposer, 8).getValue(),
                    new FavoriteClickAction(0, syriTecViewModel, SyriTecViewModel.class, "onCloseClick", "onCloseClick()V", 0, 1), restartComposer, 0);
        }
        // Reruns with the same callback and flags through SyriTecContent2.
        androidx.compose.runtime.f_2 restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new SyriTecContent2(dismissCallback, i);
        }
    }

    /**
     * A full-size column on the bottom sheet background holds a fixed-height header with a
     * circular close button at its center end. Below it, a surface holding SelvaTorContent takes
     * the remaining height.
     */
    public static final void SelvaTorLayout(SyriTecState syriTecState, FavoriteClickAction favoriteClickAction, Composer composer, int i) {
        Composer restartComposer = composer.t(1613427493);
        // Worked with i = 0: U() adds 4 or 2 and n() adds 32 or 16. Both false give 18 & 91 = 18,
        // which may skip. State true alone gives 20 & 91 = 16, and both true give 36 & 91 = 0, so
        // either change forces a rebuild.
        if ((((restartComposer.U(syriTecState) ? 4 : 2) | i | (restartComposer.n(favoriteClickAction) ? 32 : 16)) & 91) == 18 && restartComposer.w()) {
            restartComposer.C();
        } else {
            UiModifier.Empty emptyModifier = UiModifier.Empty.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // colorsKey is read here for the column's bottomSheetBackground and again below for
            // the close icon's colour.
            LocalKey colorsKey = TypographySupport.LocalTypography;
            UiModifier columnModifier = BackgroundModifiers.background(fillMaxSize, ((MoColorsTheme) restartComposer.D(colorsKey)).bottomSheetBackground, TransparentBrush.shape);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.Vertical.start, restartComposer, 0);
            int columnKeyHash = Long.hashCode(restartComposer.E());
            CompositionLocalValues columnLocals = restartComposer.H();
            UiModifier materializedColumn = ModifierComposer.materialize(restartComposer, columnModifier);
            ComposeUi.INSTANCE.getClass();
            UiNode.Factory nodeFactory = ComposeUi.ComposeNode.constructor;
            // Each of the three node emissions checks y() first; a null result reports an invalid
            // applier, and throw null raises a NullPointerException if that report returns.
            if (restartComposer.y() == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            // The setters are held in locals because the header and close-button nodes reuse them.
            ComposeUi.ComposeNode.MeasurePolicySetter setMeasurePolicy = ComposeUi.ComposeNode.setMeasurePolicy;
            ComposerSetters.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposeUi.ComposeNode.CompositionContextSetter setCompositionContext = ComposeUi.ComposeNode.setCompositionContext;
            ComposerSetters.set(restartComposer, columnLocals, setCompositionContext);
            Integer boxedColumnKeyHash = columnKeyHash;
            ComposeUi.ComposeNode.CompositeKeyHashSetter setCompositeKeyHash = ComposeUi.ComposeNode.setCompositeKeyHash;
            ComposerSetters.set(restartComposer, boxedColumnKeyHash, setCompositeKeyHash);
            ComposeUi.ComposeNode.ResolvedLocalsSetter setResolvedLocals = ComposeUi.ComposeNode.setResolvedLocals;
            ComposerSetters.update(restartComposer, setResolvedLocals);
            ComposeUi.ComposeNode.ModifierSetter setModifier = ComposeUi.ComposeNode.setModifier;
            ComposerSetters.set(restartComposer, materializedColumn, setModifier);
            // The header spans the full width at the fixed SelvaTorDimens.headerHeight.
            UiModifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), SelvaTorDimens.headerHeight);
            RowMeasurePolicy headerPolicy = BoxPolicies.measurePolicy(Alignments.Vertical.topStart, false);
            int headerKeyHash = Long.hashCode(restartComposer.E());
            CompositionLocalValues headerLocals = restartComposer.H();
            UiModifier materializedHeader = ModifierComposer.materialize(restartComposer, headerModifier);
            if (restartComposer.y() == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            ComposerSetters.set(restartComposer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, headerLocals, setCompositionContext);
            // For the nested nodes, bindComposeContent takes the key hash together with the
            // key-hash and resolved-locals setters, in place of the separate set and update calls
            // the column uses.
            ComposeBridge.bindComposeContent(headerKeyHash, restartComposer, setCompositeKeyHash, restartComposer, setResolvedLocals);
            ComposerSetters.set(restartComposer, materializedHeader, setModifier);
            // The chain applies, in order, centerEnd alignment within the header, padding of
            // Dimens2.screenPadding, closeButtonSize, a circular clip and finally clickable.
            // Clicking therefore runs the onCloseClick binding passed down from SyriTec.
            UiModifier closeButtonModifier = ComposeModifiers.clickable(DrawModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(AlignmentHelper.INSTANCE.align(emptyModifier, Alignments.Vertical.centerEnd), 0.0F, 0.0F, Dimens2.screenPadding, 0.0F, 11),
                    SelvaTorDimens.closeButtonSize), ShapeDefaults.circle), favoriteClickAction, restartComposer);
            RowMeasurePolicy closeButtonPolicy = BoxPolicies.measurePolicy(Alignments.Vertical.center, false);
            int closeButtonKeyHash = Long.hashCode(restartComposer.E());
            CompositionLocalValues closeButtonLocals = restartComposer.H();
            UiModifier materializedCloseButton = ModifierComposer.materialize(restartComposer, closeButtonModifier);
            if (restartComposer.y() == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.J();
            }
            ComposerSetters.set(restartComposer, closeButtonPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, closeButtonLocals, setCompositionContext);
            ComposeBridge.bindComposeContent(closeButtonKeyHash, restartComposer, setCompositeKeyHash, restartComposer, setResolvedLocals);
            ComposerSetters.set(restartComposer, materializedCloseButton, setModifier);
            // The close icon uses the theme's primary icon colour at alpha 0.74.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(R.drawable.ic_close_24dp, 0, restartComposer), null, null, ColorDefaults.withAlpha(0.74F, ((MoColorsTheme) restartComposer.D(colorsKey)).icons.primary),
                    restartComposer, 56, 4);
            // These two S() calls follow the close-button and header nodes, in that order. The
            // column's S() comes after the surface, giving three S() calls for the three v() calls
            // above.
            restartComposer.S();
            restartComposer.S();
            if (!(1.0F > 0.0)) {
                InlineChecks.fail("invalid weight; must be greater than zero");
            }
            // The scroll connection comes from t_2.n(restartComposer); the content lambda keyed
            // 410731993 wraps SelvaTorContent, so the body sees only the syriTecState captured
            // here.
            SurfaceComposable.surface(SurfaceModifiers.withScrollConnection(SizeModifiers.fillMaxWidth(new WeightElement(1.0F, true), 1.0F), t_2.n(restartComposer), null), null,
                    ComposableLambdaHelper.composableLambda(410731993, new SelvaTorContent(syriTecState), restartComposer), restartComposer, 3072);
            restartComposer.S();
        }
        // The scope's d field gets a SelvaTorLayoutRestart holding the state, the action and the
        // caller's flags i.
        androidx.compose.runtime.f_2 restartScope = restartComposer.z();
        if (restartScope != null) {
            restartScope.d = new SelvaTorLayoutRestart(syriTecState, favoriteClickAction, i);
        }
    }
}
