/*
 * Composables for the page screen. PageScreen finds the host fragment and the PageScreenViewModel,
 * collects the view model's PageScreenState, and starts an effect that routes navigation actions
 * to the navigator. It then calls PageContent with the state and with two click adapters bound to
 * view model methods. PageContent emits one root layout node holding a lazy list of sections and a
 * top bar whose alpha follows the list's scroll. Each composable registers a restart callback that
 * calls it again with the same arguments.
 */
package ui.page2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.v_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import glide.AppNavigator;

import app.ui.components.PaddingSizes;
import app.header.TopBarKt;

import compose.Alignments;
import compose.Modifier;
import compose.ModifierMaterializer;

import composition.ComposerErrors;
import composition.LocalMap;
import composition.NodeUpdater;

import di.ViewModelFactories;

import effects.LaunchedEffectHelper;

import app.callbacks.BackgroundModifiers;
import app.callbacks.TaskRunner;

import graphics.TransparentBrush;

import inject.ViewModelFactory;

import java.util.WeakHashMap;

import layout.Arrangements;
import layout.BoxLayout;
import layout.FillModifier;
import layout.InsetsHolder;
import layout.InsetsPadding;
import layout.SizeModifiers;

import lazy.EffectUtilKt;
import lazy.ListState;
import lazy.ListStates;

import measure.LayoutPolicy;

import node.UiLayoutNode;
import node.UiNode;

import state.StateCollectors;

import ui.theme.Dimens2;
import ui.theme.InsetPaddingValues;
import ui.theme.MoColorsTheme;
import ui.theme.TabBarPaddings;
import ui.theme.TypographySupport;

import app.viewmodel.CreationExtras;

import viewmodels.ViewModelOwners;
import viewmodels.ViewModels;

public final class PageScreenKt {
    public static final void PageScreen(AppNavigator navigator, TaskRunner actions, Composer composer, int i) {
        Composer script = composer.t(-1672559314);
        // If the composition local does not hold a v_2, the screen renders nothing and only
        // registers a restart callback (kind 0) so that it can retry on a later recomposition.
        Object D = script.D(AndroidCompositionLocals_androidKt.b_5);
        v_2 v_2Var2 = D instanceof v_2 ? (v_2) D : null;
        if (v_2Var2 == null) {
            f_2 script2 = script.z();
            if (script2 != null) {
                script2.d = new ComposeContentLambda(navigator, i, 0, actions);
                return;
            }
            return;
        }

        script.g(1890788296);

        // Opening groups 1890788296 here and 1729797275 below must be matched by the two R calls
        // after the view model lookup; a mismatch would unbalance the composer's groups.
        ViewModelStoreOwner script3 = ViewModelOwners.current(script);
        if (script3 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory script4 = ViewModelFactories.create(script3, script);

        script.g(1729797275);

        // Owners that supply default creation extras have them passed to the factory; all others
        // get the empty extras.
        CreationExtras b = script3 instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) script3).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;

        ViewModel PageScreenViewModel = ViewModels.get(PageScreenViewModel.class, script3, null, script4, b, script);

        script.R();
        script.R();

        PageScreenViewModel pageScreenViewModel = (PageScreenViewModel) PageScreenViewModel;
        // Reads the current value of the state collected from the view model, so this composable
        // sees the latest PageScreenState on each recomposition.
        PageScreenState PageScreenState = (PageScreenState) StateCollectors.collect(pageScreenViewModel, script, 8).getValue();

        // The effect is keyed on the view model, and every NavigationAction it receives goes to
        // the navigator with this fragment.
        LaunchedEffectHelper.launch(pageScreenViewModel, new PageScreenEffect(navigator, v_2Var2, null), script);

        PageScreenViewModel pageViewModels = pageScreenViewModel;

        // Each adapter binds a named view model method, given with its signature string, as the
        // click callback; the leading 2 and 1 match the parameter counts in those signatures.
        PageContent(PageScreenState, actions,
                new CardClickAdapter(2, pageViewModels, PageScreenViewModel.class, "onCardClick", "onCardClick(Landroid/os/Parcelable;Lapp/brarivel/data/model/From;)V", 0),
                new SectionItemClickAdapter(1, pageViewModels, PageScreenViewModel.class, "onSeeAllClick", "onSeeAllClick(Lapp/brarivel/ui/catalog/ContentBlock$CardsContentBlock;)V", 0),
                script, 8);

