/*
 * Bundles nine zero-argument actions behind one Function0, chosen by kind, and each one casts the
 * shared target to what its branch needs. Most branches fire a side effect and return Unit. Four
 * return a value instead: the clamped float, the scroll check, the payment helper result and the
 * HTTP source factory.
 */
package app.brarivel.navigation;

import account.screen.AccountEditAction;

import app.account.edit.EditAccountType;

import app.callbacks.SliderState;

import app.callbacks2.HttpSource;

import app.brarivel.service.MediaPlaybackService;

import app.navigation.AppNavController;

import compose.runtime.StateHolder2;
import compose.runtime.Scrollable;

import dialogs.DialogActions;

import flags.FlagHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import player2.SelvaTorDialogFragment2;

import ru.quasavia.sdk.ui.dialogs.PaymentSberPayFragment;

public final class ActionLambdaWithRoute implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambdaWithRoute(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    androidx.navigation.e_2 navController = (AppNavController) this.target;
                    androidx.navigation.d_2 entry = navController.k();
                    androidx.navigation.h_2 destination;
                    String route;
                    // The route comes from the destination of the entry that k() returns. A null
                    // entry or a null destination leaves the route null.
                    if (entry != null && (destination = entry.b) != null) {
                        route = destination.v_3;
                    } else {
                        route = null;
                    }
                    // With a route, the static r is called with that route and true. Without one,
                    // the branch falls back to q().
                    if (route != null) {
                        androidx.navigation.e_2.r(navController, route, true);
                    } else {
                        navController.q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EditAccountType type = EditAccountType.NAME;
                    ((AccountEditAction) this.target).invoke(type);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    float floatValue = ((Number) ((StateHolder2) this.target).getValue()).floatValue();
                    // Clamps negatives to zero, so -3.5 gives 0.0 and 2.0 stays 2.0. NaN fails the
                    // comparison and passes through unchanged.
                    return floatValue < 0.0F ? 0.0F : floatValue;
                }
            case 3:
                // True only when the scrollable's int value is above zero, so 0 and negative
                // values give false.
                return ((Scrollable) ((SliderState) this.target).state).intValue() > 0;
            case 4:
                ((DialogActions) this.target).onConfirm();
                return Unit.INSTANCE;
            case 5:
                return PaymentSberPayFragment.i((PaymentSberPayFragment) this.target);
            case 6:
                ((SelvaTorDialogFragment2) this.target).dismiss();
                return Unit.INSTANCE;
            case 7:
                // Builds a new HTTP source factory on each call, around the client read from the
                // service's httpClient holder.
                return new HttpSource.Factory((OkHttpClient) ((MediaPlaybackService) this.target).httpClient.getValue());
            // Every kind other than 0 to 7 clears the holder's flag, so an unknown kind also casts
            // the target to FlagHolder.
            default:
                ((FlagHolder) this.target).enabled = false;
                return Unit.INSTANCE;
        }
    }
}
