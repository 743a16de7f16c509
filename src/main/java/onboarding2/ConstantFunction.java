/*
 * Zero-argument function whose result depends only on the type code fixed at construction.
 */
package onboarding2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantFunction implements Function0 {
    public final int type;

    public ConstantFunction(int type) {
        this.type = type;
    }

    public final Object invoke() {
        switch (type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Type 1 makes a new mutableStateOf(false) on every call;
                // types 0 and all others return Unit.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
