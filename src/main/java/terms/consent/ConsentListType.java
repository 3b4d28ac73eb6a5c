/*
 * Gson type token for a list of Consent, used when reading the saved consent list back.
 */
package terms.consent;

import com.google.gson.reflect.TypeToken;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;

import java.util.List;

public final class ConsentListType extends TypeToken<List<? extends Consent>> {
   ConsentListType() {
   }
}
