// Stand-in for Google Sign-In (play-services-auth): the device's Google account is one local
// account, deviceAccount(); no Google server or Play services are involved.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Extra of a sign-in result intent: the email of the account picked. */
    public static final String EXTRA_ACCOUNT_EMAIL = "googleSignInAccount";

    private static final GoogleSignInAccount DEVICE_ACCOUNT =
            new GoogleSignInAccount("100000000000000000001", "google.user@example.com", "Google User");

    private GoogleSignIn() {
    }

    /** The Google account this device is signed in with. */
    public static GoogleSignInAccount deviceAccount() {
        return DEVICE_ACCOUNT;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account a sign-in result names; a result without one was canceled (status 12501). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_EMAIL);
        if (email != null && email.equals(DEVICE_ACCOUNT.getEmail())) {
            return Tasks.forResult(DEVICE_ACCOUNT);
        }
        return Tasks.forException(new ApiException(new Status(12501, "Sign in canceled")));
    }
}
