/*
 * Lists one visit overload for each screen, fragment, presenter, compositor or view-state type
 * that a component-built visitor accepts. ComponentFactory turns an InjectionComponent into an
 * implementation, and a caller hands that implementation its own target. Java picks the overload
 * at compile time from the argument's declared type, not its runtime class, so the caller must
 * hold the target as one of these exact types or a subtype of one. Every overload returns void, so
 * a visit gives the caller nothing back.
 */
package injection;

import app.obteza.program.ObtezaProgramHomePresenter;
import app.obteza.program.ObtezaProgramPresenter;
import app.obteza.program.JoinProgramCompositor;
import app.obteza.program.LeaveProgrammePresenter;
import app.obteza.program.PrimaryToolbarPresenter;
import app.obteza.program.ProgramConnectFragment;
import app.obteza.program.ProgramModuleCompletedPresenter;
import app.obteza.program.ProgramModuleOverviewFragment;
import app.obteza.program.ProgramMyPathCompositor;

import com.lanmelix.android.norrito.view.HubFragment;

import prisavel.ui.PrisaVelFragment;

import app.giftcards.GiftCardDetailsHubPresenter;
import app.giftcards.GiftCardOrdersPresenter;
import app.tiering.RegressionTooltipPresenter;
import app.tiering.TierActivityHubPresenter;
import app.tiering.TierCustomActivityPresenter;
import app.tiering.TierRewardsPresenter;
import app.tiering.TieringHistoryPresenter;
import app.tiering.TierRegressionPresenter;

import app.injection.ColleagueOfferDetailFragment;
import app.injection.ExclusiveOffersFragment;

import app.challenges.ChallengeHomePresenter;
import app.challenges.ChallengeInfoCompositor;
import app.challenges.InputHabitInfoCompositor;
import app.challenges.UpdateHabitsPresenter;
import app.challenges.ChallengeListScreen;
import app.challenges.ChallengeMoreHubPresenter;

import app.retailer.RetailerDetailsPresenter;
import app.retailer.ShopOnlineCategoriesFragment;
import app.retailer.ShopOnlineHomePresenter;
import app.retailer.ShopOnlineListFragment;

import app.feed.group.FeedPostSearchPresenter;
import app.feed.group.GroupAboutPresenter;
import app.feed.group.GroupSearchPresenter;
import app.feed.group.GroupsPresenter;

import app.achievements.MilestoneDetailFragment;
import app.achievements.ProfileAchievementsBadgePresenter;
import app.achievements.ProfileAchievementsFragment;
import app.achievements.ProfileDetailPresenter;
import app.achievements.ProfileEditPresenter;
import app.achievements.UserRecognitionsFragment;

import app.assessment.AssessmentDetailPresenter;
import app.assessment.AssessmentHistoryScreen;
import app.assessment.AssessmentHubPresenter;
import app.assessment.AssessmentListHubPresenter;
import app.assessment.AssessmentResultCompositor;
import app.assessment.AssessmentsPointsPresenter;
import app.assessment.RegressionPopUpPresenter;
import app.assessment.THIResultsPresenter;
import app.assessment.BmiDetailResultScreen;
import app.assessment.SelectGenderFragment;

import app.settings.ConsentSettingsFragment;
import app.settings.NotificationSettingsPresenter;
import app.settings.PaymentMethodsPresenter;
import app.settings.TaggingSettingsFragment;
import app.settings.PermissionSettingsScreen;
import app.settings.SettingsPresenter;

import app.eap.ui.EapArticlePresenter;
import app.eap.ui.EapCategoriesFragment;
import app.eap.ui.ZenteTixFragment;
import app.eap.ui.EapRecommendedArticlesFragment;
import app.eap.ui.EapSearchFilterPresenter;
import app.eap.ui.EapSubCategoryPresenter;
import app.eap.ui.HowDoesPersonalisationWorksPresenter;
import app.eap.ui.EapPartnersQuickLinksPresenter;
import app.eap.ui.EapQuickLinkPresenter;
import app.eap.ui.EapSearchPresenter;
import app.eap.ui.EapLiveChatPresenter;

import com.lanmelix.android.challenges.mvp.views.ChallengeDetailView;
import app.giftcards.GiftCardOffersPresenter;
import app.giftcards.GiftCardCategoriesPresenter;
import app.giftcards.GiftCardsHomePresenter;
import com.lanmelix.android.norrito.view.NorriToState;

