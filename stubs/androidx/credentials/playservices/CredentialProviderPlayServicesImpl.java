// Stand-in for the Play services provider of Credential Manager (credentials-play-services-auth,
// whose Play services parts can't be had here): answers "Sign in with Google" requests with the
// device's local Google account (GoogleSignIn.deviceAccount()). Credential Manager finds it
// through the manifest entry androidx.credentials.CREDENTIAL_PROVIDER_KEY.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public CredentialProviderPlayServicesImpl(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        for (CredentialOption option : request.getCredentialOptions()) {
            String audience = null, nonce = null;
            if (option instanceof GetSignInWithGoogleOption) {
                audience = ((GetSignInWithGoogleOption) option).getServerClientId();
                nonce = ((GetSignInWithGoogleOption) option).getNonce();
            } else if (option instanceof GetGoogleIdOption) {
                audience = ((GetGoogleIdOption) option).getServerClientId();
                nonce = ((GetGoogleIdOption) option).getNonce();
            } else {
                continue;
            }
            GoogleSignInAccount account = GoogleSignIn.deviceAccount();
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                    .setId(account.getEmail())
                    .setIdToken(account.idToken(audience, nonce))
                    .setDisplayName(account.getDisplayName())
                    .build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
            return;
        }
        executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Saving credentials is not supported")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
