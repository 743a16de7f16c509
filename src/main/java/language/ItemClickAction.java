/*
 * Zero-argument click callback that passes its stored LanguageItem to the stored
 * SignInFieldHandler and returns Unit, so each row's click reports its own item.
 */
package language;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import auth.login.coroutines.SignInFieldHandler;

public final class ItemClickAction implements Function0 {
    public final SignInFieldHandler onClick;
    public final LanguageItem item;

    public ItemClickAction(SignInFieldHandler onClick, LanguageItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
