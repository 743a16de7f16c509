/*
 * Composable lambda with two uses, chosen by the constructor. The String constructor sets classId
 * 0, and the body then renders ReadingInfo with the two strings and the saved int. The fragment
 * constructor sets classId 1, and the body then calls PaymentSBPFragment.i with the fragment, the
 * state and the saved int.
 */
package article;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import recompose.ChangedFlags;

import compose.runtime.ObservableState;

import kotlin.Unit;

import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment;

public final class TitleOrSbpComposable implements TwoArgFunction {
    public final int classId;
    public final Object $text;
    public final Object $modifier;
    public final int $$changed;

    /**
     * The third int is dropped.
     */
    public TitleOrSbpComposable(String str, int changed, int i, String str2) {
        this.classId = 0;
        this.$text = str;
        this.$modifier = str2;
        this.$$changed = changed;
    }

    public TitleOrSbpComposable(PaymentSBPFragment paymentSBPFragment, ObservableState observableState, int changed) {
        this.classId = 1;
        this.$text = paymentSBPFragment;
        this.$modifier = observableState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int classId = this.classId;
        Composer singleSetScreen = (Composer) composer;
        Integer num2 = (Integer) num;
        switch (classId) {
            case 0:
                num2.intValue();
                String str = (String) this.$text;
                String str2 = (String) this.$modifier;
                // Case 0 ignores the incoming int and passes flags from updateChangedFlags(1).
                ArticleReaderScreenKt.ReadingInfo(str, str2, this.$$changed, singleSetScreen, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Here the incoming int is passed on unchanged, and the result of i is returned.
                return PaymentSBPFragment.i((PaymentSBPFragment) this.$text, (ObservableState) this.$modifier, this.$$changed, singleSetScreen, num2.intValue());
        }
    }
}
