/*
 * Coroutine body run for each entered code value. create copies the value into code on a fresh
 * instance, and invoke runs invokeSuspend on that instance straight away. invokeSuspend never
 * suspends. When the code has exactly six characters, it builds a PhoneAuthCredential from the
 * view model's verificationId, calls c() on the view model's jobs and launches VerifyCodeCoroutine
 * in the view model's scope. For every value it then passes a new f60.d_2 to the view model's g.
 */
package app.auth.phone;

import androidx.lifecycle.v0_2;

import com.google.firebase.auth.PhoneAuthCredential;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i20.d_2(c = "app.brarivel.feature.auth.v2.phone.PhoneCodeConfirmationViewModel$observeCodeTestState$2", f = "PhoneCodeConfirmationViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneCodeTestObserver extends i20.h_2 implements q20.n_2 {
    public Object code;
    public final PhoneCodeConfirmationViewModel viewModel;

    public PhoneCodeTestObserver(PhoneCodeConfirmationViewModel phoneCodeConfirmationViewModel, Continuation<? super PhoneCodeTestObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = phoneCodeConfirmationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each value gets its own instance, so code is never shared between calls.
        PhoneCodeTestObserver phoneCodeTestObserver = new PhoneCodeTestObserver(this.viewModel, (Continuation) continuation);
        phoneCodeTestObserver.code = obj;
        return (Continuation<Unit>) ((Continuation) phoneCodeTestObserver);
    }

    @Override // q20.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneCodeTestObserver) (Object) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        // The resume value goes to c20.r_2.b before any work is done.
        c20.r_2.b(obj);
        String str = (String) this.code;
        // A complete six-digit code is verified right away.
        if (str.length() == 6) {
            PhoneAuthCredential credential = new PhoneAuthCredential(this.viewModel.verificationId, str, null, null, true);
            PhoneCodeConfirmationViewModel phoneCodeConfirmationViewModel = this.viewModel;
            phoneCodeConfirmationViewModel.jobs.c();
            o50.h_2.c(v0_2.a(phoneCodeConfirmationViewModel), null, null, new VerifyCodeCoroutine(phoneCodeConfirmationViewModel, credential, null), 3);
        }
        // g runs for every value, whether or not a verification was launched.
        this.viewModel.g(new f60.d_2(this.viewModel, 2));
        return Unit.INSTANCE;
    }
}
