// Stand-in for Firebase Auth: a plain local sign-in service. Accounts are kept in memory by this
// class, nothing is sent anywhere. Anonymous, custom-token, email/password, phone and provider
// sign-in, linking, re-authentication and deletion work on those local accounts. Mail and SMS
// that the real service would send are recorded in sentPasswordResetEmails,
// sentVerificationEmails and sentSmsCodes, where a test can read them.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Map<String, FirebaseAuth> INSTANCES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseApp app;
    final List<FirebaseUser> users = new ArrayList<>();
    private final Map<String, String> customTokens = new HashMap<>();
    private final Map<String, String> idTokens = new HashMap<>();
    /** verificationId -> {phone number, code}. */
    final Map<String, String[]> verifications = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;
    private volatile String languageCode;

    /** Mail and SMS the real service would send, kept for tests to read. */
    public final List<String> sentPasswordResetEmails = new CopyOnWriteArrayList<>();
    public final List<String> sentVerificationEmails = new CopyOnWriteArrayList<>();
    public final Map<String, String> sentSmsCodes = new ConcurrentHashMap<>();

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseAuth(app));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            FirebaseUser user = currentUser;
            if (user == null || !user.isAnonymous()) {
                user = newUser();
            }
            return Tasks.forResult(signIn(user, null, user != currentUser));
        }
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        synchronized (this) {
            String uid = customTokens.get(token);
            if (uid == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."));
            }
            FirebaseUser user = findUser(uid);
            boolean isNew = user == null;
            if (isNew) {
                user = new FirebaseUser(this, uid);
                users.add(user);
            }
            return Tasks.forResult(signIn(user, null, isNew));
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            try {
                checkEmail(email);
                checkPassword(password);
                if (findByEmail(email) != null) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.", null, email);
                }
                FirebaseUser user = newUser();
                user.addProvider(EmailAuthProvider.PROVIDER_ID, email, email, null, null);
                user.email = email;
                user.password = password;
                AuthCredential credential = EmailAuthProvider.getCredential(email, password);
                return Tasks.forResult(signIn(user, credential, true));
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (this) {
            try {
                FirebaseUser user = resolve(credential);
                boolean isNew = user == null;
                if (isNew) {
                    user = newUser();
                    user.attach(credential);
                }
                return Tasks.forResult(signIn(user, credential, isNew));
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            if (findByEmail(email) == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier."));
            }
            sentPasswordResetEmails.add(email);
            return Tasks.forResult(null);
        }
    }

    /** A web sign-in flow never outlives this process here, so nothing is ever pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** The provider's account is the local one that OAuthProvider describes; no page is shown. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return signInWithCredential(provider.localCredential());
    }

    /** Nothing is kept for a provider's token here, so revoking it has nothing to do. */
    public Task<Void> revokeAccessToken(String authorizationCode) {
        return Tasks.forResult(null);
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    // ---- used by the other stand-ins (Functions) and by FirebaseUser ----

    /** Mints a token that signInWithCustomToken accepts for this uid. */
    public synchronized String createCustomToken(String uid) {
        String token = "custom-" + randomId(32);
        customTokens.put(token, uid);
        return token;
    }

    /** The uid an ID token from FirebaseUser.getIdToken was issued to, or null. */
    public synchronized String uidForIdToken(String idToken) {
        return idTokens.get(idToken);
    }

    public synchronized FirebaseUser findUser(String uid) {
        for (FirebaseUser user : users) if (user.getUid().equals(uid)) return user;
        return null;
    }

    public synchronized FirebaseUser findByEmail(String email) {
        for (FirebaseUser user : users) if (email != null && email.equalsIgnoreCase(user.getEmail())) return user;
        return null;
    }

    public synchronized FirebaseUser findByPhone(String phone) {
        for (FirebaseUser user : users) if (phone != null && phone.equals(user.getPhoneNumber())) return user;
        return null;
    }

    /** Deletes an account as the backend may, with no recent sign-in needed. */
    public synchronized void deleteUser(String uid) {
        FirebaseUser user = findUser(uid);
        if (user != null) removeUser(user);
    }

    synchronized String issueIdToken(String uid) {
        String token = "idtoken-" + randomId(40);
        idTokens.put(token, uid);
        return token;
    }

    synchronized void removeUser(FirebaseUser user) {
        users.remove(user);
        if (currentUser == user) {
            currentUser = null;
            notifyListeners();
        }
    }

    /** The account a credential names, null when none has it yet; throws when it doesn't verify. */
    synchronized FirebaseUser resolve(AuthCredential credential) throws FirebaseAuthException {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            FirebaseUser user = findByEmail(email.email);
            if (user == null) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier.");
            }
            if (user.password == null || !user.password.equals(email.password)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password.");
            }
            return user;
        }
        if (credential instanceof PhoneAuthCredential) {
            String phone = ((PhoneAuthCredential) credential).verifiedPhone(this);
            return findByPhone(phone);
        }
        String providerUid = credential.providerUid();
        for (FirebaseUser user : users) {
            UserInfo info = user.providers.get(credential.getProvider());
            if (info != null && info.getUid().equals(providerUid)) return user;
        }
        return null;
    }

    private AuthResult signIn(FirebaseUser user, AuthCredential credential, boolean isNew) {
        user.lastSignIn = System.currentTimeMillis();
        boolean changed = currentUser != user;
        currentUser = user;
        if (changed) notifyListeners();
        return new AuthResult.Local(user, credential, isNew);
    }

    private FirebaseUser newUser() {
        FirebaseUser user = new FirebaseUser(this, randomId(28));
        users.add(user);
        return user;
    }

    void notifyListeners() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            handler.post(() -> listener.onAuthStateChanged(this));
        }
    }

    static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
    }

    static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    static String randomId(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) out.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return out.toString();
    }

    static String randomDigits(int length) {
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) out.append(RANDOM.nextInt(10));
        return out.toString();
    }
}
