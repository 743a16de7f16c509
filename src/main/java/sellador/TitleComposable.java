/*
 * Composable lambda that turns titleState, with text passed alongside, into a value through
 * androidx.compose.runtime.i_2.a. The resulting string is drawn by affirmationContent.
 */
package sellador;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Shows the latest value of the title flow as the affirmation content.
public final class TitleComposable implements q20.n_2 {
    public final r50.g_2<String> titleState;
    public final String text;

    public TitleComposable(r50.g_2<String> titleState, String text) {
        this.titleState = titleState;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // When the masked changed flags equal 2 and composer.w() is true, only composer.C() is
        // called and nothing is drawn. For example, changed 3 masks to 3 and draws.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            String title = (String) androidx.compose.runtime.i_2.a(titleState, text, null, composer, 8, 2).getValue();
            SellaDorContent.affirmationContent(title, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
