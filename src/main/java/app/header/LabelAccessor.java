/*
 * Two-mode function object chosen by constructor: kind 0 renders HeaderComponents.Preview with
 * flags of 1, and kind 1 ignores the first argument and returns the value of a TextUnitHolder
 * given second.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import text.TextUnitHolder;

public final class LabelAccessor implements Function2 {
    public final int kind;

    public LabelAccessor() {
        this.kind = 1;
    }

    /**
     * The int argument only selects this constructor; its value is never read.
     */
    public LabelAccessor(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                HeaderComponents.Preview(composer, ContentUtils.spreadBits(1));
                return Unit.INSTANCE;
            default:
                return ((TextUnitHolder) obj2).value;
        }
    }
}
