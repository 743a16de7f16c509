/*
 * A zero-argument callback whose kind selects one of six reads or calls on target, so one class
 * serves several call sites. Target must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.header;

import countries.CountryCodes;
import kotlin.jvm.functions.Function0;
import lists.ListState;
import loading.PageLoaderState;
import ru.quasavia.sdk.ui.dialogs.IntentApiThreeDsDialogFragment;
import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment;
import app.elsavia.SpringBottomSheetDialog;
import sizes.PackedSize;
import state.MutableStateHolder;

public final class SupplierAction implements Function0 {
    public final int kind;
    public final Object target;

    public SupplierAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ListState listState = (ListState) this.target;
                // True once the list is scrolled at all: index 0 with offset 5 gives true, index 0
                // with offset 0 gives false.
                return Boolean.valueOf(listState.firstVisibleItemIndex() > 0 || listState.firstVisibleItemScrollOffset() > 0);
            case 1:
                return ((PageLoaderState) this.target).load();
            case 2:
                MutableStateHolder mutableState = (MutableStateHolder) this.target;
                // Reads the current PackedSize from the state holder at call time, so each
                // invocation sees the latest value.
                return CountryCodes.unpack(((PackedSize) mutableState.getValue()).packed, 0L);
            case 3:
                return SpringBottomSheetDialog.dismissSuperOrDefault((SpringBottomSheetDialog) this.target);
            case 4:
                return IntentApiThreeDsDialogFragment.h((IntentApiThreeDsDialogFragment) this.target);
            // Any kind outside 0 to 4 lands here.
            default:
                return PaymentTPayFragment.j((PaymentTPayFragment) this.target);
        }
    }
}
