/*
 * Adapter that lets one wrapped provider serve two interfaces. a() invokes it as a Function0 to
 * produce a q7.g_2, and apply hands it with the argument to PaymentOptionsViewModel.j.
 */
package app.brarivel.playback;

import app.brarivel.service.MediaPlaybackService;

import io.reactivex.functions.Function;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel;

public final class PaymentOptionsProvider implements q7.g_2.a_2, Function {
    public final c20.g_2 componentProvider;

    public PaymentOptionsProvider(c20.g_2 function) {
        componentProvider = function;
    }

    @Override
    public final q7.g_2 a() {
        Set set;
        set = MediaPlaybackService.RETRYABLE_ERROR_CODES;
        // Fails with ClassCastException unless componentProvider is also a Function0.
        return (q7.g_2) ((Function0) componentProvider).invoke();
    }

    @Override
    public final Object apply(Object obj) {
        // Needs componentProvider to be a ru.quasavia.sdk.viewmodel.a_2, or the cast fails.
        return PaymentOptionsViewModel.j((ru.quasavia.sdk.viewmodel.a_2) componentProvider, obj);
    }
}
