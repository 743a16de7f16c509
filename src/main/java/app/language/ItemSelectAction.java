/*
 * Click callback that forwards one fixed LanguageItem to its LanguageSelectedHandler;
 * LanguageListItemContent builds one per row and caches it in the composer.
 */
package app.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSelectAction implements Function0 {
    public final LanguageSelectedHandler onSelect;
    public final LanguageItem item;

    public ItemSelectAction(LanguageSelectedHandler languageSelectedHandler, LanguageItem languageItem) {
        this.onSelect = languageSelectedHandler;
        this.item = languageItem;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.a;
    }
}
