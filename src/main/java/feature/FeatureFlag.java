/*
 * Enumerates remotely configured features, each keyed by a server feature name and paired with a
 * check that decides whether it is enabled. Constants built with mask 2 fall back to the
 * boolean-value check, while others pass numeric or category-based checks and the VIRTUAL ones
 * compute their state from other data or constants. Values arrive through setup, which stores a
 * raw value, a degraded flag and an action on the enum constant itself, so every reader shares
 * that state. isEnabled runs the checker against that state and also requires the action to be
 * empty or the upsell action.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FeatureFlag {
   /**
    * Each constant passing mask 2 has its null checker replaced by BooleanValueChecker: after
    * setup(true, ...) EAP passes its check, while setup(null, ...) or no setup leaves it disabled.
    */
   EAP("eap", (Function1)null, 2, (DefaultConstructorMarker)null),
   FAMILY("eap_dependant_accounts", (Function1)null, 2, (DefaultConstructorMarker)null),
   ONLINE_SHOP("benefit_online_shop", (Function1)null, 2, (DefaultConstructorMarker)null),
   RESTAURANT("benefit_restaurant", (Function1)null, 2, (DefaultConstructorMarker)null),
   CINEMAS("benefit_cinema", (Function1)null, 2, (DefaultConstructorMarker)null),
   PERKS_NEWSLETTER("benefit_newsletter", (Function1)null, 2, (DefaultConstructorMarker)null),
   INSTORE_OFFERS("benefit_in_store_offer", (Function1)null, 2, (DefaultConstructorMarker)null),
   COLLEAGUE_OFFERS("benefit_colleague_offer", (Function1)null, 2, (DefaultConstructorMarker)null),
   /**
    * Passes its check only for an integer value above zero, e.g. 5 passes while 0 or a missing
    * value fails.
    */
   GIFT_CARDS("benefit_global_gift_cards",  PositiveIntegerChecker.INSTANCE),
   SPOT_REWARDS("enterprise_spot_rewards", (Function1)null, 2, (DefaultConstructorMarker)null),
   FEED("social_feed", (Function1)null, 2, (DefaultConstructorMarker)null),
   FEED_POST("social_feed_post", (Function1)null, 2, (DefaultConstructorMarker)null),
   COLLEAGUE_DIRECTORY("social_colleague_directory", (Function1)null, 2, (DefaultConstructorMarker)null),
   FEED_ACTIONS("feed_actions_excluding_recognition", (Function1)null, 2, (DefaultConstructorMarker)null),
   RECOGNITION("social_recognition", (Function1)null, 2, (DefaultConstructorMarker)null),
   RECOGNITION_LEADERBOARD("social_recognition_leaderboard", (Function1)null, 2, (DefaultConstructorMarker)null),
   COMMENTS("social_feed_comment", (Function1)null, 2, (DefaultConstructorMarker)null),
   GROUPING("grouping",  PositiveNumberChecker.INSTANCE),
   EMPLOYEE_ASSISTANCE("eap_assistance", (Function1)null, 2, (DefaultConstructorMarker)null),
   CONFIDENTIAL_SUPPORT_FORM("submit_confidential_request_for_support", (Function1)null, 2, (DefaultConstructorMarker)null),
   ONLINE_SCHEDULING("online_scheduling", (Function1)null, 2, (DefaultConstructorMarker)null),
   HWR("eap_hwr_toolkits", (Function1)null, 2, (DefaultConstructorMarker)null),
   ASSESSMENT("eap_self_assessment", (Function1)null, 2, (DefaultConstructorMarker)null),
   EAP_CHALLENGES("eap_challenges", (Function1)null, 2, (DefaultConstructorMarker)null),
   PROGRAM_SELF_SIGNUP("digital_programs_self_signup", (Function1)null, 2, (DefaultConstructorMarker)null),
   TIERING("wellbeing_tiering", (Function1)null, 2, (DefaultConstructorMarker)null),
   TIERING_REWARDS("wellbeing_rewards", (Function1)null, 2, (DefaultConstructorMarker)null),
   CUSTOM_TIERING("admin_custom_tiering", (Function1)null, 2, (DefaultConstructorMarker)null),
   PELVILIN("eap_wellness", (Function1)null, 2, (DefaultConstructorMarker)null),
   PELVILIN_MAX_CATEGORIES("eap_wellness_category_limit", (Function1)null, 2, (DefaultConstructorMarker)null),
   LIVE_CHAT("eap_chat", (Function1)null, 2, (DefaultConstructorMarker)null),
   FIRST_CHAT("first_chat", (Function1)null, 2, (DefaultConstructorMarker)null),
   /**
    * Passes its check only for an integer value from 1 to 3 inclusive.
    */
   PENSION_AND_BENEFITS("pension_and_benefits", IntRangeChecker.INSTANCE),
   MULTI_AUTHENTICATION_METHODS("multi_authentication_methods", (Function1)null, 2, (DefaultConstructorMarker)null),
   SECONDARY_EMAIL_ADDRESS("secondary_email_address", (Function1)null, 2, (DefaultConstructorMarker)null),
   ENHANCED_PERSONALISATION("enhanced_personalisation", (Function1)null, 2, (DefaultConstructorMarker)null),
   WALLET("wallet", (Function1)null, 2, (DefaultConstructorMarker)null),
   VIRTUAL_FAQ("faq", (Function1)null, 2, (DefaultConstructorMarker)null),
   VIRTUAL_RBCI("rbci", (Function1)null, 2, (DefaultConstructorMarker)null),
   /**
    * These checkers never read their own flag's value, though a non-empty action other than the
    * upsell action still disables them in isEnabled.
    */
   VIRTUAL_PERKS_HOME_PAGE("perks_home_page", (Function1)AtLeastTwoCategoriesChecker.INSTANCE),
   VIRTUAL_PERKS_GLOBAL_SEARCH("virtual_perks_global_search", (Function1)AnyPerksCategoryChecker.INSTANCE),
   VIRTUAL_WELLBEING_HOME_PAGE("wellbeing_home_page", (Function1)AtLeastTwoWellbeingItemsChecker.INSTANCE),
   VIRTUAL_ALWAYS_OFF("always_off", (Function1)AlwaysOffChecker.INSTANCE),
   VIRTUAL_ALWAYS_ON("always_on", (Function1)AlwaysOnChecker.INSTANCE);

   private final String featureName;
   /**
    * Fixed per constant and never null: every constant either passes mask 2, which substitutes
    * BooleanValueChecker, or passes a checker instance.
    */
   private final Function1<FeatureFlag, Boolean> enabledChecker;
   /**
    * Changed only through setup; because enum constants are single shared instances, a value
    * written here is seen by every reader of the flag.
    */
   private boolean isDegraded;
   /**
    * Raw configuration value, null until setup; getBooleanValue reads it only as a Boolean and
    * getIntValue only as a Number, so its runtime type decides which checkers can pass.
    */
   private Object value;
   /**
    * Optional action; any non-empty value other than the upsell action makes isEnabled return
    * false.
    */
   private String action;
   public static final String REQUIRES_UPSELL_ACTION = "create_personal_account";
   public static final FeatureFlag.Companion Companion = new FeatureFlag.Companion((DefaultConstructorMarker)null);

   private FeatureFlag(String featureName, Function1<? super FeatureFlag, Boolean> enabledChecker) {
      this.featureName = featureName;
      this.enabledChecker = (Function1<FeatureFlag, Boolean>)enabledChecker;
   }

   // Falls back to the boolean value checker when bit 2 of the mask is set
   private FeatureFlag(String featureName, Function1 enabledChecker, int mask, DefaultConstructorMarker marker) {
      this(featureName, (mask & 2) != 0 ? BooleanValueChecker.INSTANCE : enabledChecker);
   }

   public final boolean isDegraded() {
      return this.isDegraded;
   }

   /**
    * Both parts must hold, e.g. value true with action create_personal_account is enabled, while
    * value true with any other non-empty action is not.
    */
   public final boolean isEnabled() {
      return this.enabledChecker.invoke(this).booleanValue() && this.hasNoAction();
   }

   /**
    * True when the action is null or empty, or equals the upsell action; e.g. null or "" gives
    * true and any other text gives false.
    */
   private final boolean hasNoAction() {
      boolean actionEmpty;
      check: {
         CharSequence actionText = (CharSequence)this.action;
         if (actionText != null) {
            if (actionText.length() != 0) {
               actionEmpty = false;
               break check;
            }
         }

         actionEmpty = true;
      }

      return actionEmpty || this.isPersonalAccountAction();
   }

   // Applies the default arguments of setup for the bits set in the mask
   public static void setupWithDefaults(FeatureFlag flag, Object value, boolean isDegraded, String action, int mask, Object marker) {
      // Callers must pass null as the marker; any other value throws before setup is reached.
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setup");
      } else {
         // Each set bit replaces its argument with the default, e.g. mask 6 keeps the given value
         // but resets isDegraded to false and action to null.
         if ((mask & 1) != 0) {
            value = null;
         }

         if ((mask & 2) != 0) {
            isDegraded = false;
         }

         if ((mask & 4) != 0) {
            action = null;
         }

         flag.setup(value, isDegraded, action);
      }
   }

   public final String getFeatureName() {
      return this.featureName;
   }

   /**
    * Anything other than a Boolean, including null or the string "true", reads as false.
    */
   public final boolean getBooleanValue() {
      Object currentValue = this.value;
      Boolean booleanValue;
      if (currentValue instanceof Boolean) {
         booleanValue = (Boolean)currentValue;
      } else {
         booleanValue = null;
      }

      return booleanValue == null ? false : booleanValue.booleanValue();
   }

   /**
    * Any Number is narrowed with intValue, so 2.7 becomes 2 and a Long outside int range wraps;
    * null or a non-numeric value gives null.
    */
   public final Integer getIntValue() {
      Object currentValue = this.value;
      Number number;
      if (currentValue instanceof Number) {
         number = (Number)currentValue;
      } else {
         number = null;
      }

      return number != null ? Integer.valueOf(number.intValue()) : null;
   }

   /**
    * The comparison handles null, so a null action is simply not the upsell action.
    */
   public final boolean isPersonalAccountAction() {
      return Intrinsics.areEqual(this.action, REQUIRES_UPSELL_ACTION);
   }

   /**
    * Overwrites all three fields together, so an argument reset through setupWithDefaults replaces
    * the earlier value rather than keeping it.
    */
   public final void setup(Object value, boolean isDegraded, String action) {
      this.value = value;
      this.isDegraded = isDegraded;
      this.action = action;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
