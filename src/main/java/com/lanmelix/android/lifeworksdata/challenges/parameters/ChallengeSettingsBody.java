/*
 * Builds the request body that wraps one Permission, holding an authorization code, a redirect URI
 * and a source, for Gson to serialize. Callers chain the with methods on Builder and finish with
 * build, which copies the three builder values into a fresh Permission. The outer constructor is
 * private, so Builder is the only way to create a body.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ChallengeSettingsBody {
    private final Permission permission;

    /**
     * Private so that instances come only from Builder.build.
     */
    private ChallengeSettingsBody(Permission permission) {
        this.permission = permission;
    }

    public final Permission getPermission() {
        return this.permission;
    }

    @Keep
    public static final class Permission {
        /**
         * Serialized under snake_case keys, while source has no annotation and keeps its field
         * name as its key.
         */
        @SerializedName("authorization_code")
        private String authCode;
        @SerializedName("redirect_uri")
        private String redirectUri;
        public String source;

        public final String getAuthCode() {
            return this.authCode;
        }

        public final String getRedirectUri() {
            return this.redirectUri;
        }

        public final String getSource() {
            return this.source;
        }

        public final void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public final void setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
        }

        public final void setSource(String source) {
            this.source = source;
        }
    }

    public static final class Builder {
        public String source;
        private String authCode;
        private String redirectUri;

        /**
         * Each call makes a new Permission, so one builder can produce several independent bodies;
         * any value never set stays null.
         */
        public final ChallengeSettingsBody build() {
            Permission permission = new Permission();
            permission.setSource(getSource());
            permission.setAuthCode(this.authCode);
            permission.setRedirectUri(this.redirectUri);
            return new ChallengeSettingsBody(permission);
        }

        public final String getSource() {
            return this.source;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns this so calls chain, e.g. new
         * Builder().withAuthCode(code).withRedirectUri(uri).withSource(src).build().
         */
        public final Builder withAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public final Builder withRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        /**
         * Goes through setSource so the value lands in the same field that build() reads via
         * getSource.
         */
        public final Builder withSource(String source) {
            setSource(source);
            return this;
        }
    }
}
