/*
 * Holds two arguments and replays one of two composables: kind 0 calls TopBarKt.ListTopBar with a
 * ListState and a ModifierCompanion, and any other kind calls PageScreenKt.PageScreen with a
 * NavigationCoordinator and a NavEntry.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import lists.ListState;
import modifier.ComposeHost;
import app.brarivel.navigation.NavigationCoordinator;
import page.PageScreenKt;
import routes.NavEntry;

public final class PairContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Only the fourth argument sets kind and the int i is not stored; first and second must match
     * the types kind expects, or the casts in invoke throw.
     */
    public PairContent(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Each branch uses fixed flags, 1 here and 9 below, in place of any
                // caller-supplied value.
                spreadBits = ContentUtils.spreadBits(1);
                TopBarKt.ListTopBar((ListState) this.first, (ComposeHost.ModifierCompanion) this.second, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                spreadBits = ContentUtils.spreadBits(9);
                PageScreenKt.PageScreen((NavigationCoordinator) this.first, (NavEntry) this.second, composer, spreadBits);
                return Unit.INSTANCE;
        }
    }
}
