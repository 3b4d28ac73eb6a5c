/*
 * Presenter for a settings screen with one tagging switch and a caption below it. loadData fetches
 * the profile and renders top spacing, switch, caption and bottom spacing. Toggling the switch
 * sends a profile update that carries only the new tagging value. stateSubject then drives the
 * switch: START_LOADING before the request, and STOP_LOADING followed by ENABLE or DISABLE when it
 * ends. After a save, the switch position comes from the server's reply, or goes back to the old
 * position when the reply has no settings or the request fails.
 */
package app.settings;

import android.view.Gravity;
import android.content.Context;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.TaggingSettings;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import app.image.NorriToCallback;
import app.image.StateBinding;

import app.logout.ObservableExtensionsKt;

import injection.ComponentVisitor;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import autoclose.NorriToPresenter;

import spacing.Padding;

import user.UserDataManager;

public final class TaggingSettingsFragment extends NorriToPresenter<HubView> {
   @Inject
   public UserDataManager userDataManager;
   /**
    * Carries commands to the switch through its StateBinding. A PublishSubject replays nothing, so
    * commands sent before the switch subscribes are lost.
    */
   private final PublishSubject<SwitchComponent.SwitchAction> stateSubject;

   public TaggingSettingsFragment() {
      // Created in the constructor, so it exists before createSwitchItem binds the switch to it
      // and before any save callback emits.
      PublishSubject<SwitchComponent.SwitchAction> subject = PublishSubject.create();
      this.stateSubject = subject;
   }

   private final BaseComponent createSubtitleItem() {
      StringRes subtitle = new StringRes(R.string.settings_tagging_allow_users_subtitle);
      TextStyleModel style = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 0, false, null, 28, null);
      Padding.Symmetric padding = new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall);
      ImageColorRes background = new ImageColorRes(new ColorRes(R.color.surface));
      return new TextComponent("subtitle", subtitle, style, null, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523896, null);
   }

   private final BaseComponent createSwitchItem(Profile profile) {
      StringRes title = new StringRes(R.string.settings_tagging_allow_users_title);
      TextStyleModel style = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
      TaggingSettings taggingSettings = profile.getTaggingSettings();
      // Tagging counts as allowed while the profile has no tagging settings yet
      boolean checked = taggingSettings == null ? true : taggingSettings.getTagging();
      ImageColorRes background = new ImageColorRes(new ColorRes(R.color.surface));
      Padding.Only padding = new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.xxsmall, 2, null);
      // This is the same subject the save callbacks emit into, which is how their results reach
      // this switch.
      StateBinding stateBinding = new StateBinding<>(this.stateSubject);
      StateBinding disposableBinding = new StateBinding<>(this.getCompositeDisposable());
      Function3<Context, String, Boolean, Unit> onToggle = (context, componentId, isChecked) -> {
         this.putTaggingSettings(isChecked);
         return Unit.INSTANCE;
      };
      NorriToCallback event = new NorriToCallback<>("AllowUserMention", onToggle);
      return new SwitchComponent("switchTitle", title, null, checked, style, null, background, padding, false, disposableBinding, stateBinding, event, 292, null);
   }

   private static final void showProfile(TaggingSettingsFragment fragment, Profile profile) {
      NorriToComposer composer = new NorriToComposer();
      // Components render in the order they are added, so the switch sits between the two spacers
      // and above its caption.
      composer.add(new SpacingComponent("topSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.surface)));
      composer.add(fragment.createSwitchItem(profile));
      composer.add(fragment.createSubtitleItem());
      composer.add(new SpacingComponent("bottomSpace", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.surface)));
      fragment.renderNorriToComposer(composer, true);
   }

   private static final void showError(TaggingSettingsFragment fragment, Throwable error) {
      // Profile load failures go to the base presenter's onError.
      fragment.onError(error);
   }

   private final void putTaggingSettings(boolean isChecked) {
      // Loading starts before the request is sent, so the switch shows progress until a callback
      // sends STOP_LOADING.
      this.stateSubject.onNext(SwitchComponent.SwitchAction.START_LOADING);
      UserDataManager manager = this.getUserDataManager();
      // Only the last argument, the tagging settings, has a value; every other profile field in
      // the body is null.
      ProfileBody body = new ProfileBody(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TaggingSettings(isChecked));
      TaggingSettingsFragment fragment = this;
      // isChecked is captured so that both callbacks know which position was requested and can
      // revert it.
      Disposable disposable = manager.updateProfile(body).subscribe(response -> onTaggingSaved(fragment, isChecked, response), error -> onTaggingSaveFailed(fragment, isChecked, error));
      // Added to the composite disposable so the update is disposed along with the presenter's
      // other subscriptions.
      ObservableExtensionsKt.addTo(disposable, this.getCompositeDisposable());
   }

   private static final void onTaggingSaved(TaggingSettingsFragment fragment, boolean isChecked, LifeWorksResponse response) {
      // STOP_LOADING is always sent before the position command, on success and on failure alike.
      fragment.stateSubject.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
      PublishSubject<SwitchComponent.SwitchAction> subject = fragment.stateSubject;
      // Expects the response body to be a Profile; any other body type throws ClassCastException
      // here.
      TaggingSettings taggingSettings = ((Profile)response.getBody()).getTaggingSettings();
      // Example: the user turns the switch on (isChecked true); a reply with tagging false gives
      // DISABLE, a reply without settings gives DISABLE, and a reply with tagging true gives
      // ENABLE.
      Boolean tagging;
      if (taggingSettings == null) {
         tagging = null;
      } else {
         tagging = taggingSettings.getTagging();
      }
      // Without tagging settings in the response the switch goes back to its previous position
      subject.onNext((tagging == null ? !isChecked : tagging.booleanValue()) ? SwitchComponent.SwitchAction.ENABLE : SwitchComponent.SwitchAction.DISABLE);
   }

   private static final void onTaggingSaveFailed(TaggingSettingsFragment fragment, boolean isChecked, Throwable error) {
      // Example: turning the switch off fails, so this sends STOP_LOADING then ENABLE; the error
      // itself is neither shown nor logged.
      fragment.stateSubject.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
      // Revert the switch to its previous position
      fragment.stateSubject.onNext(!isChecked ? SwitchComponent.SwitchAction.ENABLE : SwitchComponent.SwitchAction.DISABLE);
   }

   @Override
   public void handleAction(ComponentVisitor injector) {
      injector.visit(this);
   }

   @Override
   public void loadData() {
      TaggingSettingsFragment fragment = this;
      // A failed profile load renders nothing and goes to onError through showError.
      Disposable disposable = this.getUserDataManager().getProfile().subscribe(profile -> showProfile(fragment, profile), error -> showError(fragment, error));
      ObservableExtensionsKt.addTo(disposable, this.getCompositeDisposable());
   }

   @Override
   public AnalyticScreen getAnalyticsScreen() {
      return AnalyticScreen.Ignore.INSTANCE;
   }

   public final UserDataManager getUserDataManager() {
      UserDataManager manager = this.userDataManager;
      if (manager != null) {
         return manager;
      } else {
         // Throws UninitializedPropertyAccessException when injection never set the field; the
         // null return is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
         return null;
      }
   }
}
