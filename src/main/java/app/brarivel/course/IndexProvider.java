/*
 * Holds four zero-argument lookups chosen by kind, each casting target to its own type. Kind 0
 * maps the current set item to a list position. Kind 1 returns the current code text from the
 * phone confirmation state. Kind 2 returns the int held in the s state of an l0.b_2. Any other
 * kind returns what PaymentSBPFragment.k gives for the fragment.
 */
package app.brarivel.course;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import app.auth.phone.PhoneCodeConfirmationState;
import app.auth.phone.PhoneCodeConfirmationViewModel;
import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment;

public final class IndexProvider implements Function0 {

    public final int kind;

    public final Object target;

    public IndexProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // List position of the current item; header rows come before the items
                SetScreenState setScreenState = (SetScreenState) this.target;
                int i = 0;
                Iterator it = setScreenState.items.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (((SetItem) it.next()).state == ItemState.CURRENT) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // When no item is CURRENT the lookup returns null instead of a position.
                if (i2 < 0) {
                    return null;
                }
                // With the description at TOP, one row plus one per dictor is added before the
                // three fixed rows. Example: 2 dictors and the current item at index 4 give 3 + 3
                // + 4 = 10. Otherwise the same item gives 3 + 4 = 7.
                if (setScreenState.descriptionPosition == AccountScreenUpdate.TOP) {
                    i = setScreenState.dictors.size() + 1;
                }
                return Integer.valueOf(i + 3 + i2);
            case 1:
                return ((PhoneCodeConfirmationState) ((PhoneCodeConfirmationViewModel) this.target).getValue()).codeTextState.text().text.toString();
            case 2:
                return Integer.valueOf(((Number) ((l0.b_2) this.target).s.getValue()).intValue());
            default:
                return PaymentSBPFragment.k((PaymentSBPFragment) this.target);
        }
    }
}
