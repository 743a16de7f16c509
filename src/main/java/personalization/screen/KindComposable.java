/*
 * Function2 that branches on a kind fixed by the constructor used. Kind 0 draws
 * PersonalizationIcon with the stored int and Modifier. Kind 1 draws IconKt.Icon with the same
 * pair. Any other kind, which is 2 here, draws ProfileMenuGroup with the stored List. The stored
 * int is treated as change flags only for kind 2; kinds 0 and 1 pass it as a plain argument and
 * use updateChangedFlags(1). target is cast per branch, so its type must match the constructor
 * that set the kind.
 */
package personalization.screen;

import androidx.compose.runtime.Composer;

import app.selection.ChangedBits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.IconKt;

import profile.ProfileScreenKt;

import ui.Modifier;

public final class KindComposable implements Function2 {

    public final int changedBits;
    public final int kind;
    public final Object target;

    public KindComposable(int changedBits, List target) {
        this.kind = 2;
        this.target = target;
        this.changedBits = changedBits;
    }

    public KindComposable(Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.target = modifier;
        this.changedBits = i2;
    }

    public KindComposable(int changedBits, Modifier target, int i) {
        this.kind = 0;
        this.changedBits = changedBits;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed = ChangedBits.updateChangedFlags(1);
                // The stored int fills the same first slot that CarouselItemComposable fills with
                // the value read from its list.
                PersonalizationScreenKt.PersonalizationIcon(this.changedBits, $changed, composer, (Modifier) this.target);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ChangedBits.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.target;
                IconKt.Icon($changed2, this.changedBits, composer2, modifier);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this branch ORs bit 0 into the stored int; for example, a stored 8 becomes
                // 9 before the update.
                int $changed3 = ChangedBits.updateChangedFlags(this.changedBits | 1);
                ProfileScreenKt.ProfileMenuGroup((List) this.target, composer3, $changed3);
                return Unit.INSTANCE;
        }
    }
}
