/*
 * Coroutine step that filters the country list by the search text and writes the result into the
 * view model's state. invoke uses create to build a new instance holding the new text, then runs
 * invokeSuspend at once. The step never suspends: it trims the text, picks every country or only
 * the matching ones, and hands the list to updateState through a StateReducer.
 */
package countryselect;

import app.brarivel.feature.auth.presentation.country.Country;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import reducers.StateReducer;

import kotlin.text.StringsKt;

@DebugMetadata(l = {}, m = "invokeSuspend", c = "app.brarivel.feature.auth.presentation.country.v2.SelectCountryViewModel$observeSearchTextState$2", f = "SelectCountryViewModel.kt")
public final class SearchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final CountryViewModel viewModel;

    public SearchFilterCoroutine(CountryViewModel countryViewModel, Continuation<? super SearchFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = countryViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SearchFilterCoroutine searchFilterCoroutine = new SearchFilterCoroutine(this.viewModel, (Continuation) continuation);
        // Each call gets its own instance, so the text field is never shared between two runs.
        searchFilterCoroutine.text = value;
        return (Continuation<Unit>) (Continuation) searchFilterCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SearchFilterCoroutine) (Object) create((CharSequence) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any filtering runs.
        ResultKt.throwOnFailure(result);
        CharSequence query = StringsKt.trim((CharSequence) this.text);
        CountryViewModel viewModel = this.viewModel;
        List shownCountries;
        // A blank query shows every country; otherwise match either name, ignoring case.
        if (StringsKt.isBlank(query)) {
            // The full list is passed as it is, not copied. For example, a query of three spaces
            // trims to empty and shows all countries.
            shownCountries = viewModel.countries;
        } else {
            Iterable<Country> iterable = viewModel.countries;
            ArrayList matches = new ArrayList();
            for (Object element : iterable) {
                Country country = (Country) element;
                // Either name may match, ignoring case. The query " fra " becomes "fra" and keeps
                // a country named France, and matches stay in their original order.
                if (StringsKt.contains(country.name, query, true) || StringsKt.contains(country.code, query, true)) {
                    matches.add(element);
                }
            }
            shownCountries = matches;
        }
        // The list, which may be empty when nothing matches, goes to updateState wrapped in a
        // kind-1 StateReducer together with the view model.
        viewModel.updateState(new StateReducer(1, viewModel, shownCountries));
        return Unit.INSTANCE;
    }
}
