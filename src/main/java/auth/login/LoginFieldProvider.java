/*
 * One no-argument callback class serving two jobs chosen by kind: reading a login text field's
 * current text from the view model, or building pager content from a scroll state and the loader's
 * visible index range. first and second are untyped and cast per kind, so callers must pair them
 * correctly.
 */
package auth.login;

import app.brarivel.data.model.TextField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pager.PageContent;
import pager.PageLoader;
import pager.PagerScrollState;

import ranges.IndexRange;

import runtime.ObservableState;

public final class LoginFieldProvider implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LoginFieldProvider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: second must be the LoginViewModel and first a function that picks one
                // TextField from its current value.
                Object obj = ((LoginViewModel) this.second).getValue();
                return ((TextField) ((Function1) this.first).invoke(obj)).getTextState().c().c;
            default:
                // Every kind other than 0 lands here; first must hold the pager scroll state and
                // second the PageLoader, or the casts throw ClassCastException.
                PagerScrollState pagerState = (PagerScrollState) ((ObservableState) this.first).getValue();
                PageLoader pageLoader = (PageLoader) this.second;
                return new PageContent(pageLoader, pagerState, new androidx.compose.foundation.lazy.layout.c_2((IndexRange) pageLoader.state.visibleRange.getValue(), pagerState));
        }
    }
}
