package model;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

/**
 * The session a sign-up ends with: the user's token, company and profile. Kept in the encrypted
 * preferences (as JSON) while the sign-up flow runs, then saved as the logged-in session.
 */
public final class UserData {
    private final String token;
    private final Company company;
    private final Profile profile;

    public UserData(String token, Company company, Profile profile) {
        this.token = token;
        this.company = company;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public Company getCompany() {
        return company;
    }

    public Profile getProfile() {
        return profile;
    }
}
