/*
 * Holds three zero-argument callbacks chosen by kind, and first and second change type with the
 * kind. Kind 0 applies h to the first state's d2.d_2 value, using the negated a and b of the
 * second state's value, or returns null. Kind 1 passes the cards block to a Function1. Other kinds
 * call o50.h_2.c with the scope only when d() is true, and report whether they did.
 */
package app.brarivel.course;

import app.content.ContentBlock;
import h1.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ValueProvider implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public ValueProvider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                d2.d_2 itemRecord = (d2.d_2) ((z1_2) this.first).getValue();
                if (itemRecord != null) {
                    // This path reads the second state's value without a null check, so it needs
                    // that value to be non-null whenever the first is.
                    return itemRecord.h(-((d2.d_2) ((z1_2) this.second).getValue()).a, -((d2.d_2) ((z1_2) this.second).getValue()).b);
                }
                return null;
            case 1:
                ((Function1) this.first).invoke((ContentBlock.CardsContentBlock) this.second);
                return Unit.INSTANCE;
            default:
                boolean z = false;
                // Returns false and starts nothing when d() is false. Otherwise a new l0.w_2 for
                // the same l0.b_2 is handed to o50.h_2.c with the scope, and true is returned.
                if (((l0.b_2) this.first).d()) {
                    l0.w_2 block = new l0.w_2((l0.b_2) this.first, null);
                    o50.h_2.c((CoroutineScope) this.second, null, null, block, 3);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
