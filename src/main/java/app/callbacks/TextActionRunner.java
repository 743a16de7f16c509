package app.callbacks;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;

import compat.ActivityOptionsHelper;
import compose.runtime.Scrollable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentMirPayFragment;

/**
 * Single Function0 whose behaviour depends on type. target must match the class its case casts to.
 */
public final class TextActionRunner implements Function0 {
    public final int type;
    public final Object target;

    public TextActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0:
                    // True once the slider value is above 0.
                    return Boolean.valueOf(((Scrollable) ((SliderState) this.target).value).getIntValue() > 0);
                case 1:
                    return PaymentMirPayFragment.m((PaymentMirPayFragment) this.target);
                default:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From API 34 the intent is sent with options allowing a background activity
                    // start. There, CanceledException is only logged and Unit is returned.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityOptions makeBasic = ActivityOptions.makeBasic();
                            actionIntent.send(ActivityOptionsHelper.allowBackgroundStart(makeBasic).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                            return Unit.INSTANCE;
                        }
                    } else {
                        // Below API 34 a CanceledException reaches the outer catch and is
                        // rethrown.
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave invoke, which declares none, without being
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
