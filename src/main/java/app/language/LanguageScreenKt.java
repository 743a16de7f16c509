/*
 * Composes the language selection screen. LanguageScreen obtains SelectLanguageViewModel from the
 * current owner and the app's Hilt view-model factory, hooks its events to SelectLanguageToastEffect, and hands the
 * observed SelectLanguageState to LanguageContent. LanguageContent lays out a Material 3 scaffold
 * whose title slot is LanguageTitleLambda and whose body slot is SelectLanguageScreenComposable,
 * sharing one list state, and adds MoBlockingLoader driven by isSwitching. Each language entry is
 * drawn by LanguageItemRow, whose click goes back to the viewmodel's onItemSelect through
 * LanguageSelectedHandler. Every function stores a restart lambda with its original arguments
 * after composing.
 */
package app.language;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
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

import app.common.dialogs.AlertDialogs;

import app.header.TopBarKt;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.LocalMessageHelperHolder;
import app.theme.MoColorsTheme;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import app.ui.navigation.NavigateBackAction;

import compose.runtime.Updaters;

import g0.Arrangements;
import g0.Paddings;

import g1.Scaffolds;
import g1.Texts;
import g1.TimePickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.loader.MoBlockingLoaderKt;

import viewmodel.ComposeExtKt;

public final class LanguageScreenKt {
    /**
     * Draws one language: a full-width box with the theme's infoBlock colour, made clickable
     * through onClick. Inside is a row holding a column with the item's name and translatedName,
     * and then a radio icon chosen by isSelected.
     */
    public static final void LanguageItemRow(final LanguageItem item, final Modifier modifier, final Function0 onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1344289081);
        // The modifier's flag bits are never computed here; they come only from changed, which
        // LanguageListItemContent passes as 48.
        int dirty = changed | (restartComposer.changed(item) ? 4 : 2) | (restartComposer.changedInstance(onClick) ? 256 : 128);
        // 0x2DB masks bits 0, 1, 3, 4, 6, 7 and 9; e.g. changed = 48 with changed(item) false and changedInstance(onClick)
        // false gives 48|2|128 = 178, and 178 & 0x2DB = 0x92, so the test passes.
        if ((dirty & 0x2DB) == 0x92 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            final Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f), SpacingTokens.space16);
            ProvidableCompositionLocal localColors = TabsKt.LocalMoColors;
            final Modifier withBackground = Backgrounds.background(clipped, ((MoColorsTheme) restartComposer.consume(localColors)).getInfoBlock().background, RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceGroup(-1842713126);
            // True only when bits 7 to 9 equal 256, i.e. changedInstance(onClick) returned true; that or
            // the Composer.Companion.getEmpty() marker makes a new DelegatingInvoker wrap onClick in
            // place of the cached one.
            final boolean onClickChanged = (dirty & 0x380) == 0x100;
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // DelegatingInvoker kind 1, written in place: runs onClick.
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(remembered);
            }
            final Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            final Modifier clickable = TimePickers.clickable(withBackground, true, clickAction);
            final float startPadding = Dimens.spacingMedium;
            final float padding = Dimens.spacingLarge;
            final Modifier padded = Paddings.padding(clickable, startPadding, padding, padding, padding);
            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            final MeasurePolicy defRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 54);
            final int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier() throws.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Both branches then receive the same updates in a fixed sequence: measure policy,
            // composition-local map, key hash, modifier.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            }
            else {
                restartComposer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(restartComposer, defRowMeasurePolicy, setMeasurePolicy);
            final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(restartComposer, localMap, setCompositionLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(restartComposer, boxedKeyHash, setKeyHash);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(restartComposer, materialized, setModifier);
            final Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(Dimens.spacingLarge);
            final Modifier.Companion companion = Modifier.Companion;
            final MeasurePolicy defColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), restartComposer, 6);
            final int keyHash2 = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized2 = ComposedModifierKt.materializeModifier(restartComposer, companion);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            }
            else {
                restartComposer.useNode();
            }
            // The column repeats the row's sequence.
            Updaters.set(restartComposer, defColumnMeasurePolicy, setMeasurePolicy);
            Updaters.set(restartComposer, columnLocalMap, setCompositionLocalMap);
            Updaters.set(restartComposer, keyHash2, setKeyHash);
            Updaters.set(restartComposer, materialized2, setModifier);
            final String name = item.getName();
            final TextStyle titleStyle = AppTypography.titleLarge;
            // The name uses textColors.primary with titleLarge; the translated name below uses
            // textColors.secondary with bodyLarge.
            Texts.styledText(name, null, ((MoColorsTheme) restartComposer.consume(localColors)).getTextColors().primary, titleStyle, restartComposer, 0);
            final TextStyle bodyStyle = AppTypography.bodyLarge;
            final long secondaryColor = ((MoColorsTheme) restartComposer.consume(localColors)).getTextColors().secondary;
            Texts.styledText(item.getTranslatedName(), null, secondaryColor, bodyStyle, restartComposer, 0);
            // This endNode() pairs with the column's node setup above; the icon is composed after it
            // inside the row, and the second endNode() pairs with the row.
            restartComposer.endNode();
            Painter radioIcon;
            // Each branch wraps its painter lookup in its own startReplaceGroup/endReplaceGroup pair
            // with a distinct key; the checked icon is used only when isSelected is true.
            if (item.isSelected()) {
                restartComposer.startReplaceGroup(210050118);
                radioIcon = PainterResources_androidKt.painterResource(R.drawable.ic_radio_button_checked_24px, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            else {
                restartComposer.startReplaceGroup(210135492);
                radioIcon = PainterResources_androidKt.painterResource(R.drawable.ic_radio_button_unchecked_24px, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            ImageKt.Image(radioIcon, null, companion, null, null, 0.0f, null, restartComposer, 0x38, 0x78);
            restartComposer.endNode();
        }
        // Runs after either branch; the stored lambda keeps all four original arguments and the
        // caller's changed, not the computed dirty.
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                LanguageItemRow(item, modifier, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Finds the ViewModelStoreOwner, resolves SelectLanguageViewModel through the koin scope and
     * that owner's creation extras, and passes its state, the back action and an onItemSelect
     * handler to LanguageContent.
     */
    public static final void LanguageScreen(final NavigateBackAction navigateBackAction, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1729060035);
        // Adds 4 when changedInstance(navigateBackAction) is true, else 2, to the caller's bits; the skip test
        // then needs bit 1 set with bits 0 and 3 clear.
        int dirty = (restartComposer.changedInstance(navigateBackAction) ? 4 : 2) | changed;
        if ((dirty & 0xB) == 0x2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            restartComposer.startReplaceableGroup(1890788296);
            final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // Without an owner nothing further runs; the viewmodel lookup needs it.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The view model comes from the app's Hilt factory for the owner.
            final ViewModelProvider.Factory hiltFactory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
            restartComposer.startReplaceableGroup(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own default
            // extras; any other owner gets CreationExtras.Empty.
            final CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            final ViewModel viewModel = ViewModelKt.viewModel(SelectLanguageViewModel.class, owner, null, hiltFactory, defaultViewModelCreationExtras, restartComposer, 0, 0);
            // These two endReplaceableGroup() calls pair with the two groups opened before the lookup.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            final SelectLanguageViewModel selectLanguageViewModel = (SelectLanguageViewModel) viewModel;
            final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final AlertDialogs alertDialogs = (AlertDialogs) restartComposer.consume(LocalMessageHelperHolder.localMessageHelper);
            ComposeExtKt.HandleSideEffect(selectLanguageViewModel.getSideEffects(), (Function2) (event, continuation) -> {
                new SelectLanguageToastEffect((LanguageEvent) event, alertDialogs, context).show();
                return Unit.INSTANCE;
            }, restartComposer, 0);
            // dirty << 3 & 0x70 moves the back action's bits 1 to 3 into bits 4 to 6, where
            // LanguageContent reads its second parameter; e.g. dirty = 4 becomes 32 and dirty = 2 becomes
            // 16.
            LanguageContent(SnapshotStateKt.collectAsState(selectLanguageViewModel, null, restartComposer, 8, 1).getValue(), navigateBackAction,
                    new LanguageSelectedHandler(selectLanguageViewModel), restartComposer, dirty << 0x3 & 0x70);
        }
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Keeps the caller's changed rather than the computed dirty.
            scope.updateScope((c, force) -> {
                LanguageScreen(navigateBackAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes a box containing a Material 3 scaffold, with LanguageTitleLambda in one slot and
     * SelectLanguageScreenComposable in another, followed by MoBlockingLoader shown according to
     * isSwitching.
     */
    public static final void LanguageContent(final SelectLanguageState selectLanguageState, final NavigateBackAction navigateBackAction, final LanguageSelectedHandler languageSelectedHandler, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(399828584);
        int dirty;
        // Each parameter's flag group is filled only if the caller left it zero: state in 0xE (4
        // or 2), back action in 0x70 (32 or 16), handler in 0x380 (256 or 128); from
        // LanguageScreen the back action's group arrives already set, so changedInstance() is skipped for it.
        if ((changed & 0xE) == 0x0) {
            dirty = (changed | (restartComposer.changed(selectLanguageState) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0x0) {
            dirty |= (restartComposer.changedInstance(navigateBackAction) ? 32 : 16);
        }
        if ((changed & 0x380) == 0x0) {
            dirty |= (restartComposer.changedInstance(languageSelectedHandler) ? 256 : 128);
        }
        // E.g. dirty = 2|16|128 = 146 equals 0x92 under mask 0x2DB, so when getSkipping() is also true the
        // whole body is skipped.
        if ((dirty & 0x2DB) == 0x92 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // This one listState feeds both listFadingAlpha, whose value the title lambda
            // receives, and the body composable, so the title's value follows the same list the
            // body shows.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            final float listFadingAlpha = TopBarKt.listFadingAlpha(listState, restartComposer, 0);
            final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, fillMaxSize);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            }
            else {
                restartComposer.useNode();
            }
            Updaters.set(restartComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            final long background = restartComposer.consume(TabsKt.LocalMoColors).getBackground();
            // Both slot lambdas are wrapped with rememberComposableLambda under fixed keys;
            // background is the LocalMoColors theme's background colour.
            // The Compose compiler gives the Kotlin body class a wrongly erased Function3 bridge
            // (invoke(Object, Composer, int)), so the slot calls its composable invoke directly.
            final SelectLanguageScreenComposable body = new SelectLanguageScreenComposable(listState, selectLanguageState, languageSelectedHandler);
            Scaffolds.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(2142014686, true, new LanguageTitleLambda(listFadingAlpha, navigateBackAction), restartComposer, 54), background,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1177311821, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddings, bodyComposer, bodyChanged) -> { body.invoke(paddings, bodyComposer, bodyChanged); return Unit.INSTANCE; }, restartComposer, 54), restartComposer, 0);
            // Composed after the scaffold as a later child of the same box, and reads isSwitching
            // directly from the state on every composition.
            MoBlockingLoaderKt.MoBlockingLoader(selectLanguageState.isSwitching(), null, restartComposer, 0, 2);
            restartComposer.endNode();
        }
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Keeps the three original arguments and the caller's changed, not dirty.
            scope.updateScope((c, force) -> {
                LanguageContent(selectLanguageState, navigateBackAction, languageSelectedHandler, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
