/*
 * Builds an upsell screen that lists the features a limited account can unlock, followed by a
 * create-account button and an "already have an account" link. loadData assembles the list in
 * buildUpsellItems, composes it into NorriTo content and renders it. Two values read lazily from
 * hub data shape the screen: a blocked feature changes the list order, and a route-after-login is
 * passed on to sign-up, sign-up success and logout. The injected collaborators must be set before
 * any click handler or getter runs.
 */
package renvelor.upsell;

import android.content.Context;

import app.components2.ComponentHolder;
import app.components2.ComponentWrapper;
import app.image.NorriToCallback;
import app.text.styled.StyledText;
import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.norrito.view.NorriToModeSwitcher;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import feature.FeatureFlag;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Single;

import user.UserDataManager;

import kotlin.TuplesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import upsell.UpsellFactory;

import app.logout.LifeWorksLogout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenveLorUpsellPresenter extends NorriToPresenter<NorriToModeSwitcher> {
    /**
     * Candidate features in display order. The list is mutable because buildUpsellItems moves a
     * blocked feature to the front of this list in place.
     */
    private final List<FeatureFlag> upsellFeatures;

    @Inject
    public SignUpRouter signUpRouter;
    @Inject
    public UserDataManager userDataManager;
    @Inject
    public MoreRouter moreRouter;
    @Inject
    public LifeWorksLogout lifeworksLogout;

  /**
   * Read from hub data on first use and then cached, so later changes to the hub data are not
   * seen. The value is null when the entry is absent or is not a FeatureFlag.
   */
  private final Lazy blockedFeature;
  /**
   * Cached the same way as blockedFeature, for the route to pass on after login. The value is null
   * when the entry is absent or is not a String.
   */
  private final Lazy routeAfterLogin;

  static {
    // The Companion instance created here is not stored anywhere.
    new Companion(null);
  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.RenveLor.INSTANCE;
  }


  @Override
  public void handleAction(ComponentVisitor injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    injector.visit(this);
  }

    public RenveLorUpsellPresenter() {
        this.upsellFeatures = CollectionsKt.mutableListOf(new FeatureFlag[]{FeatureFlag.PROGRAM_SELF_SIGNUP, FeatureFlag.LIVE_CHAT, FeatureFlag.PELVILIN, FeatureFlag.EAP_CHALLENGES, FeatureFlag.ASSESSMENT, FeatureFlag.TIERING, FeatureFlag.INSTORE_OFFERS, FeatureFlag.ONLINE_SHOP, FeatureFlag.VIRTUAL_FAQ});

    final class BlockedFeatureGetter extends Lambda<FeatureFlag> implements Function0<FeatureFlag> {
      @Override
      public final FeatureFlag invoke() {
        final Object value = getHubData().get("FEATURE_BLOCKED_BY_UPSELL_ARG");
        // The instanceof test turns a value of the wrong type into null instead of throwing a
        // ClassCastException.
        return (FeatureFlag) (!(value instanceof FeatureFlag) ? null : value);
      }

      BlockedFeatureGetter() {
        super(0);
      }
    }
    this.blockedFeature = LazyKt.lazy(new BlockedFeatureGetter());

    final class RouteAfterLoginGetter extends Lambda<String> implements Function0<String> {
      @Override
      public final String invoke() {
        final Object value = getHubData().get("ROUTE_TO_GO_AFTER_LOGIN_ARG");
        return (String) (!(value instanceof String) ? null : value);
      }

      RouteAfterLoginGetter() {
        super(0);
      }
    }
    this.routeAfterLogin = LazyKt.lazy(new RouteAfterLoginGetter());
  }

  /**
   * Static access to the cached route, used by LogoutCallback and the click handlers. It may
   * return null, which callers either pass on or skip.
   */
  public static final String routeAfterLoginOf(RenveLorUpsellPresenter holder) {
        return holder.getRouteAfterLogin();
    }

  private final FeatureFlag getBlockedFeature() {
    return (FeatureFlag) blockedFeature.getValue();
  }

  private final List<ListItem> buildUpsellItems() {
    final ArrayList<ListItem> items2 = new ArrayList<>();
    final StringRes text2 = new StringRes(R.string.upsell_header_text);
    final TextStyleModel style2 = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, 0, false, null, 28, null);
    final Padding.Symmetric vertical2 = new Padding.Symmetric(0, R.dimen.small, 1, null);
    final TextComponent headerText2 = new TextComponent("CreateAccountText", text2, style2, null, null, null, null, null, vertical2, null, false, null, null, null, null, null, null, 0, null, 524024, null);
    // The header text is always the first item, ahead of every feature upsell.
    items2.add(new ComponentWrapper(headerText2));

    // This is not a copy, so the reordering below changes upsellFeatures itself.
    final List<FeatureFlag> features2 = upsellFeatures;
    final FeatureFlag blocked = getBlockedFeature();
    if (blocked != null) {
      // A feature has been blocked by upsell thus, list its upsell at the top.
      features2.remove(blocked);
      // remove takes out the first match, and the feature is then inserted at index 0. A feature
      // not yet in the list is simply added, and later calls keep the size unchanged because
      // remove finds it then. For example, if ASSESSMENT is blocked, the order becomes ASSESSMENT,
      // PROGRAM_SELF_SIGNUP, LIVE_CHAT and so on.
      features2.add(0, blocked);
    }

    final ArrayList<FeatureFlag> availableFeatures = new ArrayList<>();
    final Iterator<FeatureFlag> iterator = features2.iterator();
    while (iterator.hasNext()) {
      final FeatureFlag candidate = iterator.next();
      // A feature is kept only if it is enabled and is either a personal-account action or
      // degraded. The filter keeps the order set above.
      if (candidate.isEnabled() && (candidate.isPersonalAccountAction() || candidate.isDegraded())) {
        availableFeatures.add(candidate);
      }
    }

    for (final FeatureFlag feature2 : availableFeatures) {
      final ListItem item2 = UpsellFactory.INSTANCE.getUpsell(feature2);
      // UpsellFactory returns null for features that have no upsell item, and those are skipped
      // without leaving a gap.
      if (item2 == null) {
        continue;
      }
      items2.add(item2);
    }

    final StringRes createAccountText = new StringRes(R.string.upsell_create_your_account);

    final class CreateAccountClickHandler extends Lambda implements Function1 {
      public final void onClick(Context context) {
                Intrinsics.checkNotNullParameter(context, "it");
                // The RenveLor sign-up flow is recorded on the user data manager before sign-up
                // opens.
                getUserDataManager().setSignUpFlow(SignUpFlow.RenveLor.INSTANCE);
                // The stored route is passed as it is, even when it is null.
                getSignUpRouter().gotoSignUp(context, routeAfterLoginOf(RenveLorUpsellPresenter.this));
            }

      @Override
      public Object invoke(Object argument) {
        onClick((Context) argument);
        return Unit.INSTANCE;
      }

      CreateAccountClickHandler() {
        super(1);
      }
    }
    final CreateAccountClickHandler press = new CreateAccountClickHandler();

    final NorriToCallback callback = new NorriToCallback("CreateAccountButtonEvent", press);
    final ButtonComponent createAccountButton = new ButtonComponent("CreateAccountButton", createAccountText, callback);
    items2.add(new ComponentHolder(createAccountButton));

    final Span textSpan2 = new Span();
    textSpan2.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.upsell_i_already_have_an_account), new LwSpanStyle[]{LwSpanStyle.Underline.INSTANCE, LwSpanStyle.Bold.INSTANCE, new LwSpanStyle.Color(new ColorRes(R.color.primary))}));
    final String sourceId2 = "AlreadyHaveAccountText";
    final Padding.Symmetric vertical3 = new Padding.Symmetric(0, R.dimen.xsmall, 1, null);
    final Span span2 = textSpan2;

    final class AlreadyHaveAccountClickHandler extends Lambda implements Function1 {
      public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");

        // With no attached view, the click does nothing and no dialog is shown.
        final NorriToModeSwitcher view = getView();
        if (view != null) {
          final StringRes title = new StringRes(R.string.limited_account_log_into_existing_account_confirmation_title);
          // ConfirmLogoutDialog is passed as a dialog callback. When invoked, it logs out and
          // continues to login with this presenter's stored route.
          HubView.ViewDefaults.showDialog(view, new StringRes(R.string.limited_account_log_into_existing_account_confirmation_body), title, false, new StringRes(R.string.logout), new StringRes(R.string.cancel), null, null, null, null, null, new ConfirmLogoutDialog(RenveLorUpsellPresenter.this), null, null, 7140, null);
        }
      }

      @Override
      public Object invoke(Object argument) {
        onClick((Context) argument);
        return Unit.INSTANCE;
      }

      AlreadyHaveAccountClickHandler() {
        super(1);
      }
    }
    final AlreadyHaveAccountClickHandler press2 = new AlreadyHaveAccountClickHandler();

    final NorriToCallback callback2 = new NorriToCallback("AlreadyHaveAccountTextEvent", press2);
    // The link text is underlined, bold and in the primary colour, and callback2 makes it
    // clickable.
    final TextComponent alreadyHaveAccountText = new TextComponent(sourceId2, span2, null, null, null, null, null, null, vertical3, null, false, null, null, null, null, null, null, 0, callback2, 261884, null);
    items2.add(new ComponentHolder(alreadyHaveAccountText));
    // The final order is: header, available feature upsells, create-account button, then the
    // already-have-an-account link.
    return items2;
  }

  private final String getRouteAfterLogin() {
        return (String) routeAfterLogin.getValue();
    }

    /**
     * Reports result code 9998 to the view and then closes it. Each step is skipped when no view
     * is attached.
     */
    private final void dismissView() {
        final NorriToModeSwitcher view = getView();
        if (view != null) {
            HubView.ViewDefaults.setResult$default(view, 9998, null, 2, null);
        }
        // close is a HubView method, so the same view is fetched again and cast to HubView.
        final HubView view2 = (HubView) getView();
        if (view2 != null) {
            view2.close();
        }
    }

    /**
     * Success path of loadData: the item list is composed into NorriTo content and rendered on the
     * presenter.
     */
    private static final void onItemsLoaded(final RenveLorUpsellPresenter presenter, final List list) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final NorriToComposer norriToComposer = new NorriToComposer();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        presenter.renderNorriToComposer(norriToComposer.compose(list), true);
    }

    /**
     * Error path of loadData: the throwable goes to the presenter's own onError handling.
     */
    private static final void onItemsError(final RenveLorUpsellPresenter presenter, final Throwable t) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.onError(t);
    }

    @Override
    public void onViewCreated() {
        // As soon as its view exists, the screen reports result 9998 and closes through
        // dismissView.
        this.dismissView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only request 8887 is handled. Result 8886 closes the screen, result 8885 installs a
        // context action, and any other result code is ignored.
        if (requestCode == 8887) {
            if (resultCode != 8885) {
                if (resultCode == 8886) {
                    this.dismissView();
                }
            }
            else {
                final HubView view = (HubView) this.getView();
                if (view != null) {
                  // When invoked with a Context, the action opens the sign-up success screen with
                  // ROUTE_TO_GO_AFTER_LOGIN_ARG mapped to the stored route, which may be null.
                  final class RenveLorSuccessHandler extends Lambda implements Function1 {
                  public final void onClick(Context context) {
                            Intrinsics.checkNotNullParameter(context, "it");
                            getSignUpRouter().gotoRenveLorSignUpSuccess(context, MapsKt.mapOf(TuplesKt.to("ROUTE_TO_GO_AFTER_LOGIN_ARG", routeAfterLoginOf(RenveLorUpsellPresenter.this))));
                        }

                    @Override
                    public Object invoke(Object argument) {
                      onClick((Context) argument);
                      return Unit.INSTANCE;
                    }

                    RenveLorSuccessHandler() {
                      super(1);
                    }
                    }
                    view.setContextAction(new RenveLorSuccessHandler());
                }
            }
        }
    }

    @Override
    public void loadData() {
        final NorriToModeSwitcher view = this.getView();
        if (view != null) {
            // The tabs are refreshed before the item list is built.
            view.refreshTabs();
        }

      final RenveLorUpsellPresenter presenter = this;
      // Single.just evaluates buildUpsellItems right away, on the calling thread, so an exception
      // thrown while building is raised here and never reaches onItemsError. The subscription is
      // held in the composite disposable.
      this.getCompositeDisposable().add(Single.just(buildUpsellItems()).subscribe(
              value -> onItemsLoaded(presenter, value),
              error -> onItemsError(presenter, error)));
    }

    /**
     * Returns the injected instance, or throws Kotlin's uninitialized-property exception if
     * injection has not run. The null return after the throw is never reached.
     */
    public final LifeWorksLogout getLifeworksLogout() {
        LifeWorksLogout lifeWorksLogout = this.lifeworksLogout;
        if (lifeWorksLogout != null) {
            return lifeWorksLogout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lifeworksLogout");
            return null;
        }
    }

    /**
     * Follows the same rule as getLifeworksLogout: it throws if signUpRouter was never injected.
     */
    public final SignUpRouter getSignUpRouter() {
        SignUpRouter signUpRouter = this.signUpRouter;
        if (signUpRouter != null) {
            return signUpRouter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signUpRouter");
            return null;
        }
    }

    /**
     * Follows the same rule: it throws if userDataManager was never injected.
     */
    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
