/*
 * Replays HeaderComponents.TitleRow with a captured title and checked flag; the int constructor
 * argument is discarded and invoke always uses flags of 1.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;

public final class CheckboxContent implements Function2 {
    public final String title;
    public final boolean checked;

    public CheckboxContent(String str, int i, boolean z) {
        this.title = str;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(1);
        HeaderComponents.TitleRow(title, checked, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
