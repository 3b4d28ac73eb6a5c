/*
 * Gson type token for the map from consent type to checkbox answer arrays.
 */
package terms.consent;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ConsentResultsMapType extends TypeToken<Map<String, boolean[]>> {
   ConsentResultsMapType() {
   }
}
