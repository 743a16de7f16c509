/*
 * Top-level composable content for the country screen: it reads the view model's state and passes
 * it into the tabs frame.
 */
package countryselect;

import androidx.compose.runtime.Composer;

import flows.FlowStates;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableBlocks;

import app.theme.TabsKt;

public final class StateContentLambda implements Function2 {
    public final SelectCountryFragment fragment;

    public StateContentLambda(SelectCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
            return Unit.INSTANCE;
        }
        SelectCountryFragment fragment = this.fragment;
        // Each collected state produces a new ContentLambda that carries that state and the
        // fragment, so the screen below renders the state read in this pass.
        SelectCountryState state = (SelectCountryState) FlowStates.collect((CountryViewModel) fragment.viewModel.getValue(), composer, 8).getValue();
        TabsKt.TabsScreen(ComposableBlocks.remember(514698839, new ContentLambda(0, state, fragment), composer), composer, 6);
        return Unit.INSTANCE;
    }
}