import app.mfa2.AppIntroPresenter;
import app.mfa2.MfaDownloadAuthAppScreen;
import app.mfa2.MfaQrCodeFragment;
import app.mfa2.MfaSuccessFragment;
import app.mfa2.MfaVerificationScreen;
import app.mfa2.ResendInvitationSuccessScreen;
import app.mfa2.MfaLandingPresenter;
import app.mfa2.MfaVerificationPresenter;
import app.mfa2.InformativeScreen;

import app.velvezo.ConfidentialVelveZoPresenter;
import app.velvezo.InternationalPhoneNumbersScreen;
import app.velvezo.LetUsHelpScreen;


import app.audio.fullscreen.FullScreenAudioFragment;

import autoclose.AutoCloseScreen;

import challenge.ui.ChallengePresenter;

import app.belsatec.CinemaCodesPresenter;
import app.belsatec.BelsaTecPresenter;
import app.belsatec.CinemaHomeFragment;

import obderel.ObdeRelSearchPresenter;

import app.consent.ConsentDetailFragment;

import app.family.invite.FamilyHomeCompositor;
import app.family.invite.FamilyInviteAddMemberPresenter;


import renvelor.upsell.RenveLorSignUpSuccessScreen;
import renvelor.upsell.RenveLorUpsellPresenter;

import velvatia.hub.VelvaTiaPresenter;

import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragment;
import perks.search.PerksSearchPresenter;
import perks.BrabeVoScreen;
import prisavel.ui.WalkthroughPresenter;

import rewards.carousel.RewardsIntroScreen;

import termsconditions.TermsAndConditionsScreen;

import app.wallet.help.WalletHelpScreen;

/**
 * No overload has a default body, so every implementation must define all of them. Adding a method
 * here stops each existing implementation from compiling until it gains a matching visit.
 */
public interface ComponentVisitor {
    /**
     * Declaration order has no effect; only the parameter type selects an overload. If a target's
     * declared type is a subtype of two parameter types here, and neither is more specific than
     * the other, a call with it fails to compile as ambiguous.
     */
    void visit(TieringHistoryPresenter target);

    void visit(TierActivityHubPresenter target);

    void visit(ExclusiveOffersFragment target);

    void visit(GiftCardOffersPresenter target);

    /**
     * MfaVerificationPresenter and MfaVerificationScreen, further down, are separate app.mfa2
     * types with separate overloads, so a visitor must handle both.
     */
    void visit(MfaVerificationPresenter target);

    void visit(InformativeScreen target);

    void visit(RenveLorSignUpSuccessScreen target);

    void visit(EapQuickLinkPresenter target);

    void visit(ObdeRelSearchPresenter target);

    /**
     * Its parameter comes from the com.lanmelix.android.challenges.mvp.views package, not from
     * app.challenges like the other challenge-related overloads, so a same-named type elsewhere
     * would not match it.
     */
    void visit(ChallengeDetailView target);

    void visit(ObtezaProgramHomePresenter target);

    void visit(AssessmentsPointsPresenter target);

    void visit(EapSearchFilterPresenter target);

    void visit(MfaQrCodeFragment target);


    void visit(BelsaTecPresenter target);

    void visit(FeedPostSearchPresenter target);

    void visit(ProfileEditPresenter target);


    /**
     * Compositor types such as this one, ProgramMyPathCompositor and FamilyHomeCompositor get
     * overloads of their own beside the presenters and fragments. Each is matched by its own exact
     * parameter type.
     */
    void visit(JoinProgramCompositor target);


    void visit(AutoCloseScreen target);

    /**
     * HubFragment shares its package, com.lanmelix.android.norrito.view, with NorriToState, which
     * also has an overload below.
     */
    void visit(HubFragment target);

    void visit(ColleagueOfferDetailFragment target);

    void visit(InternationalPhoneNumbersScreen target);

    void visit(EapSubCategoryPresenter target);

    void visit(ConsentDetailFragment target);


    void visit(AssessmentDetailPresenter target);

    void visit(ChallengeMoreHubPresenter target);

    void visit(TaggingSettingsFragment target);

    void visit(RewardsIntroScreen target);

    void visit(ZenteTixFragment target);

    void visit(TermsAndConditionsScreen target);

    void visit(GroupAboutPresenter target);

    void visit(MfaLandingPresenter target);

    void visit(TierRegressionPresenter target);

    void visit(FamilyInviteAddMemberPresenter target);

    void visit(NorriToState target);

    void visit(ShopOnlineCategoriesFragment target);

    void visit(ConfidentialVelveZoPresenter target);

    void visit(ShopOnlineHomePresenter target);