        // Registered after a successful composition so that a recomposition re-enters PageScreen
        // with the same navigator and actions.
        f_2 script5 = script.z();
        if (script5 != null) {
            script5.d = new PageScreenContentLambda(navigator, actions, i);
        }
    }

    public static final void PageContent(PageScreenState PageScreenState, TaskRunner actions, CardClickAdapter onCardClick, SectionItemClickAdapter onSeeAllClick, Composer composer, int i) {
        Composer p = composer.t(1375297546);

        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
        // The whole screen fills the available size and is painted in the theme's background
        // colour.
        Modifier backgroundModifier = BackgroundModifiers.background(fillMaxSize, ((MoColorsTheme) p.D(TypographySupport.LocalTypography)).background, TransparentBrush.value);

        // Root box: emit the layout node and apply its policy, locals, key hash and modifier
        LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.Defaults.topStart, false);
        int compoundKeyHash = Long.hashCode(p.E());
        LocalMap localMap = p.H();
        Modifier materialized = ModifierMaterializer.materialize(p, backgroundModifier);
        UiNode.companion.getClass();
        UiLayoutNode.Factory factory = UiNode.Companion.constructor;
        // Emitting the node requires an applier; if there is none, invalidApplier reports it and
        // the throw is never reached.
        if (p.y() == null) {
            ComposerErrors.invalidApplier();
            throw null;
        }
        p.v();
        // While the composer is inserting, a new node is created from the factory; otherwise the
        // existing node is reused and the setters below update it.
        if (p.p()) {
            p.A(factory);
        } else {
            p.J();
        }
        // Each setter applies its value to the node: the measure policy, the composition locals,
        // the key hash and the materialised modifier.
        NodeUpdater.set(p, measurePolicy, UiNode.Companion.setMeasurePolicy);
        NodeUpdater.set(p, localMap, UiNode.Companion.setLocalMap);
        NodeUpdater.set(p, compoundKeyHash, UiNode.Companion.setCompoundKeyHash);
        NodeUpdater.update(p, UiNode.Companion.updateBlock);
        NodeUpdater.set(p, materialized, UiNode.Companion.setModifier);

        // The list state is created here and passed both to the list and to listFadingAlpha, so
        // the top bar's alpha follows the list's scroll.
        ListState script = ListStates.remember(0, 3, p);

        float listFadeAlpha = TopBarKt.listFadingAlpha(script, p);

        WeakHashMap<View, InsetsHolder> byView = InsetsHolder.byView;
        // The top padding is the top inset plus horizontalPadding plus topSpacing, which makes
        // room for the top bar; for example, a 24 inset with 16 and 8 gives 48.
        InsetPaddingValues script2 = TabBarPaddings.paddingValues(InsetsPadding.asPaddingValues(InsetsHolder.Companion.current(p).topInsets, p).calculateTopPadding() + PaddingSizes.horizontalPadding + Dimens2.topSpacing, 0.0f, p, 0, 2);

        Arrangements.Vertical script3 = Arrangements.top;

        // Sections are laid out as a vertical list with itemSpacing between them;
        // SectionsLazyContent receives the state and both click callbacks.
        EffectUtilKt.PageModuleContent(24582, 488, null, p, null, Arrangements.spacedBy(Dimens2.itemSpacing), script2, script, new SectionsLazyContent(PageScreenState, onCardClick, onSeeAllClick), null, fillMaxSize, false);

        // The top bar is emitted after the list, inside the same root node, and shows the state's
        // title at the list-driven alpha.
        TopBarKt.TopBar(listFadeAlpha, actions, PageScreenState.title, 0, 0L, null, p, 0, 56);

        // Closes the root node opened above; it must come before the restart callback is read.
        p.S();

        f_2 script4 = p.z();
        if (script4 != null) {
            script4.d = new PageContentLambda(PageScreenState, actions, onCardClick, onSeeAllClick, i);
        }
    }
}
