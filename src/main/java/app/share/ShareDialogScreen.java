/*
 * Captures the share dialog's nine arguments so ShareDialogComposables.ShareDialog can be called
 * again later with the same values and a new composer. The second argument's int value is unboxed,
 * but the flags passed on come from the stored $$changed instead.
 */
package app.share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import session.SessionSource;

import sharedialog.ShareDialogComposables;

public final class ShareDialogScreen implements q10.n_2 {
    public final int $$changed;
    public final String $actionLabel;
    public final boolean $isEnabled;
    public final String $message;
    public final Function1 $onAction;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final SessionSource $uiState;
    public final String $title;

    /**
     * Parameters are stored in order: str becomes $title, str2 $message and str3 $actionLabel.
     */
    public ShareDialogScreen(String str, String str2, String str3, SessionSource sessionSource, boolean z, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.$title = str;
        this.$message = str2;
        this.$actionLabel = str3;
        this.$uiState = sessionSource;
        this.$isEnabled = z;
        this.$onDismiss = function0;
        this.$onAction = function1;
        this.$onSelect = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before c1.p1_2.k gets the value: a stored 6 becomes 7, while a stored
        // 7 stays 7.
        int iUpdateChangedFlags = c1.p1_2.k(this.$$changed | 1);
        ShareDialogComposables.ShareDialog(this.$title, this.$message, this.$actionLabel, this.$uiState, this.$isEnabled, this.$onDismiss, this.$onAction, this.$onSelect, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
