/*
 * Function2 that draws the About Us top bar from a captured scroll offset and navigate-up action,
 * given a composer and changed flags.
 */
package about;

import app.brarivel.R;

import app.header.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.navigation.NavigateUpAction;

public final class AboutUsTitleLambda implements Function2 {
    public final float scrollOffset;
    public final NavigateUpAction navigateUpAction;

    public AboutUsTitleLambda(float f, NavigateUpAction navigateUpAction) {
        this.scrollOffset = f;
        this.navigateUpAction = navigateUpAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // The bar is skipped only when flags masked with 11 equal 2 and composer.w() is true; then
        // composer.C() runs instead. Example: flags 3 give 3, so the bar is always drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            // The title text comes from the profile_about string resource through e3.e_2.m.
            TopBarKt.TopBar(this.scrollOffset, this.navigateUpAction, e3.e_2.m(composer, R.string.profile_about), 0, 0L, null, composer, 0, 56);
        }
        return Unit.INSTANCE;
    }
}
