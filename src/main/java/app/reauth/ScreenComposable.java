/*
 * Top-level composable content for two dialog fragments, chosen by kind. Kind 0 wraps
 * ContentComposable for the re-auth fragment inside TabsScreen. Any other kind resolves a
 * MoodSheetViewModel from the current ViewModelStoreOwner with a Hilt factory, collects its state,
 * starts an effect tied to the fragment, and lays out a ScreenTransitionHost over that state and
 * model. In both branches, a masked flag value of 2 with composer.w() true only calls C().
 */
package app.reauth;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elsavia.ElsaViaFragment;
import app.theme.TabsKt;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelOwnerProvider;

import composition.ComposableLambdas;

import container.ContainerLayout;

import effects.LaunchedEffects;

import extras.ViewModelExtras;

import functions.TwoArgFunction;

import hiltcompose.HiltViewModels;

import hiltfactory.HiltFactory;

import kotlin.Unit;

import xe.MoodCheckBottomSheet;
import xe.MoodSheetViewModel;
import mood.PlayerErrorHandler;
import xe.ScreenTransitionHost;

import state.CollectedState;

/* Root content: kind 0 hosts the re-auth screen, any other kind the mood check sheet. */
public final class ScreenComposable implements TwoArgFunction {
    public final int kind;
    public final ElsaViaFragment fragment;

    public ScreenComposable(ElsaViaFragment elsaViaFragment, int i) {
        this.kind = i;
        this.fragment = elsaViaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
                    composer.C();
                } else {
                    // The fragment is cast to ZenmeZaFragment, so kind 0 must only be paired
                    // with that fragment.
                    TabsKt.TabsScreen(ComposableLambdas.remember(-348932691, new ContentComposable((ZenmeZaFragment) this.fragment), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.w()) {
                    composer2.C();
                } else {
                    composer2.g(1890788296);
                    ViewModelStoreOwner owner = ViewModelOwnerProvider.current(composer2);
                    // Without an owner no view model can be resolved, so composition fails here
                    // with an IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    HiltFactory factory = HiltViewModels.factoryFor(owner, composer2);
                    composer2.g(1729797275);
                    // Owners that supply default creation extras pass them on; otherwise the empty
                    // extras object is used.
                    ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
                    // Created against the owner with a null key, the Hilt-aware factory and the
                    // extras chosen above.
                    ViewModel viewModel = ViewModelCreator.createViewModel(MoodSheetViewModel.class, owner, null, factory, extras, composer2);
                    composer2.R();
                    composer2.R();
                    MoodSheetViewModel moodSheetViewModel = (MoodSheetViewModel) viewModel;
                    CollectedState uiState = androidx.compose.runtime.i_2.b(moodSheetViewModel, composer2, 0);
                    // The effect receives the fragment cast to MoodCheckBottomSheet, so non-zero
                    // kinds need that fragment type.
                    LaunchedEffects.launch(moodSheetViewModel, new PlayerErrorHandler((MoodCheckBottomSheet) this.fragment, null), composer2);
                    ContainerLayout.layout(null, ComposableLambdas.remember(-1758681499, new ScreenTransitionHost(uiState, moodSheetViewModel), composer2), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
