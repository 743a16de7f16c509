/*
 * A single Function1 whose behavior depends on type, with target cast to a different class in each
 * branch. Type 0 places every placeable of each DescriptionPosition in an ArrayList onto the
 * passed scope. Types 1 and 2 hand a Throwable to PaymentActivity.m or PaymentOptionsViewModel.p.
 * Type 3 invalidates an ActionMode when one is set. Any other type hands the value to a handler,
 * or yields true when there is none.
 */
package lazylist;

import android.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.quasavia.sdk.ui.PaymentActivity;
import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel;

import w2.b2_2;

public final class LazyDispatchAdapter implements Function1 {
    public final int type;
    public final Object target;

    public LazyDispatchAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (type) {
            case 0 -> {
                b2_2.a_2 scope = (b2_2.a_2) obj;
                ArrayList runData = (ArrayList) target;
                for (int i = 0, n = runData.size(); i < n; i++) {
                    DescriptionPosition run = (DescriptionPosition) runData.get(i);
                    // Integer.MIN_VALUE in layoutSize means the run was never positioned, so
                    // f0.c_2.a receives that message.
                    if (run.layoutSize == Integer.MIN_VALUE) f0.c_2.a("position() should be called first");
                    List placeables = run.placeables;
                    for (int j = 0, pn = placeables.size(); j < pn; j++) {
                        b2_2 p = (b2_2) placeables.get(j);
                        // Two ints per placeable: the first goes into the high 32 bits and the
                        // second, masked to stop sign extension, into the low bits, so 3 and -1
                        // give 0x00000003FFFFFFFF.
                        long pos = (long) run.placeableOffsets[j * 2] << 32 | run.placeableOffsets[j * 2 + 1] & 0xffffffffL;
                        long offset = x3.j.d(pos, run.visualOffset);
                        // isVertical decides whether G or A places each placeable.
                        if (run.isVertical) b2_2.a_2.G(scope, p, offset);
                        else        b2_2.a_2.A(scope, p, offset);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 1 -> PaymentActivity.m((PaymentActivity) target, (Throwable) obj);
            case 2 -> PaymentOptionsViewModel.p((PaymentOptionsViewModel) target, (Throwable) obj);
            case 3 -> {
                ActionMode a = ((u0.c_2) target).h;
                if (a != null) a.invalidate();
                yield Unit.INSTANCE;
            }
            default -> {
                u1.i_2 b = ((u1.h_2) target).c;
                // With no handler in c, the result is true.
                yield b != null ? b.a(obj) : true;
            }
        };
    }
}
