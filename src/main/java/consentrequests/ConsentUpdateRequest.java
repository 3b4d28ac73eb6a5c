package consentrequests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /users/{user_id}/consents/{consent_type}: the user's answer to each choice of the
 * consent, in the consent's order.
 */
public final class ConsentUpdateRequest {
    @SerializedName(value = "user_preferences")
    private final List<Boolean> userPreferences;

    public ConsentUpdateRequest(List<Boolean> userPreferences) {
        this.userPreferences = userPreferences;
    }

    public List<Boolean> getUserPreferences() {
        return userPreferences;
    }
}
