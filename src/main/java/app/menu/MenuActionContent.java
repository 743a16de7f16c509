/*
 * Serves two separate replays, selected by a kind that each constructor fixes. Kind 0 holds a
 * Modifier and ContextMenuColors and recalls ContextMenuUi.contextMenuColumn. Kind 1 holds a
 * PaymentSBPFragment and an SBPBanksItem and forwards them to the static PaymentSBPFragment.l. The
 * types of first and second change with kind, so the casts in invoke hold only for the pairing the
 * constructor set.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.selection.ChangeFlags;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.quasavia.sdk.api.models.SBPBanksItem;
import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment;

import ui.Modifier;

public final class MenuActionContent implements Function2 {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Function1 content;
    public final int flags;

    public MenuActionContent(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int changed, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.second = contextMenuColors;
        this.content = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 uses the Integer only for a null check, and passes ChangeFlags.update(1)
                // along with the stored flags.
                int updated = ChangeFlags.update(1);
                Function1 function1 = this.content;
                int flags = this.flags;
                ContextMenuUi.contextMenuColumn((Modifier) this.first, (ContextMenuColors) this.second, function1, composer, updated, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Kind 1 passes the Integer through unchanged and returns what the static call
                // returns instead of Unit.
                int value = (Integer) obj2;
                PaymentSBPFragment fragment = (PaymentSBPFragment) this.first;
                Function1 function1 = this.content;
                int flags = this.flags;
                return PaymentSBPFragment.l(fragment, (SBPBanksItem) this.second, function1, flags, composer, value);
            }
        }
    }

    public MenuActionContent(PaymentSBPFragment paymentSBPFragment, SBPBanksItem sBPBanksItem, Function1 function1, int flags) {
        this.kind = 1;
        this.first = paymentSBPFragment;
        this.second = sBPBanksItem;
        this.content = function1;
        this.flags = flags;
    }
}
