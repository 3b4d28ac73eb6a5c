/*
 * Drives a screen where a user enters an invitation code and turns a valid code into a sign-up
 * flow that is stored for later steps. A non-empty code first triggers a tenancy lookup by invite.
 * That is followed by a dependency refresh, a fresh UserDataManager from the provider, and a
 * request for the code details; each subscription goes to the base presenter through
 * addDisposable. A loaded code is checked for usable password requirements and mapped to an
 * individual, generic or unknown flow, then either saved (with the view sent back) or rejected
 * (with the input cleared). The other public methods forward one action each to the attached view
 * and do nothing when no view is attached.
 */
package app.signup;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.UserSignupInvitationCode;

import io.reactivex.disposables.CompositeDisposable;

import user.UserDataManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import app.presenter.BasePresenter;

import app.authentication.injection.InvitationCodeView;

import app.errors.ErrorPresenter;

import app.logout.LifeWorksLogout;

import app.tenancy.data.TenancyRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SignUpInvitationPresenter extends BasePresenter<InvitationCodeView> {
   /**
    * Kept so that a new UserDataManager can be taken after dependencies are refreshed; it is read
    * once in the constructor and again in refreshUserDataAndFetchCode.
    */
   private final Provider<UserDataManager> userDataManagerProvider;
   private final TenancyRepository tenancyDataManager;
   private final LifeWorksLogout lifeworksLogout;
   /**
    * Not final because it is replaced after each successful tenancy lookup; the code fetch and
    * setSignUpFlow both use whichever instance is current at that point.
    */
   private UserDataManager userDataManager;

   @Inject
   public SignUpInvitationPresenter(Provider<UserDataManager> userDataManagerProvider, TenancyRepository tenancyDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler, LifeWorksLogout lifeworksLogout) {
      super(compositeDisposable, errorHandler);
      Intrinsics.checkNotNullParameter(userDataManagerProvider, "userDataManagerProvider");
      Intrinsics.checkNotNullParameter(tenancyDataManager, "tenancyDataManager");
      Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      Intrinsics.checkNotNullParameter(lifeworksLogout, "lifeworksLogout");
      this.userDataManagerProvider = userDataManagerProvider;
      this.tenancyDataManager = tenancyDataManager;
      this.lifeworksLogout = lifeworksLogout;
      // Taking an instance here means the field is set even before any code is submitted.
      this.userDataManager = this.userDataManagerProvider.get();
   }

   /**
    * First request of a submission: looks up the tenancy with the INVITE lookup type, keyed by the
    * invitation code. Success passes the code and email on to refreshUserDataAndFetchCode; failure
    * clears the input and shows the failure.
    */
   private final void fetchTenancy(final String invitationCode, final String email) {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showContent();
      }

      SignUpInvitationPresenter presenter = this;
      this.addDisposable(
         this.tenancyDataManager.getTenancy(TenancyRepository.TenancyLookupType.INVITE, invitationCode).subscribe(tenancy -> fetchTenancy$lambda$0(presenter, invitationCode, email, tenancy), error -> fetchTenancy$lambda$1(presenter, error))
      );
   }

   private static final void fetchTenancy$lambda$0(SignUpInvitationPresenter this$0, String $invitationCode, String $email, Tenancy tenancy) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($invitationCode, "$invitationCode");
      this$0.refreshUserDataAndFetchCode($invitationCode, $email);
   }

   /**
    * Tenancy lookup errors skip the error-code handling used for the code fetch and always reach
    * showFailure.
    */
   private static final void fetchTenancy$lambda$1(SignUpInvitationPresenter this$0, Throwable e) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(e, "e");
      InvitationCodeView view = this$0.getView();
      if (view != null) {
         view.clearInput();
      }

      this$0.showFailure(e);
   }

   /**
    * Maps the loaded code to a SignUpFlow by its type. Both known types drop null entries from the
    * password requirements and pass the email typed by the user alongside the profile's own email.
    * Only INDIVIDUAL carries a token and a profile id. Any other type yields the Unknown
    * singleton.
    */
   private final SignUpFlow buildSignUpFlow(UserSignupInvitationCode uncCode, String invitationCode, String email) {
      UserSignupInvitationCode.InvitationCodeType invitationCodeType = uncCode.getInvitationCodeType();
      SignUpFlow flow;
      switch (invitationCodeType) {
         case INDIVIDUAL: {
            Company company = uncCode.getCompany();
            List<PasswordRequirementItem> passwordRequirements = uncCode.getPasswordRequirements();
            Intrinsics.checkNotNull(passwordRequirements);
            List requirements = CollectionsKt.filterNotNull(passwordRequirements);
            Profile profile = uncCode.getProfile();
            String profileId = profile != null ? profile.getId() : null;
            // Throws if the profile or its id is missing, which is why the lines below call
            // getProfile() with no null check.
            Intrinsics.checkNotNull(profileId);
            String firstName = uncCode.getProfile().getFirstName();
            String lastName = uncCode.getProfile().getLastName();
            String profileEmail = uncCode.getProfile().getEmail();
            String token = uncCode.getToken();
            // An individual code without a token throws here instead of producing a flow.
            Intrinsics.checkNotNull(token);
            boolean dependantAccount = uncCode.getProfile().isDependantAccount();
            boolean secondaryEmailMandatory = uncCode.isSecondaryEmailMandatory();
            String secondaryEmailAddress = uncCode.getProfile().getSecondaryEmailAddress();
            flow = new SignUpFlow.IndividualCodeAccount(
               token,
               company,
               invitationCode,
               profileId,
               dependantAccount,
               requirements,
               email,
               firstName,
               lastName,
               profileEmail,
               secondaryEmailMandatory,
               secondaryEmailAddress
            );
            break;
         }
         case GENERIC: {
            Company company = uncCode.getCompany();
            List<PasswordRequirementItem> passwordRequirements = uncCode.getPasswordRequirements();
            Intrinsics.checkNotNull(passwordRequirements);
            List requirements = CollectionsKt.filterNotNull(passwordRequirements);
            // For generic codes the profile is optional, so each profile field becomes null when
            // no profile is present.
            Profile profile = uncCode.getProfile();
            String firstName = profile == null ? null : profile.getFirstName();
            profile = uncCode.getProfile();
            String lastName = profile == null ? null : profile.getLastName();
            profile = uncCode.getProfile();
            String profileEmail = profile == null ? null : profile.getEmail();
            boolean secondaryEmailMandatory = uncCode.isSecondaryEmailMandatory();
            profile = uncCode.getProfile();
            String secondaryEmailAddress = profile == null ? null : profile.getSecondaryEmailAddress();

            flow = new SignUpFlow.GenericCodeAccount(
               company, invitationCode, requirements, email, firstName, lastName, profileEmail, secondaryEmailMandatory, secondaryEmailAddress
            );
            break;
         }
         default:
            flow = SignUpFlow.Unknown.INSTANCE;
            break;
      }

      return flow;
   }

   /**
    * Returns whether the error code was dealt with here; false makes the caller fall back to
    * showFailure. Code -2001 counts as handled with no view change, -25 dismisses the dialog and
    * -4 re-enables submit. For example, code -7 reaches default, returns false, and the generic
    * failure is shown.
    */
   private final boolean handleLifeworksError(LifeWorksThrowable throwable) {
      int errorCode = throwable.getErrorCode();
      boolean handled = true;
      switch (errorCode) {
         case -2001:
            break;
         case -25:
            InvitationCodeView view = this.getView();
            if (view != null) {
               view.dismissDialog();
            }
            break;
         case -4:
            view = this.getView();
            if (view != null) {
               view.enableSubmit();
            }
            break;
         default:
            handled = false;
      }

      return handled;
   }

   /**
    * Last step of a submission. For INDIVIDUAL and GENERIC codes, the code counts as invalid if
    * the requirement list is null, is empty, or holds a null entry; then the input is cleared, the
    * dialog dismissed and nothing is stored. For example, a list [rule, null] sets invalidCode on
    * its second item.
    */
   private final void onInvitationCodeLoaded(UserSignupInvitationCode uncCode, String invitationCode, String email) {
      if (uncCode.getInvitationCodeType() == UserSignupInvitationCode.InvitationCodeType.INDIVIDUAL || uncCode.getInvitationCodeType() == UserSignupInvitationCode.InvitationCodeType.GENERIC) {
         Collection passwordRequirements = uncCode.getPasswordRequirements();
         boolean invalidCode = passwordRequirements == null || passwordRequirements.isEmpty();

         // A code is also invalid when any of its password requirements is missing
         if (!invalidCode) {
            List<PasswordRequirementItem> requirements = uncCode.getPasswordRequirements();
            Intrinsics.checkNotNull(requirements);
            Iterator<PasswordRequirementItem> iterator = requirements.iterator();
            while (iterator.hasNext()) {
               if (iterator.next() == null) {
                  invalidCode = true;
                  break;
               }
            }
         }

         if (invalidCode) {
            InvitationCodeView view = this.getView();
            if (view != null) {
               view.clearInput();
            }

            view = this.getView();
            if (view != null) {
               view.dismissDialog();
            }

            // Returning early means buildSignUpFlow never hits its checkNotNull on a null
            // requirement list.
            return;
         }
      }

      // Codes of any other type skip the validation above and come back as Unknown, which clears
      // the input and shows the error.
      SignUpFlow flow = this.buildSignUpFlow(uncCode, invitationCode, email);
      if (flow instanceof SignUpFlow.Unknown) {
         InvitationCodeView view = this.getView();
         if (view != null) {
            view.clearInput();
         }

         view = this.getView();
         if (view != null) {
            view.showError();
         }
      } else {
         // The flow is stored on the instance taken after the refresh, before the view navigates
         // back.
         this.userDataManager.setSignUpFlow(flow);
         InvitationCodeView view = this.getView();
         if (view != null) {
            view.navigateBack();
         }
      }
   }

   /**
    * Called only from refreshUserDataAndFetchCode, so the request goes through the UserDataManager
    * obtained after the refresh.
    */
   private final void fetchInvitationCode(final String invitationCode, final String email) {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showContent();
      }

      SignUpInvitationPresenter presenter = this;
      this.addDisposable(
         this.userDataManager.getSignupInvitationCode(invitationCode, email).subscribe(response -> fetchInvitationCode$lambda$4(presenter, invitationCode, email, response), error -> fetchInvitationCode$lambda$5(presenter, error))
      );
   }

   private static final void fetchInvitationCode$lambda$4(SignUpInvitationPresenter this$0, String $invitationCode, String $email, LifeWorksResponse response) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($invitationCode, "$invitationCode");
      // The response body is cast to UserSignupInvitationCode and passed on together with the code
      // and email the user submitted.
      this$0.onInvitationCodeLoaded((UserSignupInvitationCode)response.getBody(), $invitationCode, $email);
   }

   private static final void fetchInvitationCode$lambda$5(SignUpInvitationPresenter this$0, Throwable error) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      InvitationCodeView view = this$0.getView();
      if (view != null) {
         view.clearInput();
      }

      // Short-circuit check: errors not of the typed error class go straight to showFailure; typed
      // errors reach it only when handleLifeworksError returns false.
      if (!(error instanceof LifeWorksThrowable) || !this$0.handleLifeworksError((LifeWorksThrowable)error)) {
         this$0.showFailure(error);
      }
   }

   /**
    * The dependency refresh runs before the provider is read, so the code fetch and the later
    * setSignUpFlow use an instance taken after the refresh. Reversing the two steps would read the
    * provider before the refresh.
    */
   private final void refreshUserDataAndFetchCode(String invitationCode, String email) {
      this.lifeworksLogout.refreshDependencies();
      this.userDataManager = this.userDataManagerProvider.get();
      this.fetchInvitationCode(invitationCode, email);
   }

   public final void close() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.close();
      }
   }

   /**
    * Entry point for a submission. An empty code shows the error and makes no request, while any
    * non-empty string (even a single space) starts the tenancy lookup. The email is not
    * null-checked and may be null.
    */
   public final void submitInvitationCode(String invitationCode, String email) {
      Intrinsics.checkNotNullParameter(invitationCode, "invitationCode");
      if (invitationCode.length() > 0) {
         this.fetchTenancy(invitationCode, email);
      } else {
         InvitationCodeView view = this.getView();
         if (view != null) {
            view.showError();
         }
      }
   }

   // Default-argument variant: email falls back to null when its mask bit is set
   public static void submitInvitationCode$default(SignUpInvitationPresenter presenter, String invitationCode, String email, int mask, Object marker) {
      // Bit 2 marks the email argument as omitted. With mask 3, 3 & 2 is 2, so email becomes null;
      // with mask 1 it stays as passed.
      if ((mask & 2) != 0) {
         email = null;
      }

      presenter.submitInvitationCode(invitationCode, email);
   }

   public final void showSignInScreen() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showSignInScreen();
      }
   }

   public final void retry() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showRetry();
      }
   }

   /**
    * Hides the keyboard and then disables submit, with a separate view lookup for each step.
    */
   public final void showLoading() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.hideKeyboard();
      }

      view = this.getView();
      if (view != null) {
         view.disableSubmit();
      }
   }

   public final void showEmailVerification() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showMessage();
      }
   }

   public final void showPrivacyPolicy() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.hideProgress();
      }
   }

   public final void showPasswordReset() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showInvalidCode();
      }
   }

   /**
    * On attach the view is told, in order, to show the keyboard, the progress indicator and the
    * success state, all within one null check.
    */
   @Override
   public void onAttach() {
      InvitationCodeView view = this.getView();
      if (view != null) {
         view.showKeyboard();
         view.showProgress();
         view.showSuccess();
      }
   }

   @Override
   public AnalyticScreen getAnalyticsScreen() {
      // Reports the same analytics screen singleton on every call.
      return AnalyticScreen.SignUpInvitation.INSTANCE;
   }
}
