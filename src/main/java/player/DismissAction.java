/*
 * Callback that first sets the captured visibility state to false and then calls onConfirm.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final jf.n_2 $onConfirm;
    public final h1.z1_2 $visible;

    public DismissAction(jf.n_2 onConfirm, h1.z1_2 visible) {
        this.$onConfirm = onConfirm;
        this.$visible = visible;
    }

    @Override
    public final Object invoke() {
        $visible.setValue(Boolean.FALSE);
        $onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
