/*
 * Walks through a list of consents one at a time and collects a boolean checkbox answer array for
 * each. start stores the list and returns a bundle naming the first consent type. Each nextConsent
 * call records an answer, then returns either a bundle for the following consent or, after the
 * last one, the list with its checkbox footers set from the recorded answers. load and save keep
 * the list and the answers in SharedPreferences under consentList and consentResultsMap, and
 * clearPreferences removes both keys. nextConsent needs start or load to have set the list first,
 * or it throws the uninitialized-property exception.
 */
package terms.consent;

import android.content.SharedPreferences;

import app.logout.PreferencesKt;
import app.text3.StringUtilsKt;

import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Footer;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Type;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Value;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {

   public static final class Companion {
      private Companion() {

      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   static {
      new ConsentManager.Companion((DefaultConstructorMarker)null);
   }

   /**
    * Null until start or load sets it. hasConsents reports exactly that, and load stores an empty
    * list rather than leaving it null.
    */
   private List<Consent> consentList;
   /**
    * Maps a consent type to its answers in checkbox order. Recording the same type again replaces
    * the earlier array.
    */
   private final Map<String, boolean[]> consentResults = new LinkedHashMap();

   @Inject
   public ConsentManager() {

   }

   // Writes the stored checkbox choices into the checkbox footers of every consent.
   private final List<Consent> applyResults() {
      Iterable consents = (Iterable)this.consentList;
      if (consents == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentList");
         consents = null;
      }

      Iterator consentIterator = consents.iterator();

      List result = null;
      while(consentIterator.hasNext()) {
         Object value = consentIterator.next();
         Consent consent = (Consent)value;
         Map results = this.consentResults;
         String consentType = consent.getConsentType();
         Intrinsics.checkNotNull(consentType);
         // Every consent in the list needs a type and a recorded answer array here; a consent
         // whose type nextConsent never stored makes checkNotNull throw.
         Object storedChoices = results.get(consentType);
         Intrinsics.checkNotNull(storedChoices);
         boolean[] choices = (boolean[])storedChoices;
         Iterable footers = consent.getFooters();
         // A consent with null footers is skipped, but only after its answer lookup above has
         // passed.
         if (footers != null) {
            Collection checkboxes = new ArrayList();
            Iterator footerIterator = footers.iterator();

            while(footerIterator.hasNext()) {
               Object element = footerIterator.next();
               Footer footer = (Footer)element;
               boolean isCheckbox = false;
               if (footer.getType() == Type.CHECKBOX) {
                  isCheckbox = true;
               }

               if (isCheckbox) {
                  checkboxes.add(element);
               }
            }

            int index = 0;

            // Answers match checkbox footers by position among checkboxes only, skipping other
            // footer types. With footers [text, checkbox, checkbox] and answers [true, false], the
            // first checkbox becomes ACCEPTED and the second DECLINED. An answer array shorter
            // than the checkbox count throws ArrayIndexOutOfBoundsException; extra answers are
            // ignored.
            for(Iterator checkboxIterator = ((Iterable)checkboxes).iterator(); checkboxIterator.hasNext(); ++index) {
               Object item = checkboxIterator.next();
               int position = index;
               Footer checkbox = (Footer)item;
               Value choice;
               if (choices[position]) {
                  choice = Value.ACCEPTED;
               } else {
                  choice = Value.DECLINED;
               }

               // Footers are changed in place, so the list returned below is the same list held in
               // consentList, now updated.
               checkbox.setValue(choice);
            }
         }
      }

      List currentList = this.consentList;
      if (currentList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentList");
      } else {
         result = currentList;
      }

      return result;
   }

   // Replaces the optional token and id with null where their bits are set in the mask.
   public static ConsentResult nextConsent$default(ConsentManager manager, String consentType, boolean[] consentResult, String userToken, String userId, int mask, Object marker) {
      if ((mask & 4) != 0) {
         userToken = null;
      }

      if ((mask & 8) != 0) {
         userId = null;
      }

      return manager.nextConsent(consentType, consentResult, userToken, userId);
   }

   public final void clearPreferences(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.remove("consentList");
      editor.remove("consentResultsMap");
      // apply writes asynchronously, and the in-memory list and answers stay as they are.
      editor.apply();
   }

   public final boolean hasConsents() {
      boolean hasList;
      if (this.consentList != null) {
         hasList = true;
      } else {
         hasList = false;
      }

      return hasList;
   }

   public final ConsentResult.BundleResult start(List<Consent> consentList) {
      Intrinsics.checkNotNullParameter(consentList, "consentList");
      this.consentList = consentList;
      // first throws NoSuchElementException on an empty list, and by then consentList has already
      // been replaced.
      String consentType = CollectionsKt.first(consentList).getConsentType();
      Intrinsics.checkNotNull(consentType);
      Pair[] pairs = new Pair[]{TuplesKt.to("CONSENT_TYPE", consentType)};
      Map bundle = MapsKt.mutableMapOf(pairs);
      // The bundle's only key is CONSENT_TYPE, naming the first consent; unlike nextConsent, it
      // carries no token or id.
      return new ConsentResult.BundleResult(bundle);
   }

   public final ConsentResult nextConsent(String consentType, boolean[] consentResult, String userToken, String userId) {
      Intrinsics.checkNotNullParameter(consentType, "consentType");
      Intrinsics.checkNotNullParameter(consentResult, "consentResult");
      List<Consent> consents = this.consentList;
      List nextList = null;
      if (consents == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentList");
         consents = null;
      }

      Iterator<Consent> consentIterator = consents.iterator();

      // Finds the index of the consent with the given type. If none matches, the index becomes -1,
      // the size check below compares against 0, and a non-empty list restarts at its first
      // consent.
      int consentIndex = 0;
      while(true) {
         if (!consentIterator.hasNext()) {
            consentIndex = -1;
            break;
         }

         Consent it = consentIterator.next();
         if (Intrinsics.areEqual(it.getConsentType(), consentType)) {
            break;
         }

         ++consentIndex;
      }

      // The answer is stored before the next step is chosen, even for a type not in the list, and
      // it replaces any earlier answer for that type.
      this.consentResults.put(consentType, consentResult);
      consents = this.consentList;
      if (consents == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentList");
         consents = null;
      }

      // Example with types [A, B, C]. Answering A (index 0) gives 3 > 1, so the bundle names B.
      // Answering C (index 2) gives 3 > 3, which is false, so the walk ends and applyResults fills
      // in the footers.
      if (consents.size() > consentIndex + 1) {
         Pair[] pairs = new Pair[1];
         List currentList = this.consentList;
         if (currentList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentList");
         } else {
            nextList = currentList;
         }

         String nextConsentType = ((Consent)nextList.get(consentIndex + 1)).getConsentType();
         Intrinsics.checkNotNull(nextConsentType);
         pairs[0] = TuplesKt.to("CONSENT_TYPE", nextConsentType);
         final Map bundle = MapsKt.mutableMapOf(pairs);
         // The key is added only when StringUtilsKt.isNotNullOrEmpty accepts the value; otherwise the bundle has
         // no USER_TOKEN or USER_ID entry.
         if (StringUtilsKt.isNotNullOrEmpty(userToken)) {
            Intrinsics.checkNotNull(userToken);
            bundle.put("USER_TOKEN", userToken);
         }

         if (StringUtilsKt.isNotNullOrEmpty(userId)) {
            Intrinsics.checkNotNull(userId);
            bundle.put("USER_ID", userId);
         }

         return new ConsentResult.BundleResult(bundle);
      } else {
         // applyResults looks up an answer for every consent in the list, so reaching the end with
         // any type unanswered throws there.
         return new ConsentResult.ConsentsUpdatedResult(this.applyResults());
      }
   }

   public final void load(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      // A missing saved list becomes an empty list, so hasConsents returns true after load even
      // when nothing was stored.
      List savedList = (List)PreferencesKt.getObject(sharedPreferences, "consentList", new ConsentListType());
      if (savedList == null) {
         savedList = CollectionsKt.emptyList();
      }

      this.consentList = savedList;
      Map savedResults = (Map)PreferencesKt.getObject(sharedPreferences, "consentResultsMap", new ConsentResultsMapType());
      if (savedResults != null) {
         // Saved answers are merged into the current map: entries with the same key are
         // overwritten, and in-memory entries absent from preferences remain.
         this.consentResults.putAll(savedResults);
      }

   }

   public final void save(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      // The list is written only when set; the answers map is written every time, even when empty.
      if (this.consentList != null) {
         List consents = this.consentList;
         if (consents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentList");
            consents = null;
         }

         PreferencesKt.putObject(sharedPreferences, "consentList", consents);
      }

      PreferencesKt.putObject(sharedPreferences, "consentResultsMap", this.consentResults);
   }
}
