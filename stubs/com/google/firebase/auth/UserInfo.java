// Stand-in for Firebase Auth's UserInfo: one identity of a local account.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();
    String getProviderId();
    String getDisplayName();
    Uri getPhotoUrl();
    String getEmail();
    String getPhoneNumber();
    boolean isEmailVerified();

    final class Local implements UserInfo {
        private final String providerId, uid, email, phone, name;

        Local(String providerId, String uid, String email, String phone, String name) {
            this.providerId = providerId;
            this.uid = uid;
            this.email = email;
            this.phone = phone;
            this.name = name;
        }

        @Override public String getUid() { return uid; }
        @Override public String getProviderId() { return providerId; }
        @Override public String getDisplayName() { return name; }
        @Override public Uri getPhotoUrl() { return null; }
        @Override public String getEmail() { return email; }
        @Override public String getPhoneNumber() { return phone; }
        /**
         * Any provider except password counts the email as verified, with no verification step,
         * whereas Firebase reports the flag its server keeps.
         */
        @Override public boolean isEmailVerified() { return email != null && !"password".equals(providerId); }
    }
}
