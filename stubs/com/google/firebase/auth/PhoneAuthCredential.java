// Stand-in for Firebase Auth's PhoneAuthCredential: a verification id and the code typed in,
// checked against the code the PhoneAuthProvider stand-in recorded.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override public String getProvider() { return PhoneAuthProvider.PROVIDER_ID; }
    @Override public String getSignInMethod() { return "phone"; }

    @Override
    String providerUid() {
        return verificationId;
    }

    /** The phone number this code proves, or the error the server gives. */
    String verifiedPhone(FirebaseAuth auth) throws FirebaseAuthException {
        String[] sent;
        synchronized (auth) {
            sent = auth.verifications.get(verificationId);
        }
        if (sent == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid.");
        }
        if (!sent[1].equals(smsCode)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid.");
        }
        return sent[0];
    }
}
