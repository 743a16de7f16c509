/*
 * Suspend body that receives the latest search text, derives the matching countries from the view
 * model's full list, and hands the result to the view model through updateState. create copies the
 * view-model reference into a new instance and stores the text there. invoke runs that copy at
 * once, so each call works on its own searchText rather than on this instance's field.
 */
package app.auth.country;

import app.brarivel.feature.auth.presentation.country.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Filters the country list by the entered search text.
 */
@i10.d_2(c = "app.brarivel.feature.auth.presentation.country.v2.SelectCountryViewModel$observeSearchTextState$2", f = "SelectCountryViewModel.kt", l = {}, m = "invokeSuspend")
public final class CountrySearchFilter extends i10.h_2 implements q10.n_2 {
    public Object searchText;
    public final SelectCountryViewModel viewModelRef;

    public CountrySearchFilter(SelectCountryViewModel viewModel, Continuation<? super CountrySearchFilter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CountrySearchFilter countrySearchFilter = new CountrySearchFilter(this.viewModelRef, (Continuation) continuation);
        countrySearchFilter.searchText = value;
        return (Continuation<Unit>) (Continuation) countrySearchFilter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((CountrySearchFilter) (Object) this.create(((CharSequence)arg1), ((Continuation)arg2))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List filtered;
        h10.a_2 coroutineSingletons = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(result);
        // When i40.q_2.N reports true for the processed query, the view model's own countries list
        // is passed on as is, not a copy.
        CharSequence query = i40.q_2.i0(((CharSequence)this.searchText));
        if(i40.q_2.N(query)) {
            filtered = this.viewModelRef.countries;
        }
        else {
            Iterable countries = this.viewModelRef.countries;
            Collection matches = new ArrayList();
            // A country is kept when its name or its code passes i40.q_2.D against the query with
            // the flag true. Matches keep their source order, and no matches yields an empty new
            // list.
            for(Object element : countries) {
                if(i40.q_2.D(((Country)element).name, query, true) || i40.q_2.D(((Country)element).code, query, true)) {
                    matches.add(element);
                }
            }

            filtered = (List)matches;
        }

        // The filtered list, whichever branch built it, reaches the view model only through this
        // single updateState call.
        this.viewModelRef.updateState(new ke.o_2(2, this.viewModelRef, filtered));
        return Unit.a;
    }
}
