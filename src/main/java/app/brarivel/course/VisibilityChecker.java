/*
 * Returns true only when the provider yields non-null bounds whose b is at least minTop and whose
 * d fits within the container's d minus b. A null from the provider gives false.
 */
package app.brarivel.course;

import h1.z1_2;
import kotlin.jvm.functions.Function0;

public final class VisibilityChecker implements Function0 {

    public final Function0 boundsProvider;

    public final z1_2 containerBounds;

    public final float minTop;

    public VisibilityChecker(Function0 function0, z1_2 containerBounds, float f) {
        this.boundsProvider = function0;
        this.containerBounds = containerBounds;
        this.minTop = f;
    }

    @Override
    public final Object invoke() {
        d2.d_2 itemRecord = (d2.d_2) this.boundsProvider.invoke();
        boolean z = false;
        if (itemRecord != null) {
            d2.d_2 itemRecord2 = (d2.d_2) this.containerBounds.getValue();
            // Example: container b 100 and d 900 give a limit of 800. An item with b 20 and d 700
            // passes when minTop is 20 or less.
            float f = itemRecord2.d - itemRecord2.b;
            if (itemRecord.b >= this.minTop && itemRecord.d <= f) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
