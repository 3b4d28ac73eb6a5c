/*
 * Validates authentication data into MFA flow objects and wraps calls to the MFA web source for
 * starting a session and verifying a device. Each public method returns a Single composed with the
 * transformer from transformerFactory. requestMfaAuth and requestMfaSetup produce MFAFlowData,
 * whose token and user id then feed requestMfaSession and verifyDeviceCode. A failed check throws
 * IllegalArgumentException inside the stream, so it reaches the subscriber as an error.
 */
package mfa;

import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponse;
import com.lanmelix.android.lifeworksdata.mfa.responses.MfaChallengeType;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import io.reactivex.Single;

import mfa2.MfaInitData;
import mfa2.MfaVerifyDevice;

import mfaresult.Empty;

import app.mfa.MfaRepository;

import org.jetbrains.annotations.NotNull;

import app.rx.TransformerFactory;

import app.mfa.session.MfaSession;

import app.text3.StringUtilsKt;

public final class MfaFlowRepository {
    private final MfaRepository mfaWebSource;
    private final TransformerFactory transformerFactory;

    public MfaFlowRepository(MfaRepository mfaWebSource, TransformerFactory transformerFactory){
        this.mfaWebSource = mfaWebSource;
        this.transformerFactory = transformerFactory;
    }

    public final Single<MFAFlowData> requestMfaAuth(LifeWorksThrowable lifeWorksThrowable) {
        return mfaWebSource
                .mapLoginError(lifeWorksThrowable)
                .map(it -> {
                    AuthInfo authInfo = it.getBody();
                    Profile user = authInfo.getUser();
                    // A null user gives a null user id, which buildFlowData rejects with "Missing
                    // user ID".
                    return buildFlowData(authInfo.getToken(), user == null ? null : user.getId(), authInfo.getMfa());
                })
                .compose(transformerFactory.createObservableTransformer());
    }

    public final Single<MFAFlowData> requestMfaSetup(String authToken, String userId, MFAResponse mfa) {
        // fromCallable runs the checks on subscription, so any exception becomes onError instead
        // of being thrown to the caller.
        return Single.fromCallable(() -> {
            MFAFlowData data = buildFlowData(authToken, userId, mfa);
            // Any challenge type other than MFA_SETUP, such as a login challenge, ends the Single
            // with "Failed requirement."
            if (MfaChallengeType.MFA_SETUP != data.getChallengeType())
                throw new IllegalArgumentException("Failed requirement.");
            return data;
        }).compose(transformerFactory.createObservableTransformer());
    }

    public final Single<MfaSession> requestMfaSession(MFAFlowData mfaFlowData) {
        return mfaWebSource
                .startMfa(mfaFlowData.getToken(), new MfaInitData(mfaFlowData.getUserId()))
                .map(it -> buildSetupInfo(it.getBody().getMfa()))
                .compose(transformerFactory.createObservableTransformer());
    }

    public final Single<LifeWorksResponse<Empty>> verifyDeviceCode(
            MFAFlowData mfaFlowData,
            String mfaSession,
            String mfaCodeInput
    ) {
        return mfaWebSource
        .verifyMfaDevice(mfaFlowData.getToken(), new MfaVerifyDevice(mfaSession, mfaCodeInput))
        .compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Checks run in order: response, challenge type, token, user id, and the first failure decides
     * the message. For example, a null response with an empty token reports "Missing MFA
     * response!".
     */
    private MFAFlowData buildFlowData(String token, String userId, MFAResponse mfa) {
        if (mfa == null)
            throw new IllegalArgumentException("MFA: Missing MFA response!");
        if (mfa.getChallengeType() == null)
            throw new IllegalArgumentException("MFA: Unexpected challenge type");
        if (!StringUtilsKt.isNotNullOrEmpty(token))
            throw new IllegalArgumentException("MFA: Missing auth token");
        if (!StringUtilsKt.isNotNullOrEmpty(userId))
            throw new IllegalArgumentException("MFA: Missing user ID");
        // The constructor takes the challenge type, then the user id, then the token.
        return new MFAFlowData(mfa.getChallengeType(), userId, token);
    }


    @NotNull
    private MfaSession buildSetupInfo(MFAResponse mfa) {
        if (mfa == null)
            throw new IllegalArgumentException("MFA: Missing MFA response!");
        if (mfa.getChallengeType() == null)
            throw new IllegalArgumentException("MFA: Unexpected ChallengeType");
        if (!StringUtilsKt.isNotNullOrEmpty(mfa.getSecretCode()))
            throw new IllegalArgumentException("MFA: Missing secret code");
        if (!StringUtilsKt.isNotNullOrEmpty(mfa.getSession()))
            throw new IllegalArgumentException("MFA: Missing session");
        return new MfaSession(
                mfa.getChallengeType(),
                mfa.getSession(),
                mfa.getSecretCode(),
                mfa.getUrl()
        );
    }

}
