/*
 * Presenter for a settings screen that lists the user's optional consents, one row each. loadData
 * chains the profile fetch, a consent request by profile id, removal of mandatory consents, one
 * row per remaining consent and DividerItems processing, then renders the result. Each row shows
 * the consent header, a status built from its footers, and opens the consent screen through
 * TermsRouter when clicked. Any failure in the chain only dismisses the view. The injected fields
 * read through the getters must be set before loadData or a click, since those getters throw when
 * a field is missing.
 */
package app.settings;

import android.content.Context;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Footer;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Type;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Value;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.termsofuse.routing.TermsRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.cards.Component;
import norrito.factory.NorriToComposer;

import app.tracking.DividerItems;

import app.image.NorriToCallback;

import injection.ComponentVisitor;

import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import autoclose.NorriToPresenter;

import checkout.components.SettingsComponent;

import termsofuse.data.ConsentRepository;

import formatting.HtmlFormatter;

import user.UserDataManager;

public final class ConsentSettingsFragment extends NorriToPresenter<HubView> {
   @Inject
   public FeatureFence lifeWorksDataManager;
   @Inject
   public UserDataManager userDataManager;
   @Inject
   public ConsentRepository termsOfUseDataManager;
   @Inject
   public TermsRouter termsRouter;

   /**
    * Status rules: null footers give an empty status; one footer gives on or off by its value, and
    * empty for any other value; several footers give the accepted count over the checkbox count.
    */
   private final Component createConsentItem(Consent consent) {
      List<Footer> footers = consent.getFooters();
      AndroidString status = null;
      if (footers != null) {
         if (footers.size() == 1) {
            Value value = CollectionsKt.first(footers).getValue();
            if (value == Value.ACCEPTED) {
               status = new StringRes(R.string.dictionary_on);
            } else if (value == Value.DECLINED) {
               status = new StringRes(R.string.dictionary_off);
            } else {
               status = EmptyString.EMPTY;
            }
         } else if (footers.size() > 1) {
            // Shown as "<accepted footers>/<checkbox footers>"
            StringBuilder builder = new StringBuilder();
            int accepted = 0;
            for (Footer footer : footers) {
               // The check can only be true after int overflow, and then the Kotlin helper throws
               // instead of letting the count wrap.
               if (footer.getValue() == Value.ACCEPTED && ++accepted < 0) {
                  CollectionsKt.throwCountOverflow();
               }
            }
            // The two counts are independent. Example: ACCEPTED checkbox, DECLINED checkbox and
            // ACCEPTED non-checkbox give 2 accepted and 2 checkboxes, so "2/2".
            StringBuilder text = builder.append(accepted).append('/');
            int checkboxes = 0;
            for (Footer footer : footers) {
               if (footer.getType() == Type.CHECKBOX && ++checkboxes < 0) {
                  CollectionsKt.throwCountOverflow();
               }
            }
            status = HtmlFormatter.toAndroidString(text.append(checkboxes).toString());
         } else {
            status = EmptyString.EMPTY;
         }
      }

      AndroidString statusText = status == null ? EmptyString.EMPTY : status;
      // The click handler runs only when the row is clicked, so the router is looked up then and
      // not when the row is built.
      Function1<Context, Unit> onClick = context -> {
         TermsRouter router = this.getTermsRouter();
         Pair[] extras = new Pair[3];
         String consentType = consent.getConsentType();
         // A consent without a type throws here on click, because the consent screen is opened
         // with that type as an extra.
         Intrinsics.checkNotNull(consentType);
         extras[0] = TuplesKt.to("CONSENT_TYPE", consentType);
         Boolean enabled = Boolean.TRUE;
         extras[1] = TuplesKt.to("COMING_FROM_SETTINGS", enabled);
         extras[2] = TuplesKt.to("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", enabled);
         router.goToConsentScreen(context, MapsKt.mapOf(extras));
         return Unit.INSTANCE;
      };
      // The row id is "BodyEntry" plus the consent type, so two consents with the same type get
      // the same id.
      return new SettingsComponent("BodyEntry" + consent.getConsentType(), HtmlFormatter.toAndroidString(consent.getHeader()), statusText, new NorriToCallback<>("BodyEvent", onClick));
   }

   /**
    * Consents are looked up by the profile's id.
    */
   private static final SingleSource<List<Consent>> loadConsents(ConsentSettingsFragment fragment, Profile profile) {
      return fragment.getTermsOfUseDataManager().getConsentList(profile.getId()).map(response -> consentsFromResponse(response));
   }

   /**
    * The cast is unchecked: a body that is not a List throws ClassCastException, while wrong
    * element types fail only when the elements are used.
    */
   private static final List<Consent> consentsFromResponse(LifeWorksResponse response) {
      return (List<Consent>)response.getBody();
   }

   private static final List<Component> toConsentItems(ConsentSettingsFragment fragment, List<Consent> consents) {
      // Mandatory consents never get a row; the optional ones keep the order the response gave
      // them.
      List<Consent> optional = new ArrayList<>();
      for (Consent consent : consents) {
         if (!consent.getMandatory()) {
            optional.add(consent);
         }
      }

      // For a collection, collectionSizeOrDefault returns its size, so the list is sized exactly;
      // 10 applies only to other iterables.
      List<Component> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optional, 10));
      for (Consent consent : optional) {
         items.add(fragment.createConsentItem(consent));
      }

      return items;
   }

   private static final List withDividers(List<Component> items) {
      return DividerItems.INSTANCE.withDividers((List) items, false, true, -1, -1, ComponentFactory.INSTANCE);
   }

   private static final void showConsents(ConsentSettingsFragment fragment, List items) {
      NorriToComposer composer = new NorriToComposer();
      fragment.renderNorriToComposer(composer.addAll(items), true);
   }

   private static final void showError(ConsentSettingsFragment fragment, Throwable error) {
      // Errors are not shown or logged here; the view is dismissed when attached, and nothing
      // happens when it is null.
      HubView view = fragment.getView();
      if (view != null) {
         view.dismiss();
      }

   }

   @Override
   public void handleAction(ComponentVisitor injector) {
      // Passes this presenter to the injector visitor; the getters below throw until its @Inject
      // fields have been set.
      injector.visit(this);
   }

   @Override
   public void loadData() {
      ConsentSettingsFragment fragment = this;
      // The subscription goes into the composite disposable so it is disposed with it. The lambdas
      // capture the presenter, so the getters run only when each step executes.
      this.getCompositeDisposable().add(this.getUserDataManager().getProfile()
            .flatMap(profile -> loadConsents(fragment, profile))
            .map(consents -> toConsentItems(fragment, consents))
            .map(items -> withDividers(items))
            .subscribe(items -> showConsents(fragment, items), error -> showError(fragment, error)));
   }

   @Override
   public AnalyticScreen getAnalyticsScreen() {
      return AnalyticScreen.ConsentSettings.INSTANCE;
   }

   public final ConsentRepository getTermsOfUseDataManager() {
      ConsentRepository repository = this.termsOfUseDataManager;
      if (repository != null) {
         return repository;
      } else {
         // Throws UninitializedPropertyAccessException when the field was never set; the null
         // return after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("termsOfUseDataManager");
         return null;
      }
   }

   public final TermsRouter getTermsRouter() {
      TermsRouter router = this.termsRouter;
      if (router != null) {
         return router;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("termsRouter");
         return null;
      }
   }

   public final UserDataManager getUserDataManager() {
      UserDataManager manager = this.userDataManager;
      if (manager != null) {
         return manager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
         return null;
      }
   }
}