    void visit(ChallengeListScreen target);

    void visit(GroupSearchPresenter target);

    void visit(EapLiveChatPresenter target);

    /**
     * PrisaVelFragment and WalkthroughPresenter both come from prisavel.ui, yet each needs its own
     * overload because Java never matches an argument to a sibling type.
     */
    void visit(PrisaVelFragment target);

    void visit(InputHabitInfoCompositor target);

    void visit(MfaDownloadAuthAppScreen target);

    void visit(PermissionSettingsScreen target);


    void visit(ResendInvitationSuccessScreen target);

    void visit(EapSearchPresenter target);

    void visit(GroupsPresenter target);

    /**
     * This ChallengePresenter is the challenge.ui type, while ChallengeHomePresenter and the other
     * app.challenges types have their own overloads. Importing a different ChallengePresenter
     * would silently change which class this method takes.
     */
    void visit(ChallengePresenter target);

    void visit(CinemaHomeFragment target);

    void visit(THIResultsPresenter target);

    void visit(FamilyHomeCompositor target);

    /**
     * BrabeVoFragment, from com.lanmelix.android.brabevo.mvp.views, and BrabeVoScreen, from perks,
     * are distinct parameter types, so the visitor must handle each on its own.
     */
    void visit(BrabeVoFragment target);

    void visit(BrabeVoScreen target);

    void visit(WalkthroughPresenter target);

    void visit(TierRewardsPresenter target);

    void visit(EapCategoriesFragment target);

    void visit(EapArticlePresenter target);

    void visit(ProgramConnectFragment target);

    void visit(VelvaTiaPresenter target);

    void visit(SettingsPresenter target);

    void visit(FullScreenAudioFragment target);

    void visit(AssessmentListHubPresenter target);

    void visit(ShopOnlineListFragment target);

    void visit(AssessmentHistoryScreen target);

    void visit(ProfileAchievementsBadgePresenter target);

    void visit(UserRecognitionsFragment target);

    void visit(LetUsHelpScreen target);


    void visit(MilestoneDetailFragment target);

    void visit(PerksSearchPresenter target);


    void visit(MfaSuccessFragment target);

    void visit(BmiDetailResultScreen target);

    /**
     * EapPartnersQuickLinksPresenter and EapQuickLinkPresenter are separate app.eap.ui types with
     * separate overloads; neither covers the other.
     */
    void visit(EapPartnersQuickLinksPresenter target);

    void visit(ConsentSettingsFragment target);

    void visit(GiftCardCategoriesPresenter target);

    void visit(GiftCardsHomePresenter target);

    void visit(WalletHelpScreen target);

    void visit(RenveLorUpsellPresenter target);

    void visit(CinemaCodesPresenter target);

    void visit(ProgramMyPathCompositor target);

    /**
     * RegressionTooltipPresenter is from app.tiering while RegressionPopUpPresenter is from
     * app.assessment; the similar names do not tie the two overloads together.
     */
    void visit(RegressionTooltipPresenter target);

    void visit(LeaveProgrammePresenter target);

    void visit(PrimaryToolbarPresenter target);

    void visit(HowDoesPersonalisationWorksPresenter target);

    void visit(EapRecommendedArticlesFragment target);

    void visit(AssessmentResultCompositor target);

    void visit(UpdateHabitsPresenter target);

    void visit(ProfileAchievementsFragment target);

    void visit(NotificationSettingsPresenter target);

    void visit(RetailerDetailsPresenter target);

    void visit(SelectGenderFragment target);

    void visit(ProfileDetailPresenter target);

    void visit(ChallengeInfoCompositor target);

    void visit(TierCustomActivityPresenter target);

    void visit(RegressionPopUpPresenter target);


    void visit(ChallengeHomePresenter target);

    void visit(AppIntroPresenter target);

    void visit(ObtezaProgramPresenter target);

    void visit(PaymentMethodsPresenter target);

    void visit(AssessmentHubPresenter target);

    void visit(MfaVerificationScreen target);

    void visit(ProgramModuleCompletedPresenter target);

    void visit(ProgramModuleOverviewFragment target);

    void visit(GiftCardDetailsHubPresenter target);

    /**
     * The gift-card overloads are spread through the list (GiftCardOffersPresenter,
     * GiftCardCategoriesPresenter, GiftCardsHomePresenter, GiftCardDetailsHubPresenter and this
     * one), so searching by type is more reliable than scanning near related entries.
     */
    void visit(GiftCardOrdersPresenter target);
}
