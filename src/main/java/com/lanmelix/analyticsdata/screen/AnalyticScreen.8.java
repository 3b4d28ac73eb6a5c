package com.lanmelix.analyticsdata.screen;

/**
 * Represents a screen of the app, identified by its screen path and the section of the app it belongs to.
 */
public abstract class AnalyticScreen implements android.os.Parcelable {

  /**
   * Set once by the constructor and never reassigned here. Every subclass below passes a literal
   * route template, so each screen type always reports one fixed path, placeholders included.
   */
  private final java.lang.String path;

  /**
   * Has no members and only a private constructor, so no code outside AnalyticScreen can create
   * one.
   */
  public static final class ScreenCategory {

    private ScreenCategory() {
    }
  }

  /**
   * Singleton screen. The private constructor and a creator that returns INSTANCE mean no second
   * object of this type is ever made, so reference equality with INSTANCE holds even after a
   * Parcel round trip. Every sibling class below follows this same pattern and parcel layout.
   */
  public static final class TieringRewardDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      // Nothing written holds a file descriptor, so no content flags are reported.
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // There is no state to save. This int only keeps the write in step with the readInt in the
      // creator. Both sides must change together: remove one and every value parceled after this
      // screen is read four bytes off.
      out.writeInt(1);
    }


    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private TieringRewardDetail() {
      // The :offer_id segment stays a literal placeholder, so the detail screen of every offer
      // reports this same path.
      super("/offers/tiering-rewards/:offer_id", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the details screen of a tiering reward
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail();
    /**
     * Android looks up this public static CREATOR by name when unparceling, and reading the type
     * back fails without it. It reads INSTANCE only when createFromParcel runs, so declaring it
     * after INSTANCE is not what makes that work.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail> CREATOR = new TieringRewardDetailCreator();

    /**
     * Turns parceled data back into the singleton and never allocates a screen.
     */
    private static final class TieringRewardDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Consumes the placeholder written by writeToParcel. The value is not checked, so any int
        // here still yields INSTANCE.
        parcel.readInt();
        // Returning the shared object rather than a copy keeps == comparisons against INSTANCE
        // true for unparceled screens.
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail[] newArray(int size) {
        // Only sizes an array for the framework. Every slot starts as null, and the length must
        // equal size.
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail[size];
      }
    }
  }

  /**
   * Singleton for the terms of a tiering reward, laid out in the parcel exactly like
   * TieringRewardDetail.
   */
  public static final class TieringRewardTermsAndConditions extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // Must stay paired with the readInt in TieringRewardTermsAndConditionsCreator.
      out.writeInt(1);
    }


    private TieringRewardTermsAndConditions() {
      // TieringRewardDetail's template plus a /terms segment, again with :offer_id left unfilled.
      super("/offers/tiering-rewards/:offer_id/terms", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the terms and conditions of a tiering reward
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions> CREATOR = new TieringRewardTermsAndConditionsCreator();

    private static final class TieringRewardTermsAndConditionsCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Discards the placeholder int. Any value returns INSTANCE.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions[size];
      }
    }
  }

  /**
   * Singleton for the challenges root. Its path is the prefix of every other challenges template
   * in this file.
   */
  public static final class ChallengesHome extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // Placeholder int that keeps the parcel aligned with ChallengesHomeCreator.
      out.writeInt(1);
    }


    private ChallengesHome() {
      // No placeholders, so this path is the same literal every time.
      super("/challenges", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Home screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome> CREATOR = new ChallengesHomeCreator();

    private static final class ChallengesHomeCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome[size];
      }
    }
  }

  /**
   * Singleton for the list of challenges that have not started yet.
   */
  public static final class ChallengesNotStarted extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesNotStarted() {
      // This screen and the in-progress and completed screens sit directly under /challenges with
      // fixed paths. None of them carries an id.
      super("/challenges/not-started", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Not Started screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted> CREATOR = new ChallengesNotStartedCreator();

    private static final class ChallengesNotStartedCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted[size];
      }
    }
  }

  /**
   * Singleton for the list of challenges in progress.
   */
  public static final class ChallengesInProgress extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesInProgress() {
      // Fixed path with no placeholder.
      super("/challenges/in-progress", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges In Progress screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress> CREATOR = new ChallengesInProgressCreator();

    private static final class ChallengesInProgressCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress[size];
      }
    }
  }

  /**
   * Singleton for the list of completed challenges.
   */
  public static final class ChallengesCompleted extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesCompleted() {
      // Fixed path with no placeholder.
      super("/challenges/completed", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Completed screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted> CREATOR = new ChallengesCompletedCreator();

    private static final class ChallengesCompletedCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted[size];
      }
    }
  }

  /**
   * Singleton for a challenge's activity detail.
   */
  public static final class ChallengesDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesDetail() {
      // ChallengeInfo's template plus an /activity segment. Both keep :participationType and
      // :challengeId as placeholders, so every challenge reports the same string here.
      super("/challenges/:participationType/:challengeId/activity", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the detail view for challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail> CREATOR = new ChallengesDetailCreator();

    private static final class ChallengesDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail[size];
      }
    }
  }

  /**
   * Singleton for creating a team inside a challenge.
   */
  public static final class ChallengeCreateATeam extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeCreateATeam() {
      // Only :challengeId is a placeholder. create-team is a literal segment.
      super("/challenges/:challengeId/create-team", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the create team from challenges screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam> CREATOR = new ChallengeCreateATeamCreator();

    private static final class ChallengeCreateATeamCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam[size];
      }
    }
  }

  /**
   * Singleton for one team's detail within a challenge.
   */
  public static final class ChallengeTeamDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeTeamDetail() {
      // Two placeholders directly under /challenges. This is the same shape as ChallengeInfo's
      // template, and only the placeholder names differ, so a filled-in path such as
      // /challenges/a/b would fit either template.
      super("/challenges/:challengeId/:teamId", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the team detail from challenges screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail> CREATOR = new ChallengeTeamDetailCreator();

    private static final class ChallengeTeamDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail[size];
      }
    }
  }

  /**
   * Singleton for a challenge's info screen.
   */
  public static final class ChallengeInfo extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeInfo() {
      // Same segment shape as ChallengeTeamDetail's template. The two are told apart by type, not
      // by path shape.
      super("/challenges/:participationType/:challengeId", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the info screen of a challenge
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo> CREATOR = new ChallengeInfoCreator();

    private static final class ChallengeInfoCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Consumes the placeholder int written above. Its value is ignored.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo[size];
      }
    }
  }

  /**
   * Singleton for the confirmation shown after joining a challenge.
   */
  public static final class ChallengeJoinedConfirmation extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeJoinedConfirmation() {
      // Only :challengeId is a placeholder.
      super("/challenges/:challengeId/joined-confirmation", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the confirmation screen of a challenge
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation> CREATOR = new ChallengeJoinedConfirmationCreator();

    private static final class ChallengeJoinedConfirmationCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation[size];
      }
    }
  }

  /**
   * Singleton for choosing habits within a challenge.
   */
  public static final class ChallengesSelectHabit extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesSelectHabit() {
      // The literal segment is the plural select-habits, while the class name is singular.
      super("/challenges/:challengeId/select-habits", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the select habits screen of challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit> CREATOR = new ChallengesSelectHabitCreator();

    private static final class ChallengesSelectHabitCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit[size];
      }
    }
  }

  /**
   * Singleton for updating one habit within a challenge.
   */
  public static final class ChallengesUpdateHabit extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesUpdateHabit() {
      // Carries two placeholders, :challengeId and :habitId, both left unfilled.
      super("/challenges/:challengeId/:habitId/update-habit", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the update habit from challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit> CREATOR = new ChallengesUpdateHabitCreator();

    private static final class ChallengesUpdateHabitCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit[size];
      }
    }
  }

  /**
   * Singleton for a challenge's settings.
   */
  public static final class ChallengesSettings extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesSettings() {
      // Only :challengeId is a placeholder.
      super("/challenges/:challengeId/settings", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the settings from challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings> CREATOR = new ChallengesSettingsCreator();

    private static final class ChallengesSettingsCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings[size];
      }
    }
  }

  /**
   * Singleton for the checkout payment step.
   */
  public static final class CheckoutPayment extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private CheckoutPayment() {
      // Filed under PERKS, unlike the other screens in this file. The section is passed explicitly
      // and is not derived from the path.
      super("/checkout/payment", com.lanmelix.analyticsdata.screen.AppSection.PERKS, null);
    }

    /**
     * Represents the checkout payment screen of perks
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment> CREATOR = new CheckoutPaymentCreator();

    private static final class CheckoutPaymentCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Consumes the placeholder int. Its value is ignored.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment[size];
      }
    }
  }

  /**
   * Singleton for the checkout confirmation step.
   */
  public static final class CheckoutConfirmation extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private CheckoutConfirmation() {
      // Also PERKS. It shares the /checkout prefix with CheckoutPayment.
      super("/checkout/confirmation", com.lanmelix.analyticsdata.screen.AppSection.PERKS, null);
    }

    /**
     * Represents the checkout confirmation screen of perks
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation> CREATOR = new CheckoutConfirmationCreator();

    private static final class CheckoutConfirmationCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation[size];
      }
    }
  }

  /**
   * Singleton for the wellbeing home screen.
   */
  public static final class PrisaVel extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private PrisaVel() {
      // Root of the /wellbeing paths, with no placeholder.
      super("/wellbeing", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents the wellbeing Home screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel> CREATOR = new PrisaVelCreator();

    private static final class PrisaVelCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel[size];
      }
    }
  }

  /**
   * Singleton for a wellbeing info screen.
   */
  public static final class WellbeingInfo extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private WellbeingInfo() {
      // No placeholder, so every info screen reports this one path whatever it shows.
      super("/wellbeing/info", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * Represents a wellbeing single info screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo> CREATOR = new WellbeingInfoCreator();

    private static final class WellbeingInfoCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo[size];
      }
    }
  }

  /**
   * Singleton for the pelvilin categories screen.
   */
  public static final class PelvilinCategories extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private PelvilinCategories() {
      // The path starts with /wellness, not /wellbeing, yet the section is WELLBEING. The section
      // comes from the second argument, so changing the path does not move the screen to another
      // section.
      super("/wellness/categories", com.lanmelix.analyticsdata.screen.AppSection.WELLBEING, null);
    }

    /**
     * The shared instance that createFromParcel returns. It exists from class initialization on.
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories> CREATOR = new PelvilinCategoriesCreator();

    private static final class PelvilinCategoriesCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Consumes the placeholder int written by writeToParcel. Its value is ignored.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories[size];
      }
    }
  }
}
