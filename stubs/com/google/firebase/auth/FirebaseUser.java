// Stand-in for Firebase Auth's FirebaseUser: one local account kept by the FirebaseAuth
// stand-in, with its linked provider identities. Changes apply to the local account at once.
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {

    /** Sensitive changes need a sign-in or re-authentication this recent, as on the server. */
    private static final long RECENT_LOGIN_MS = 5 * 60 * 1000L;

    private final FirebaseAuth auth;
    private final String uid;
    final Map<String, UserInfo> providers = new LinkedHashMap<>();
    final long created = System.currentTimeMillis();
    long lastSignIn = created;
    String email;
    String password;
    String phoneNumber;
    String displayName;
    Uri photoUrl;
    boolean emailVerified;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return "firebase"; }
    @Override public String getEmail() { return email; }
    @Override public String getPhoneNumber() { return phoneNumber; }
    @Override public String getDisplayName() { return displayName; }
    @Override public Uri getPhotoUrl() { return photoUrl; }
    @Override public boolean isEmailVerified() { return emailVerified; }

    public boolean isAnonymous() {
        return providers.isEmpty();
    }

    /** The "firebase" entry first, then one per linked provider. */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> out = new ArrayList<>();
        out.add(this);
        out.addAll(providers.values());
        return out;
    }

    public FirebaseUserMetadata getMetadata() {
        return new FirebaseUserMetadata() {
            @Override public long getCreationTimestamp() { return created; }
            @Override public long getLastSignInTimestamp() { return lastSignIn; }
        };
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(auth.issueIdToken(uid)));
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            try {
                if (providers.containsKey(credential.getProvider())) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                if (credential instanceof EmailAuthCredential) {
                    EmailAuthCredential e = (EmailAuthCredential) credential;
                    FirebaseAuth.checkEmail(e.email);
                    FirebaseAuth.checkPassword(e.password);
                    if (auth.findByEmail(e.email) != null) {
                        throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                                "The email address is already in use by another account.", null, e.email);
                    }
                } else {
                    FirebaseUser owner = credential instanceof PhoneAuthCredential
                            ? auth.findByPhone(((PhoneAuthCredential) credential).verifiedPhone(auth))
                            : auth.resolve(credential);
                    if (owner != null && owner != this) {
                        throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                                "This credential is already associated with a different user account.",
                                credential, owner.getEmail());
                    }
                }
                attach(credential);
                lastSignIn = System.currentTimeMillis();
                auth.notifyListeners();
                return Tasks.forResult(new AuthResult.Local(this, credential, false));
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<AuthResult> unlink(String provider) {
        synchronized (auth) {
            if (providers.remove(provider) == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER",
                        "User was not linked to an account with the given provider."));
            }
            if (EmailAuthProvider.PROVIDER_ID.equals(provider)) password = null;
            if (PhoneAuthProvider.PROVIDER_ID.equals(provider)) phoneNumber = null;
            return Tasks.forResult(new AuthResult.Local(this, null, false));
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (auth) {
            try {
                FirebaseUser owner = auth.resolve(credential);
                if (owner != this) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                lastSignIn = System.currentTimeMillis();
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> delete() {
        synchronized (auth) {
            if (!recent()) return Tasks.forException(recentLoginRequired());
            auth.removeUser(this);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updateEmail(String newEmail) {
        synchronized (auth) {
            try {
                FirebaseAuth.checkEmail(newEmail);
                FirebaseUser owner = auth.findByEmail(newEmail);
                if (owner != null && owner != this) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.", null, newEmail);
                }
                if (!recent()) throw recentLoginRequired();
                email = newEmail;
                emailVerified = false;
                UserInfo info = providers.get(EmailAuthProvider.PROVIDER_ID);
                if (info != null) addProvider(EmailAuthProvider.PROVIDER_ID, newEmail, newEmail, null, null);
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        synchronized (auth) {
            try {
                FirebaseAuth.checkPassword(newPassword);
                if (!recent()) throw recentLoginRequired();
                password = newPassword;
                if (email != null && !providers.containsKey(EmailAuthProvider.PROVIDER_ID)) {
                    addProvider(EmailAuthProvider.PROVIDER_ID, email, email, null, null);
                }
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> updatePhoneNumber(PhoneAuthCredential credential) {
        synchronized (auth) {
            try {
                String phone = credential.verifiedPhone(auth);
                FirebaseUser owner = auth.findByPhone(phone);
                if (owner != null && owner != this) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.",
                            credential, null);
                }
                attach(credential);
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) {
            if (request.displayNameSet) displayName = request.getDisplayName();
            if (request.photoUriSet) photoUrl = request.getPhotoUri();
            return Tasks.forResult(null);
        }
    }

    public Task<Void> sendEmailVerification() {
        if (email == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_INVALID_EMAIL",
                    "The user has no email address."));
        }
        auth.sentVerificationEmails.add(email);
        return Tasks.forResult(null);
    }

    /** Local accounts are always current. */
    public Task<Void> reload() {
        return auth.findUser(uid) == this ? Tasks.forResult(null)
                : Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier."));
    }

    public Task<AuthResult> startActivityForLinkWithProvider(Activity activity, FederatedAuthProvider provider) {
        return linkWithCredential(provider.localCredential());
    }

    /** Takes on the identity a verified credential carries. */
    void attach(AuthCredential credential) throws FirebaseAuthException {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential e = (EmailAuthCredential) credential;
            email = e.email;
            password = e.password;
            addProvider(EmailAuthProvider.PROVIDER_ID, e.email, e.email, null, null);
        } else if (credential instanceof PhoneAuthCredential) {
            phoneNumber = ((PhoneAuthCredential) credential).verifiedPhone(auth);
            addProvider(PhoneAuthProvider.PROVIDER_ID, phoneNumber, null, phoneNumber, null);
        } else {
            String[] profile = credential.profile();
            if (email == null && profile[0] != null) {
                email = profile[0];
                emailVerified = true;
            }
            if (displayName == null) displayName = profile[1];
            addProvider(credential.getProvider(), credential.providerUid(), profile[0], null, profile[1]);
        }
    }

    void addProvider(String providerId, String providerUid, String email, String phone, String name) {
        providers.put(providerId, new UserInfo.Local(providerId, providerUid, email, phone, name));
    }

    private boolean recent() {
        return System.currentTimeMillis() - lastSignIn < RECENT_LOGIN_MS;
    }

    private static FirebaseAuthRecentLoginRequiredException recentLoginRequired() {
        return new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }
}
