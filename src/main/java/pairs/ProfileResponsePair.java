/*
 * Couples a profile with the wallet response loaded next to it, so that one value carries both
 * results. Both fields are final and are set only by the constructor.
 */
package pairs;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;

/**
 * The user's profile together with the wallet response fetched alongside it.
 */
public final class ProfileResponsePair {
    public final Profile profile;
    public final LifeWorksResponse<Wallet> walletResponse;

    public ProfileResponsePair(Profile profile, LifeWorksResponse<Wallet> walletResponse) {
        this.profile = profile;
        this.walletResponse = walletResponse;
    }
}
