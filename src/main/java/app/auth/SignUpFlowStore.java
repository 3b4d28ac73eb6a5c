/*
 * Persists one sign-up flow in the encrypted shared preferences as two entries: the flow's type
 * identifier and its Gson JSON. It restores the flow as the matching subtype. saveSignUpFlow
 * writes both keys and clearSignUpFlow removes both. getSignUpFlow wraps readSignUpFlow in a
 * deferred Single, which resolves the identifier with Class.forName and parses the JSON with the
 * shared Gson instance. The read never surfaces an error; it logs the failure and returns Unknown.
 */
package app.auth;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;

import logtags.LogTags;
import io.reactivex.Single;

import javax.inject.Inject;

import app.prefs.SharedPreferencesProvider;
import logging.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFlowStore {
    static {
        new Defaults(null);
    }

    private final SharedPreferencesProvider sharedPreferenceProvider;
    /**
     * One Gson instance handles both the write in saveSignUpFlow and the parse in readSignUpFlow,
     * so both sides use the same default mapping.
     */
    private final Gson gson;

    @Inject
    public SignUpFlowStore(SharedPreferencesProvider sharedPreferenceProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.gson = new Gson();
    }

    public void saveSignUpFlow(SignUpFlow signUpFlow) {
        Intrinsics.checkNotNullParameter(signUpFlow, "signUpFlow");

        SharedPreferences.Editor editor = this.sharedPreferenceProvider.getEncryptedPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // readSignUpFlow passes this value to Class.forName and compares the result with four
        // subtype classes. It must therefore be the binary class name of one of those subtypes.
        // Any other loadable class reads back as Unknown, and the keys are not cleared.
        editor.putString("PREF_SIGN_UP_FLOW_TYPE_IDENTIFIER_KEY", signUpFlow.getTypeIdentifier());
        editor.putString("PREF_SIGN_UP_FLOW_DATA_KEY", gson.toJson(signUpFlow));
        // Both keys are written through one editor, so they are applied together. apply updates
        // the in-memory prefs at once and writes to disk in the background.
        editor.apply();
    }

    public final void clearSignUpFlow() {
        SharedPreferences.Editor editor = this.sharedPreferenceProvider.getEncryptedPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove("PREF_SIGN_UP_FLOW_TYPE_IDENTIFIER_KEY");
        editor.remove("PREF_SIGN_UP_FLOW_DATA_KEY");
        editor.apply();
    }

    public final Single<SignUpFlow> getSignUpFlow() {
        // The callable runs on each subscription, not here, so each subscriber sees the prefs as
        // they are at that moment.
        Single<SignUpFlow> single = Single.fromCallable(() -> readSignUpFlow(SignUpFlowStore.this));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         …n\n            }\n        }");
        return single;
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Restores the stored flow from its class name and JSON; on any failure the stored flow is cleared.
    private static final SignUpFlow readSignUpFlow(SignUpFlowStore this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            String typeIdentifier = this$0.sharedPreferenceProvider.getEncryptedPrefs().getString("PREF_SIGN_UP_FLOW_TYPE_IDENTIFIER_KEY", "");
            Intrinsics.checkNotNull(typeIdentifier);
            Intrinsics.checkNotNullExpressionValue(typeIdentifier, "sharedPreferenceProvider…YPE_IDENTIFIER_KEY, \"\")!!");
            String data = this$0.sharedPreferenceProvider.getEncryptedPrefs().getString("PREF_SIGN_UP_FLOW_DATA_KEY", "");
            Intrinsics.checkNotNull(data);
            Intrinsics.checkNotNullExpressionValue(data, "sharedPreferenceProvider…N_UP_FLOW_DATA_KEY, \"\")!!");
            Class cls = Class.forName(typeIdentifier);

            // Example: a stored identifier naming GenericCodeAccount makes the JSON parse as that
            // subtype, while a valid class outside these four falls through to Unknown.
            return Intrinsics.areEqual(cls, SignUpFlow.EnterpriseSSOAccount.class) ? this$0.gson.fromJson(data, SignUpFlow.EnterpriseSSOAccount.class) : Intrinsics.areEqual(cls, SignUpFlow.GenericCodeAccount.class) ? this$0.gson.fromJson(data, SignUpFlow.GenericCodeAccount.class) : Intrinsics.areEqual(cls, SignUpFlow.IndividualCodeAccount.class) ? this$0.gson.fromJson(data, SignUpFlow.IndividualCodeAccount.class) : Intrinsics.areEqual(cls, SignUpFlow.RenveLor.class) ? this$0.gson.fromJson(data, SignUpFlow.RenveLor.class) : SignUpFlow.Unknown.INSTANCE;
        } catch (Exception err) {
            Logger.logError(LogTags.DEFAULT, err);
            this$0.clearSignUpFlow();
            return SignUpFlow.Unknown.INSTANCE;
        }

    }
}
