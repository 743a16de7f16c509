/*
 * Composable callback that draws SetScreen with the stored navigation coordinator and main screen
 * content. It passes along the Composer it receives.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.brarivel.navigation.NavigationCoordinator;
import app.ui.navigation.MainScreenContent;
import app.onboarding.discount.ContentUtils;

public final class ContentHost implements Function2 {

    public final NavigationCoordinator navigationCoordinator;

    public final MainScreenContent mainScreenContent;

    /**
     * The int argument is accepted but never stored.
     */
    public ContentHost(NavigationCoordinator navigationCoordinator, MainScreenContent mainScreenContent, int i) {
        this.navigationCoordinator = navigationCoordinator;
        this.mainScreenContent = mainScreenContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags given to SetScreen always come from spreadBits(9). The incoming int is unboxed
        // and then dropped, so the caller's value never reaches SetScreen.
        int b = ContentUtils.spreadBits(9);
        SetScreenKt.SetScreen(this.navigationCoordinator, this.mainScreenContent, composer, b);
        return Unit.INSTANCE;
    }
}
