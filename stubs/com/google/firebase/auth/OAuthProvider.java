// Stand-in for Firebase Auth's OAuthProvider: describes the web provider (for example
// "apple.com"); the local account used for it is "<login_hint or local>@<provider>".
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final Map<String, String> customParameters;

    private OAuthProvider(String providerId, Map<String, String> customParameters) {
        this.providerId = providerId;
        this.customParameters = customParameters;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    @Override
    AuthCredential localCredential() {
        String hint = customParameters.get("login_hint");
        String email = hint != null && hint.contains("@") ? hint : "local@" + providerId;
        return new OAuthCredential(providerId, email, email);
    }

    public static class Builder {
        private final String providerId;
        private final Map<String, String> customParameters = new HashMap<>();
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public Builder addCustomParameter(String key, String value) {
            customParameters.put(key, value);
            return this;
        }

        /**
         * Scopes set on the builder are left out of the built provider, unlike Firebase, which
         * requests them during the provider's sign-in flow.
         */
        public OAuthProvider build() {
            return new OAuthProvider(providerId, new HashMap<>(customParameters));
        }
    }
}
