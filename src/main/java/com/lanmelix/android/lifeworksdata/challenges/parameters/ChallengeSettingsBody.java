package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Only Builder can create this, since the constructor is private. The permission it holds is never
 * replaced after construction.
 */
@Keep
public final class ChallengeSettingsBody {
    private final Permission permission;

    private ChallengeSettingsBody(Permission permission) {
        this.permission = permission;
    }

    public final Permission getPermission() {
        return this.permission;
    }

    @Keep
    public static final class Permission {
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

        public final void setAuthCode(String str) {
            this.authCode = str;
        }

        public final void setRedirectUri(String str) {
            this.redirectUri = str;
        }

        public final void setSource(String str) {
            this.source = str;
        }
    }

    /**
     * Fields left unset stay null in the built Permission. Each build() makes a fresh Permission,
     * so later builder calls don't alter bodies already built.
     */
    public static final class Builder {
        public String source;
        private String authCode;
        private String redirectUri;

        public final ChallengeSettingsBody build() {
            Permission permission = new Permission();
            permission.setSource(getSource2());
            permission.setAuthCode(this.authCode);
            permission.setRedirectUri(this.redirectUri);
            return new ChallengeSettingsBody(permission);
        }

        public final String getSource2() {
            return this.source;
        }

        public final void setSource2(String str) {
            this.source = str;
        }

        public final Builder withAuthCode(String authCode2) {
            this.authCode = authCode2;
            return this;
        }

        public final Builder withRedirectUri(String redirectUri2) {
            this.redirectUri = redirectUri2;
            return this;
        }

        /**
         * Goes through setSource2 so the value lands in the same field that build() reads via
         * getSource2.
         */
        public final Builder withSource(String source2) {
            setSource2(source2);
            return this;
        }
    }
}
