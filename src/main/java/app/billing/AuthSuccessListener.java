/*
 * On a successful sign-in task, completes the stored TaskCompletionSource with the AuthResult and
 * then runs AccountSync.sync with the stored context.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

import account.AccountSync;

public final class AuthSuccessListener implements OnSuccessListener {
    public final Object context;

    public AuthSuccessListener(Object taskSource, Object context) {
        this.taskSource = taskSource;
        this.context = context;
    }

    public final Object taskSource;

    @Override
    public void onSuccess(Object o) {
        final AuthResult result = (AuthResult) o;
        ((TaskCompletionSource<AuthResult>) this.taskSource).setResult(result);
        AccountSync.sync((Context) this.context);
    }
}
