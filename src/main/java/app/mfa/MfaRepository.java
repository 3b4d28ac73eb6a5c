/*
 * Turns a failed login's error body into a typed response with Gson, and passes MFA start and
 * device verification straight to MfaApi with the caller's token. mapLoginError reads only its
 * argument and the injected Gson instance, and parses nothing until the returned Single is
 * subscribed.
 */
package app.mfa;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponseWithRoot;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import mfa.api.MfaApi;

import mfa2.MfaInitData;
import mfa2.MfaVerifyDevice;

import mfaresult.Empty;

import com.google.gson.reflect.TypeToken;

public final class MfaRepository {

    private final MfaApi mfaService;
    private final Gson gson;

    public MfaRepository(MfaApi mfaService, Gson gson) {
        Intrinsics.checkNotNullParameter(mfaService, "mfaService");
        Intrinsics.checkNotNullParameter(gson, "gson");

        this.mfaService = mfaService;
        this.gson = gson;
    }

    /**
     * Parsing runs inside fromCallable, so nothing is read before subscription and any Gson
     * exception reaches the subscriber as onError instead of being thrown here.
     */
    public final Single<LifeWorksResponse<AuthInfo>> mapLoginError(LifeWorksThrowable lifeWorksThrowable) {
        Intrinsics.checkNotNullParameter(lifeWorksThrowable, "lifeWorksThrowable");

        Single<LifeWorksResponse<AuthInfo>> result = Single.fromCallable(() -> {
            // The TypeToken keeps the full generic type, so Gson builds an AuthInfo payload inside
            // the wrapper; with a plain class literal the payload would lose its type.
            LifeWorksResponse<AuthInfo> parsedError = gson.fromJson(lifeWorksThrowable.getDetail(),
                    new TypeToken<LifeWorksResponse<? extends AuthInfo>>() {
                    }.getType());

            // Gson returns null for a null detail string, and a Single may not emit null, so that
            // case fails with a JsonParseException.
            if (parsedError != null) {
                return parsedError;
            } else {
                throw new JsonParseException("Unknown error when attempting to parse login error body");
            }
        });

        Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026in error body\")\n        }");
        return result;
    }

    /**
     * The token reaches MfaApi unchanged; this class adds nothing to it.
     */
    public final Single<LifeWorksResponse<MFAResponseWithRoot>> startMfa(String token,
                                                                         MfaInitData mfaInitData) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(mfaInitData, "mfaInitData");
        return mfaService.initMfa(token, mfaInitData);
    }

    public final Single<LifeWorksResponse<Empty>> verifyMfaDevice(String token,
                                                                            MfaVerifyDevice mfaVerifyDevice) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(mfaVerifyDevice, "mfaVerifyDevice");
        return mfaService.verifyDevice(token, mfaVerifyDevice);
    }
}
