package terms.consent;

import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;

import java.util.List;
import java.util.Map;

/**
 * What ConsentManager hands back after a consent step: the arguments of the next consent screen,
 * or, after the last one, the consents with the user's choices applied.
 */
public abstract class ConsentResult {

    private ConsentResult() {
    }

    public static final class BundleResult extends ConsentResult {
        private final Map<String, String> bundle;

        public BundleResult(Map<String, String> bundle) {
            this.bundle = bundle;
        }

        public Map<String, String> getBundle() {
            return bundle;
        }
    }

    public static final class ConsentsUpdatedResult extends ConsentResult {
        private final List<Consent> consents;

        public ConsentsUpdatedResult(List<Consent> consents) {
            this.consents = consents;
        }

        public List<Consent> getConsents() {
            return consents;
        }
    }
}
