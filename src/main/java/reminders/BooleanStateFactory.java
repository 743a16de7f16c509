package reminders;

import kotlin.jvm.functions.Function0;

// Crea lo stato iniziale impostato a false.
public final class BooleanStateFactory implements Function0 {

    /**
     * Every call passes Boolean.FALSE, so the produced value never starts as true.
     */
    @Override
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
