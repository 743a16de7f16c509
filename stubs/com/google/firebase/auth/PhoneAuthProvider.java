// Stand-in for Firebase Auth's PhoneAuthProvider: "sends" a six-digit code by recording it in
// FirebaseAuth.sentSmsCodes (phone number -> code), then reports onCodeSent on the main thread.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.FirebaseException;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private final FirebaseAuth auth;

    private PhoneAuthProvider(FirebaseAuth auth) {
        this.auth = auth;
    }

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        return new PhoneAuthProvider(auth);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        new PhoneAuthProvider(options.auth).send(options.phoneNumber, options.callbacks);
    }

    /**
     * Timeout, activity and resend token are ignored here, unlike Firebase, which uses them in the
     * verification.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
            OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        send(phoneNumber, callbacks);
    }

    /**
     * No SMS is sent: the code is only stored in FirebaseAuth, and onVerificationCompleted and
     * onCodeAutoRetrievalTimeOut are never called, unlike Firebase, which can verify a number
     * automatically and reports the timeout.
     */
    private void send(String phoneNumber, OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = FirebaseAuth.randomId(24);
        String code = FirebaseAuth.randomDigits(6);
        synchronized (auth) {
            auth.verifications.put(verificationId, new String[] {phoneNumber, code});
        }
        auth.sentSmsCodes.put(phoneNumber, code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** Parcelable as the library's token, so it can be kept in saved state. */
    public static class ForceResendingToken implements Parcelable {
        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override public ForceResendingToken createFromParcel(Parcel in) { return new ForceResendingToken(); }
            @Override public ForceResendingToken[] newArray(int size) { return new ForceResendingToken[size]; }
        };

        ForceResendingToken() {
        }

        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
