/*
 * Function0 whose result depends on kind, with source cast to the type that kind expects. 0 gives
 * a List's size, 1 the IMAGE_URL_KEY argument of a ShareDialogFragment, 2 a Holder.Inner's value,
 * 3 the SessionRequest itself, and any other kind the result of PaymentMirPayFragment.i.
 */
package calendar;

import android.os.BaseBundle;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import java.util.List;

import text.SessionRequest;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentMirPayFragment;

import holder.Holder;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // The int size is boxed to Integer because invoke returns Object.
                return ((List)this.source).size();
            }
            case 1: {
                BaseBundle arguments0 = ((ShareDialogFragment)this.source).getArguments();
                // A missing arguments bundle and a missing key both fall back to an empty string,
                // so this branch never returns null.
                if(arguments0 != null) {
                    String res = arguments0.getString("IMAGE_URL_KEY");
                    if(res != null) {
                        return res;
                    }
                }

                return "";
            }
            case 2: {
                return ((Holder.Inner)(((Holder)this.source))).value();
            }
            case 3: {
                return ((SessionRequest)this.source);
            }
            default: {
                return PaymentMirPayFragment.i(((PaymentMirPayFragment)this.source));
            }
        }
    }
}
